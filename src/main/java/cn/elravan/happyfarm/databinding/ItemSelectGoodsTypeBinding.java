/*
 * Holds the views of one goods-type row: a LinearLayout root containing two ImageViews, two inner
 * LinearLayouts and three TextViews. inflate creates the row from its layout and calls bind. bind
 * finds each of the seven children by id in a fixed order and stores them in final fields, so
 * later code reads them without searching again. A child absent from the tree stops construction
 * with an exception instead of leaving a null field.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class ItemSelectGoodsTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llReduce;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsStatus;

  @NonNull
  public final TextView tvGoodsType;

  /**
   * Private; each argument has already passed its null check in bind.
   */
  private ItemSelectGoodsTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivReduce, @NonNull LinearLayout llAdd, @NonNull LinearLayout llReduce,
      @NonNull TextView tvGoodsNum, @NonNull TextView tvGoodsStatus,
      @NonNull TextView tvGoodsType) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.llAdd = llAdd;
    this.llReduce = llReduce;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsStatus = tvGoodsStatus;
    this.tvGoodsType = tvGoodsType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectGoodsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so layout attributes set on the root in XML are
    // not applied until the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the row joins parent solely through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_goods_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectGoodsTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in field order, iv_add first and tv_goods_type last, and id is reassigned before
    // each one. If tv_goods_num is missing, for example, the message names tv_goods_num even
    // though four views were already found.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = rootView.findViewById(id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_reduce;
      LinearLayout llReduce = rootView.findViewById(id);
      if (llReduce == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = rootView.findViewById(id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_status;
      TextView tvGoodsStatus = rootView.findViewById(id);
      if (tvGoodsStatus == null) {
        break missingId;
      }

      id = R.id.tv_goods_type;
      TextView tvGoodsType = rootView.findViewById(id);
      if (tvGoodsType == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout root; any other view type raises ClassCastException
      // here.
      return new ItemSelectGoodsTypeBinding((LinearLayout) rootView, ivAdd, ivReduce, llAdd,
          llReduce, tvGoodsNum, tvGoodsStatus, tvGoodsType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the resource name; getResourceName throws its own
    // exception if id is unknown to these Resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
