/*
 * Binds a detail list item with a message image, a title container, a message text and a title
 * text, all under a LinearLayout root. Callers can inflate, which creates the item without
 * attaching it during inflation and then binds it. They can also call bind on a view that is
 * already inflated. bind checks the four children in order and stops at the first one absent,
 * throwing a NullPointerException that carries its resource name.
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

/**
 * A view binding class for the layout resource `R.layout.item_brain_test_detail_list`.
 */
public final class ItemBrainTestDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMsgImage;

  @NonNull
  public final LinearLayout llTextTitle;

  @NonNull
  public final TextView tvMsgText;

  @NonNull
  public final TextView tvTextTitle;

  private ItemBrainTestDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMsgImage, @NonNull LinearLayout llTextTitle,
      @NonNull TextView tvMsgText, @NonNull TextView tvTextTitle) {
    this.rootView = rootView;
    this.ivMsgImage = ivMsgImage;
    this.llTextTitle = llTextTitle;
    this.tvMsgText = tvMsgText;
    this.tvTextTitle = tvTextTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrainTestDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the item comes back detached and
    // without layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrainTestDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_brain_test_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrainTestDetailListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Each findViewById searches the whole subtree of rootView, so a required view can be nested
    // at any depth, for example a text view inside ll_text_title, and still be found.
    missingId: {
      id = R.id.iv_msg_image;
      ImageView ivMsgImage = rootView.findViewById(id);
      if (ivMsgImage == null) {
        break missingId;
      }

      id = R.id.ll_text_title;
      LinearLayout llTextTitle = rootView.findViewById(id);
      if (llTextTitle == null) {
        break missingId;
      }

      id = R.id.tv_msg_text;
      TextView tvMsgText = rootView.findViewById(id);
      if (tvMsgText == null) {
        break missingId;
      }

      id = R.id.tv_text_title;
      TextView tvTextTitle = rootView.findViewById(id);
      if (tvTextTitle == null) {
        break missingId;
      }

      // At this point all four references are non-null, which matches the @NonNull contract on the
      // fields.
      return new ItemBrainTestDetailListBinding((LinearLayout) rootView, ivMsgImage, llTextTitle,
          tvMsgText, tvTextTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
