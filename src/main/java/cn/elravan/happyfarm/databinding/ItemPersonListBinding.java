/*
 * Binds the item_person_list layout to typed fields: a CircleImageView from the hdodenhof library,
 * a nested LinearLayout and a text view, all under a LinearLayout root. The inflate overloads
 * create the tree and then call bind. bind resolves the three children by id and either returns a
 * finished binding or throws, naming the first id it could not find.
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

public final class ItemPersonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivUserAvatar;

  /**
   * A LinearLayout child that is separate from rootView. It is looked up by its own id rather than
   * reused from the root.
   */
  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvName;

  private ItemPersonListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivUserAvatar, @NonNull LinearLayout llPhone,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.llPhone = llPhone;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The root is created without a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root, while false leaves
    // attaching to the addView call below. That call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_person_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_user_avatar;
      // findViewById returns a CircleImageView here only because the layout declares that type for
      // this id. A different type under the same id would fail at this assignment with
      // ClassCastException.
      CircleImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so binding a tree whose root is another type throws
      // ClassCastException.
      return new ItemPersonListBinding((LinearLayout) rootView, ivUserAvatar, llPhone, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
