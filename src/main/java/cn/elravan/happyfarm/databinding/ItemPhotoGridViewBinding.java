/*
 * Exposes the item_photo_grid_view layout as sixteen image views plus its LinearLayout root. The
 * root is stored twice: as rootView, which getRoot returns, and as llPhotoView. Both inflate
 * overloads end in bind. bind looks up the sixteen image views one by one and stops at the first
 * missing id, throwing an exception that names it. Because every view is a separate field, code
 * that handles them as a set must list all sixteen itself.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class ItemPhotoGridViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields are declared in string order of their names, so ivPhoto10 through ivPhoto16 come
   * between ivPhoto1 and ivPhoto2. Constructor arguments follow the same order, which matters when
   * editing the call in bind.
   */
  @NonNull
  public final ImageView ivPhoto1;

  @NonNull
  public final ImageView ivPhoto10;

  @NonNull
  public final ImageView ivPhoto11;

  @NonNull
  public final ImageView ivPhoto12;

  @NonNull
  public final ImageView ivPhoto13;

  @NonNull
  public final ImageView ivPhoto14;

  @NonNull
  public final ImageView ivPhoto15;

  @NonNull
  public final ImageView ivPhoto16;

  @NonNull
  public final ImageView ivPhoto2;

  @NonNull
  public final ImageView ivPhoto3;

  @NonNull
  public final ImageView ivPhoto4;

  @NonNull
  public final ImageView ivPhoto5;

  @NonNull
  public final ImageView ivPhoto6;

  @NonNull
  public final ImageView ivPhoto7;

  @NonNull
  public final ImageView ivPhoto8;

  @NonNull
  public final ImageView ivPhoto9;

  /**
   * The same object as rootView, because bind takes it from the root instead of searching the
   * children. The field does not point to a separate inner layout.
   */
  @NonNull
  public final LinearLayout llPhotoView;

  private ItemPhotoGridViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhoto1,
      @NonNull ImageView ivPhoto10, @NonNull ImageView ivPhoto11, @NonNull ImageView ivPhoto12,
      @NonNull ImageView ivPhoto13, @NonNull ImageView ivPhoto14, @NonNull ImageView ivPhoto15,
      @NonNull ImageView ivPhoto16, @NonNull ImageView ivPhoto2, @NonNull ImageView ivPhoto3,
      @NonNull ImageView ivPhoto4, @NonNull ImageView ivPhoto5, @NonNull ImageView ivPhoto6,
      @NonNull ImageView ivPhoto7, @NonNull ImageView ivPhoto8, @NonNull ImageView ivPhoto9,
      @NonNull LinearLayout llPhotoView) {
    this.rootView = rootView;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto10 = ivPhoto10;
    this.ivPhoto11 = ivPhoto11;
    this.ivPhoto12 = ivPhoto12;
    this.ivPhoto13 = ivPhoto13;
    this.ivPhoto14 = ivPhoto14;
    this.ivPhoto15 = ivPhoto15;
    this.ivPhoto16 = ivPhoto16;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhoto3 = ivPhoto3;
    this.ivPhoto4 = ivPhoto4;
    this.ivPhoto5 = ivPhoto5;
    this.ivPhoto6 = ivPhoto6;
    this.ivPhoto7 = ivPhoto7;
    this.ivPhoto8 = ivPhoto8;
    this.ivPhoto9 = ivPhoto9;
    this.llPhotoView = llPhotoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent is supplied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is done by the explicit
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_photo_grid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoGridViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order 1, 10 to 16, then 2 to 9, not in numeric order. For example, if
    // iv_photo3 and iv_photo12 are both missing, id is left at iv_photo12 and that is the name
    // reported. The remaining views are not looked up.
    missingId: {
      id = R.id.iv_photo1;
      ImageView ivPhoto1 = rootView.findViewById(id);
      if (ivPhoto1 == null) {
        break missingId;
      }

      id = R.id.iv_photo10;
      ImageView ivPhoto10 = rootView.findViewById(id);
      if (ivPhoto10 == null) {
        break missingId;
      }

      id = R.id.iv_photo11;
      ImageView ivPhoto11 = rootView.findViewById(id);
      if (ivPhoto11 == null) {
        break missingId;
      }

      id = R.id.iv_photo12;
      ImageView ivPhoto12 = rootView.findViewById(id);
      if (ivPhoto12 == null) {
        break missingId;
      }

      id = R.id.iv_photo13;
      ImageView ivPhoto13 = rootView.findViewById(id);
      if (ivPhoto13 == null) {
        break missingId;
      }

      id = R.id.iv_photo14;
      ImageView ivPhoto14 = rootView.findViewById(id);
      if (ivPhoto14 == null) {
        break missingId;
      }

      id = R.id.iv_photo15;
      ImageView ivPhoto15 = rootView.findViewById(id);
      if (ivPhoto15 == null) {
        break missingId;
      }

      id = R.id.iv_photo16;
      ImageView ivPhoto16 = rootView.findViewById(id);
      if (ivPhoto16 == null) {
        break missingId;
      }

      id = R.id.iv_photo2;
      ImageView ivPhoto2 = rootView.findViewById(id);
      if (ivPhoto2 == null) {
        break missingId;
      }

      id = R.id.iv_photo3;
      ImageView ivPhoto3 = rootView.findViewById(id);
      if (ivPhoto3 == null) {
        break missingId;
      }

      id = R.id.iv_photo4;
      ImageView ivPhoto4 = rootView.findViewById(id);
      if (ivPhoto4 == null) {
        break missingId;
      }

      id = R.id.iv_photo5;
      ImageView ivPhoto5 = rootView.findViewById(id);
      if (ivPhoto5 == null) {
        break missingId;
      }

      id = R.id.iv_photo6;
      ImageView ivPhoto6 = rootView.findViewById(id);
      if (ivPhoto6 == null) {
        break missingId;
      }

      id = R.id.iv_photo7;
      ImageView ivPhoto7 = rootView.findViewById(id);
      if (ivPhoto7 == null) {
        break missingId;
      }

      id = R.id.iv_photo8;
      ImageView ivPhoto8 = rootView.findViewById(id);
      if (ivPhoto8 == null) {
        break missingId;
      }

      id = R.id.iv_photo9;
      ImageView ivPhoto9 = rootView.findViewById(id);
      if (ivPhoto9 == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup, so it can never be null. It throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llPhotoView = (LinearLayout) rootView;

      // The root is cast a second time for the rootView argument, so rootView and llPhotoView
      // refer to one object.
      return new ItemPhotoGridViewBinding((LinearLayout) rootView, ivPhoto1, ivPhoto10, ivPhoto11,
          ivPhoto12, ivPhoto13, ivPhoto14, ivPhoto15, ivPhoto16, ivPhoto2, ivPhoto3, ivPhoto4,
          ivPhoto5, ivPhoto6, ivPhoto7, ivPhoto8, ivPhoto9, llPhotoView);
    }
    // Turns the numeric id into its resource name, so the message identifies which of the sixteen
    // image views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
