/*
 * Wraps the views of the item_comment_list layout in one object. inflate builds the view tree from
 * that layout and hands its root to bind. bind finds six child views by ID and passes them, with
 * the root, to the private constructor. Callers then reach the row through getRoot and the public
 * final fields, which never change after construction.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 这是 item_comment_list 布局 的 ViewBinding
 */
public final class ItemCommentListBinding implements ViewBinding {
  
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final CircleImageView ivParentIcon;
  
  @NonNull
  public final TextView tvCommentDelete;
  
  @NonNull
  public final TextView tvCommentText;
  
  @NonNull
  public final TextView tvCommentTime;
  
  @NonNull
  public final TextView tvNickName;
  
  @NonNull
  public final TextView tvTime;
  
  private ItemCommentListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivParentIcon, @NonNull TextView tvCommentDelete,
      @NonNull TextView tvCommentText, @NonNull TextView tvCommentTime,
      @NonNull TextView tvNickName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivParentIcon = ivParentIcon;
    this.tvCommentDelete = tvCommentDelete;
    this.tvCommentText = tvCommentText;
    this.tvCommentTime = tvCommentTime;
    this.tvNickName = tvNickName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it build the root's layout params for that container,
    // while false keeps the root detached. Attaching is then done by addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its ID in id before the null test, so a break leaves id naming the first
    // view not found. For example, if tv_comment_text is absent, the search stops there, the
    // exception names that ID, and tv_comment_time onward are never looked up.
    missingId: {
      id = R.id.iv_parent_icon;
      CircleImageView ivParentIcon = rootView.findViewById(id);
      if (ivParentIcon == null) {
        break missingId;
      }

      id = R.id.tv_comment_delete;
      TextView tvCommentDelete = rootView.findViewById(id);
      if (tvCommentDelete == null) {
        break missingId;
      }

      id = R.id.tv_comment_text;
      TextView tvCommentText = rootView.findViewById(id);
      if (tvCommentText == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = rootView.findViewById(id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException unless the
      // root is a LinearLayout.
      return new ItemCommentListBinding((LinearLayout) rootView, ivParentIcon, tvCommentDelete,
          tvCommentText, tvCommentTime, tvNickName, tvTime);
    }
    // A missing view surfaces as NullPointerException carrying the resource name, not the bare
    // integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
