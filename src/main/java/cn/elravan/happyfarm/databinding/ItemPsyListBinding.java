/*
 * Holds typed references to the views of the item_psy_list layout: a LinearLayout root with one
 * image view and four text views. A caller either inflates the layout, which hands the new tree to
 * bind, or calls bind directly on a tree it already has. bind looks up each child by id and throws
 * if one is absent, so a returned binding never holds a null view.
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
 * A {@link ViewBinding} for the layout file {@code item_psy_list.xml}.
 */
public final class ItemPsyListBinding implements ViewBinding {
  /**
   * The root view given to bind, kept private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGotoTest;

  @NonNull
  public final ImageView ivTestIcon;

  @NonNull
  public final TextView tvTestAuthor;

  @NonNull
  public final TextView tvTestCount;

  @NonNull
  public final TextView tvTestName;

  /**
   * Private, so bind is the only way to get an instance, and bind checks every view before calling
   * it.
   */
  private ItemPsyListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGotoTest,
      @NonNull ImageView ivTestIcon, @NonNull TextView tvTestAuthor,
      @NonNull TextView tvTestCount, @NonNull TextView tvTestName) {
    this.rootView = rootView;
    this.btnGotoTest = btnGotoTest;
    this.ivTestIcon = ivTestIcon;
    this.tvTestAuthor = tvTestAuthor;
    this.tvTestCount = tvTestCount;
    this.tvTestName = tvTestName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPsyListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, so the
    // root's layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPsyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that attaching is left to the addView call below, while the parent is still
    // used to build layout params. When attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_psy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPsyListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids are checked in this fixed order. If a layout lacks both btn_goto_test and
      // tv_test_name, the exception names btn_goto_test only.
      id = R.id.btn_goto_test;
      TextView btnGotoTest = rootView.findViewById(id);
      if (btnGotoTest == null) {
        break missingId;
      }

      id = R.id.iv_test_icon;
      ImageView ivTestIcon = rootView.findViewById(id);
      if (ivTestIcon == null) {
        break missingId;
      }

      id = R.id.tv_test_author;
      TextView tvTestAuthor = rootView.findViewById(id);
      if (tvTestAuthor == null) {
        break missingId;
      }

      id = R.id.tv_test_count;
      TextView tvTestCount = rootView.findViewById(id);
      if (tvTestCount == null) {
        break missingId;
      }

      id = R.id.tv_test_name;
      TextView tvTestName = rootView.findViewById(id);
      if (tvTestName == null) {
        break missingId;
      }

      // The root view itself must be a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new ItemPsyListBinding((LinearLayout) rootView, btnGotoTest, ivTestIcon,
          tvTestAuthor, tvTestCount, tvTestName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
