/*
 * Wraps the view tree from R.layout.activity_special_column, whose root is a FrameLayout. It holds
 * one nested LayoutCommonTitleBarBinding and twelve direct views in final public fields. inflate
 * builds the tree and hands it to bind. bind first resolves layout_title and wraps it in its own
 * binding, then checks the remaining ids in order. It either returns the instance or throws,
 * naming the first id that was not found. All references are fixed at construction and never
 * reassigned.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivitySpecialColumnBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's top element must be of that type. getRoot
   * returns it with that static type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a binding object over the view with id layout_title. The views inside that sub-layout
   * are reached through this field, not directly from this class.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llSpecialClass;

  @NonNull
  public final LinearLayout llSpecialClassTitle;

  @NonNull
  public final LinearLayout llSpecialExpert;

  @NonNull
  public final LinearLayout llSpecialExpertTitle;

  @NonNull
  public final RecyclerView rvSpecialClass;

  @NonNull
  public final RecyclerView rvSpecialColumnExpert;

  @NonNull
  public final TextView tvSpecialClass;

  @NonNull
  public final TextView tvSpecialClassLine;

  @NonNull
  public final TextView tvSpecialColumnDes;

  @NonNull
  public final TextView tvSpecialColumnName;

  @NonNull
  public final TextView tvSpecialExpert;

  @NonNull
  public final TextView tvSpecialExpertLine;

  /**
   * Only stores its arguments; every non-null guarantee comes from the checks in bind.
   */
  private ActivitySpecialColumnBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull LinearLayout llSpecialClass,
      @NonNull LinearLayout llSpecialClassTitle, @NonNull LinearLayout llSpecialExpert,
      @NonNull LinearLayout llSpecialExpertTitle, @NonNull RecyclerView rvSpecialClass,
      @NonNull RecyclerView rvSpecialColumnExpert, @NonNull TextView tvSpecialClass,
      @NonNull TextView tvSpecialClassLine, @NonNull TextView tvSpecialColumnDes,
      @NonNull TextView tvSpecialColumnName, @NonNull TextView tvSpecialExpert,
      @NonNull TextView tvSpecialExpertLine) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llSpecialClass = llSpecialClass;
    this.llSpecialClassTitle = llSpecialClassTitle;
    this.llSpecialExpert = llSpecialExpert;
    this.llSpecialExpertTitle = llSpecialExpertTitle;
    this.rvSpecialClass = rvSpecialClass;
    this.rvSpecialColumnExpert = rvSpecialColumnExpert;
    this.tvSpecialClass = tvSpecialClass;
    this.tvSpecialClassLine = tvSpecialClassLine;
    this.tvSpecialColumnDes = tvSpecialColumnDes;
    this.tvSpecialColumnName = tvSpecialColumnName;
    this.tvSpecialExpert = tvSpecialExpert;
    this.tvSpecialExpertLine = tvSpecialExpertLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the exact view passed to bind, so it is the tree that all the other fields point
    // into.
    return rootView;
  }

  @NonNull
  public static ActivitySpecialColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is this layout's root and not the parent.
    // The parent is used only to create matching layout params.
    View root = inflater.inflate(R.layout.activity_special_column, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is attached before it is bound, so a failed lookup throws after the root is already
    // in parent.
    return bind(root);
  }

  /**
   * layout_title is checked first, so a tree that lacks it fails before any other id is examined.
   */
  @NonNull
  public static ActivitySpecialColumnBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id in "id".
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested bind runs immediately, so any exception from it propagates before
      // ll_special_class is looked up.
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.ll_special_class;
      LinearLayout llSpecialClass = rootView.findViewById(id);
      if (llSpecialClass == null) {
        break missingId;
      }

      id = R.id.ll_special_class_title;
      LinearLayout llSpecialClassTitle = rootView.findViewById(id);
      if (llSpecialClassTitle == null) {
        break missingId;
      }

      id = R.id.ll_special_expert;
      LinearLayout llSpecialExpert = rootView.findViewById(id);
      if (llSpecialExpert == null) {
        break missingId;
      }

      id = R.id.ll_special_expert_title;
      LinearLayout llSpecialExpertTitle = rootView.findViewById(id);
      if (llSpecialExpertTitle == null) {
        break missingId;
      }

      id = R.id.rv_special_class;
      RecyclerView rvSpecialClass = rootView.findViewById(id);
      if (rvSpecialClass == null) {
        break missingId;
      }

      id = R.id.rv_special_column_expert;
      RecyclerView rvSpecialColumnExpert = rootView.findViewById(id);
      if (rvSpecialColumnExpert == null) {
        break missingId;
      }

      id = R.id.tv_special_class;
      TextView tvSpecialClass = rootView.findViewById(id);
      if (tvSpecialClass == null) {
        break missingId;
      }

      id = R.id.tv_special_class_line;
      TextView tvSpecialClassLine = rootView.findViewById(id);
      if (tvSpecialClassLine == null) {
        break missingId;
      }

      id = R.id.tv_special_column_des;
      TextView tvSpecialColumnDes = rootView.findViewById(id);
      if (tvSpecialColumnDes == null) {
        break missingId;
      }

      id = R.id.tv_special_column_name;
      TextView tvSpecialColumnName = rootView.findViewById(id);
      if (tvSpecialColumnName == null) {
        break missingId;
      }

      id = R.id.tv_special_expert;
      TextView tvSpecialExpert = rootView.findViewById(id);
      if (tvSpecialExpert == null) {
        break missingId;
      }

      id = R.id.tv_special_expert_line;
      TextView tvSpecialExpertLine = rootView.findViewById(id);
      if (tvSpecialExpertLine == null) {
        break missingId;
      }

      // All thirteen lookups have succeeded at this point. The cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new ActivitySpecialColumnBinding((FrameLayout) rootView, binding_layoutTitle,
          llSpecialClass, llSpecialClassTitle, llSpecialExpert, llSpecialExpertTitle, rvSpecialClass,
          rvSpecialColumnExpert, tvSpecialClass, tvSpecialClassLine, tvSpecialColumnDes,
          tvSpecialColumnName, tvSpecialExpert, tvSpecialExpertLine);
    }
    // Example: if every view except tv_special_expert_line exists, all earlier checks pass and id
    // keeps R.id.tv_special_expert_line. getResourceName then turns it into a name of the form
    // <package>:id/tv_special_expert_line for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
