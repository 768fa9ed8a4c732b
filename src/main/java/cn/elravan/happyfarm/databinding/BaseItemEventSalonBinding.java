/*
 * Binds a layout that holds two parallel sets of views under a LinearLayout root. Each set has a
 * cover image, name, author, date, count and status text views, a container and five circular
 * avatars, and the second set's IDs carry a trailing 1; one title container has no counterpart.
 * inflate creates the view tree and passes its root to bind. bind looks up each view by ID inside
 * a labeled block and builds the binding only when every lookup succeeds, while the first missing
 * ID ends the search and is reported by name. The root is exposed twice, through getRoot and as
 * itemEventSalonRootLl.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class BaseItemEventSalonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The author, name, date, count and status fields are plain TextViews in both sets; bind sets no
   * text, so filling them is left to whoever holds the binding.
   */
  @NonNull
  public final TextView itemEventSalonAuthorTv;

  @NonNull
  public final TextView itemEventSalonAuthorTv1;

  /**
   * Five avatar slots per set, Civ1 to Civ5 for the first and Civ11, Civ21, Civ31, Civ41 and Civ51
   * for the second, each typed CircleImageView, so the layout must declare that class for the cast
   * in bind to succeed.
   */
  @NonNull
  public final CircleImageView itemEventSalonAvatarCiv1;

  @NonNull
  public final CircleImageView itemEventSalonAvatarCiv11;

  @NonNull
  public final CircleImageView itemEventSalonAvatarCiv2;

  @NonNull
  public final CircleImageView itemEventSalonAvatarCiv21;

  @NonNull
  public final CircleImageView itemEventSalonAvatarCiv3;

  @NonNull
  public final CircleImageView itemEventSalonAvatarCiv31;

  @NonNull
  public final CircleImageView itemEventSalonAvatarCiv4;

  @NonNull
  public final CircleImageView itemEventSalonAvatarCiv41;

  @NonNull
  public final CircleImageView itemEventSalonAvatarCiv5;

  @NonNull
  public final CircleImageView itemEventSalonAvatarCiv51;

  /**
   * The cover views are typed as plain ImageView, so the layout may use ImageView or any subclass
   * of it for them.
   */
  @NonNull
  public final ImageView itemEventSalonCoverRiv;

  @NonNull
  public final ImageView itemEventSalonCoverRiv1;

  @NonNull
  public final TextView itemEventSalonDateTv;

  @NonNull
  public final TextView itemEventSalonDateTv1;

  /**
   * Ll and Ll1 are typed LinearLayout, so a layout that declares them as another ViewGroup fails
   * at their assignment in bind.
   */
  @NonNull
  public final LinearLayout itemEventSalonLl;

  @NonNull
  public final LinearLayout itemEventSalonLl1;

  @NonNull
  public final TextView itemEventSalonNameTv;

  @NonNull
  public final TextView itemEventSalonNameTv1;

  @NonNull
  public final TextView itemEventSalonNumTv;

  @NonNull
  public final TextView itemEventSalonNumTv1;

  /**
   * Not looked up by ID: bind assigns the root view itself, so this field and getRoot always
   * return the same object.
   */
  @NonNull
  public final LinearLayout itemEventSalonRootLl;

  @NonNull
  public final TextView itemEventSalonStatusTv;

  @NonNull
  public final TextView itemEventSalonStatusTv1;

  /**
   * The only view here without a trailing-1 counterpart.
   */
  @NonNull
  public final LinearLayout itemSalonsTitleLl;

  /**
   * Private; bind is the only caller, and it passes the root twice, once as rootView and once as
   * itemEventSalonRootLl.
   */
  private BaseItemEventSalonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemEventSalonAuthorTv, @NonNull TextView itemEventSalonAuthorTv1,
      @NonNull CircleImageView itemEventSalonAvatarCiv1,
      @NonNull CircleImageView itemEventSalonAvatarCiv11,
      @NonNull CircleImageView itemEventSalonAvatarCiv2,
      @NonNull CircleImageView itemEventSalonAvatarCiv21,
      @NonNull CircleImageView itemEventSalonAvatarCiv3,
      @NonNull CircleImageView itemEventSalonAvatarCiv31,
      @NonNull CircleImageView itemEventSalonAvatarCiv4,
      @NonNull CircleImageView itemEventSalonAvatarCiv41,
      @NonNull CircleImageView itemEventSalonAvatarCiv5,
      @NonNull CircleImageView itemEventSalonAvatarCiv51,
      @NonNull ImageView itemEventSalonCoverRiv, @NonNull ImageView itemEventSalonCoverRiv1,
      @NonNull TextView itemEventSalonDateTv, @NonNull TextView itemEventSalonDateTv1,
      @NonNull LinearLayout itemEventSalonLl, @NonNull LinearLayout itemEventSalonLl1,
      @NonNull TextView itemEventSalonNameTv, @NonNull TextView itemEventSalonNameTv1,
      @NonNull TextView itemEventSalonNumTv, @NonNull TextView itemEventSalonNumTv1,
      @NonNull LinearLayout itemEventSalonRootLl, @NonNull TextView itemEventSalonStatusTv,
      @NonNull TextView itemEventSalonStatusTv1, @NonNull LinearLayout itemSalonsTitleLl) {
    this.rootView = rootView;
    this.itemEventSalonAuthorTv = itemEventSalonAuthorTv;
    this.itemEventSalonAuthorTv1 = itemEventSalonAuthorTv1;
    this.itemEventSalonAvatarCiv1 = itemEventSalonAvatarCiv1;
    this.itemEventSalonAvatarCiv11 = itemEventSalonAvatarCiv11;
    this.itemEventSalonAvatarCiv2 = itemEventSalonAvatarCiv2;
    this.itemEventSalonAvatarCiv21 = itemEventSalonAvatarCiv21;
    this.itemEventSalonAvatarCiv3 = itemEventSalonAvatarCiv3;
    this.itemEventSalonAvatarCiv31 = itemEventSalonAvatarCiv31;
    this.itemEventSalonAvatarCiv4 = itemEventSalonAvatarCiv4;
    this.itemEventSalonAvatarCiv41 = itemEventSalonAvatarCiv41;
    this.itemEventSalonAvatarCiv5 = itemEventSalonAvatarCiv5;
    this.itemEventSalonAvatarCiv51 = itemEventSalonAvatarCiv51;
    this.itemEventSalonCoverRiv = itemEventSalonCoverRiv;
    this.itemEventSalonCoverRiv1 = itemEventSalonCoverRiv1;
    this.itemEventSalonDateTv = itemEventSalonDateTv;
    this.itemEventSalonDateTv1 = itemEventSalonDateTv1;
    this.itemEventSalonLl = itemEventSalonLl;
    this.itemEventSalonLl1 = itemEventSalonLl1;
    this.itemEventSalonNameTv = itemEventSalonNameTv;
    this.itemEventSalonNameTv1 = itemEventSalonNameTv1;
    this.itemEventSalonNumTv = itemEventSalonNumTv;
    this.itemEventSalonNumTv1 = itemEventSalonNumTv1;
    this.itemEventSalonRootLl = itemEventSalonRootLl;
    this.itemEventSalonStatusTv = itemEventSalonStatusTv;
    this.itemEventSalonStatusTv1 = itemEventSalonStatusTv1;
    this.itemSalonsTitleLl = itemSalonsTitleLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseItemEventSalonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes are not applied
    // until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseItemEventSalonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater unconditionally so that the returned view is the layout
    // root; attaching is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.base_item_event_salon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseItemEventSalonBinding bind(@NonNull View rootView) {
    // id always records the lookup currently being tried, which lets one error path after the
    // block serve every check.
    int id;
    // Every break missingId skips the constructor call and lands on the throw below; the only way
    // out of the block without an exception is the return.
    missingId: {
      // Checks follow alphabetical order of the ID names (author, avatar, cover, date, ll, name,
      // num, root, status, then item_salons_title_ll), which decides which view is reported when
      // several are missing.
      id = R.id.item_event_salon_author_tv;
      TextView itemEventSalonAuthorTv = rootView.findViewById(id);
      if (itemEventSalonAuthorTv == null) {
        break missingId;
      }

      id = R.id.item_event_salon_author_tv1;
      TextView itemEventSalonAuthorTv1 = rootView.findViewById(id);
      if (itemEventSalonAuthorTv1 == null) {
        break missingId;
      }

      id = R.id.item_event_salon_avatar_civ1;
      // findViewById searches the whole subtree, so these views may sit at any depth under the
      // root, not only as direct children.
      CircleImageView itemEventSalonAvatarCiv1 = rootView.findViewById(id);
      if (itemEventSalonAvatarCiv1 == null) {
        break missingId;
      }

      id = R.id.item_event_salon_avatar_civ11;
      CircleImageView itemEventSalonAvatarCiv11 = rootView.findViewById(id);
      if (itemEventSalonAvatarCiv11 == null) {
        break missingId;
      }

      id = R.id.item_event_salon_avatar_civ2;
      CircleImageView itemEventSalonAvatarCiv2 = rootView.findViewById(id);
      if (itemEventSalonAvatarCiv2 == null) {
        break missingId;
      }

      id = R.id.item_event_salon_avatar_civ21;
      CircleImageView itemEventSalonAvatarCiv21 = rootView.findViewById(id);
      if (itemEventSalonAvatarCiv21 == null) {
        break missingId;
      }

      id = R.id.item_event_salon_avatar_civ3;
      CircleImageView itemEventSalonAvatarCiv3 = rootView.findViewById(id);
      if (itemEventSalonAvatarCiv3 == null) {
        break missingId;
      }

      id = R.id.item_event_salon_avatar_civ31;
      CircleImageView itemEventSalonAvatarCiv31 = rootView.findViewById(id);
      if (itemEventSalonAvatarCiv31 == null) {
        break missingId;
      }

      id = R.id.item_event_salon_avatar_civ4;
      CircleImageView itemEventSalonAvatarCiv4 = rootView.findViewById(id);
      if (itemEventSalonAvatarCiv4 == null) {
        break missingId;
      }

      id = R.id.item_event_salon_avatar_civ41;
      CircleImageView itemEventSalonAvatarCiv41 = rootView.findViewById(id);
      if (itemEventSalonAvatarCiv41 == null) {
        break missingId;
      }

      id = R.id.item_event_salon_avatar_civ5;
      CircleImageView itemEventSalonAvatarCiv5 = rootView.findViewById(id);
      if (itemEventSalonAvatarCiv5 == null) {
        break missingId;
      }

      id = R.id.item_event_salon_avatar_civ51;
      CircleImageView itemEventSalonAvatarCiv51 = rootView.findViewById(id);
      if (itemEventSalonAvatarCiv51 == null) {
        break missingId;
      }

      id = R.id.item_event_salon_cover_riv;
      ImageView itemEventSalonCoverRiv = rootView.findViewById(id);
      if (itemEventSalonCoverRiv == null) {
        break missingId;
      }

      id = R.id.item_event_salon_cover_riv1;
      ImageView itemEventSalonCoverRiv1 = rootView.findViewById(id);
      if (itemEventSalonCoverRiv1 == null) {
        break missingId;
      }

      id = R.id.item_event_salon_date_tv;
      TextView itemEventSalonDateTv = rootView.findViewById(id);
      if (itemEventSalonDateTv == null) {
        break missingId;
      }

      id = R.id.item_event_salon_date_tv1;
      TextView itemEventSalonDateTv1 = rootView.findViewById(id);
      if (itemEventSalonDateTv1 == null) {
        break missingId;
      }

      id = R.id.item_event_salon_ll;
      LinearLayout itemEventSalonLl = rootView.findViewById(id);
      if (itemEventSalonLl == null) {
        break missingId;
      }

      id = R.id.item_event_salon_ll1;
      LinearLayout itemEventSalonLl1 = rootView.findViewById(id);
      if (itemEventSalonLl1 == null) {
        break missingId;
      }

      id = R.id.item_event_salon_name_tv;
      TextView itemEventSalonNameTv = rootView.findViewById(id);
      if (itemEventSalonNameTv == null) {
        break missingId;
      }

      id = R.id.item_event_salon_name_tv1;
      TextView itemEventSalonNameTv1 = rootView.findViewById(id);
      if (itemEventSalonNameTv1 == null) {
        break missingId;
      }

      id = R.id.item_event_salon_num_tv;
      TextView itemEventSalonNumTv = rootView.findViewById(id);
      if (itemEventSalonNumTv == null) {
        break missingId;
      }

      id = R.id.item_event_salon_num_tv1;
      TextView itemEventSalonNumTv1 = rootView.findViewById(id);
      if (itemEventSalonNumTv1 == null) {
        break missingId;
      }

      // Uses the root itself instead of a lookup, so there is no null check and id keeps its
      // previous value; a root that is not a LinearLayout throws ClassCastException here, before
      // the remaining three lookups run.
      LinearLayout itemEventSalonRootLl = (LinearLayout) rootView;

      id = R.id.item_event_salon_status_tv;
      TextView itemEventSalonStatusTv = rootView.findViewById(id);
      if (itemEventSalonStatusTv == null) {
        break missingId;
      }

      id = R.id.item_event_salon_status_tv1;
      TextView itemEventSalonStatusTv1 = rootView.findViewById(id);
      if (itemEventSalonStatusTv1 == null) {
        break missingId;
      }

      id = R.id.item_salons_title_ll;
      LinearLayout itemSalonsTitleLl = rootView.findViewById(id);
      if (itemSalonsTitleLl == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null; the argument order must match the
      // constructor's parameter list, since neighbouring parameters share types and a swap would
      // still compile.
      return new BaseItemEventSalonBinding((LinearLayout) rootView, itemEventSalonAuthorTv,
          itemEventSalonAuthorTv1, itemEventSalonAvatarCiv1, itemEventSalonAvatarCiv11,
          itemEventSalonAvatarCiv2, itemEventSalonAvatarCiv21, itemEventSalonAvatarCiv3,
          itemEventSalonAvatarCiv31, itemEventSalonAvatarCiv4, itemEventSalonAvatarCiv41,
          itemEventSalonAvatarCiv5, itemEventSalonAvatarCiv51, itemEventSalonCoverRiv,
          itemEventSalonCoverRiv1, itemEventSalonDateTv, itemEventSalonDateTv1, itemEventSalonLl,
          itemEventSalonLl1, itemEventSalonNameTv, itemEventSalonNameTv1, itemEventSalonNumTv,
          itemEventSalonNumTv1, itemEventSalonRootLl, itemEventSalonStatusTv,
          itemEventSalonStatusTv1, itemSalonsTitleLl);
    }
    // Turns the numeric ID into its resource name, for example
    // cn.elravan.happyfarm:id/item_event_salon_ll, so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if item_event_salon_num_tv1 is absent but every view checked before it exists,
    // the block is left there with id equal to R.id.item_event_salon_num_tv1, the message ends
    // with that name, and views after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
