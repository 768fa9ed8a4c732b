/*
 * Wraps the privacy dialog layout: a FrameLayout root with left and right action texts, a
 * LinearLayout container, five numbered text lines, policy and user-protocol texts, and a divider
 * View. Inflating and binding follow one path, from inflate to bind to the private constructor.
 * bind checks all ten ids before anything is built, so the binding is either complete or not
 * created at all.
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
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class LayoutDialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnHandleLeft;

  @NonNull
  public final TextView btnHandleRight;

  @NonNull
  public final LinearLayout llDialogLayout;

  @NonNull
  public final TextView tvPrivacy01;

  @NonNull
  public final TextView tvPrivacy02;

  @NonNull
  public final TextView tvPrivacy03;

  @NonNull
  public final TextView tvPrivacy04;

  @NonNull
  public final TextView tvPrivacy05;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserProtocol;

  @NonNull
  public final View viewVerticalLine;

  private LayoutDialogPrivacyBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnHandleLeft, @NonNull TextView btnHandleRight,
      @NonNull LinearLayout llDialogLayout, @NonNull TextView tvPrivacy01,
      @NonNull TextView tvPrivacy02, @NonNull TextView tvPrivacy03, @NonNull TextView tvPrivacy04,
      @NonNull TextView tvPrivacy05, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvUserProtocol, @NonNull View viewVerticalLine) {
    this.rootView = rootView;
    this.btnHandleLeft = btnHandleLeft;
    this.btnHandleRight = btnHandleRight;
    this.llDialogLayout = llDialogLayout;
    this.tvPrivacy01 = tvPrivacy01;
    this.tvPrivacy02 = tvPrivacy02;
    this.tvPrivacy03 = tvPrivacy03;
    this.tvPrivacy04 = tvPrivacy04;
    this.tvPrivacy05 = tvPrivacy05;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserProtocol = tvUserProtocol;
    this.viewVerticalLine = viewVerticalLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the parent only supplies layout params
    // here. The root is added by hand below, which throws NullPointerException if parent is null
    // while the flag is true.
    View root = inflater.inflate(R.layout.layout_dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPrivacyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. A layout missing both tv_privacy_03
      // and tv_user_protocol reports only tv_privacy_03 until that one is restored.
      id = R.id.btn_handle_left;
      TextView btnHandleLeft = rootView.findViewById(id);
      if (btnHandleLeft == null) {
        break missingId;
      }

      id = R.id.btn_handle_right;
      TextView btnHandleRight = rootView.findViewById(id);
      if (btnHandleRight == null) {
        break missingId;
      }

      id = R.id.ll_dialog_layout;
      LinearLayout llDialogLayout = rootView.findViewById(id);
      if (llDialogLayout == null) {
        break missingId;
      }

      // The five numbered texts each have their own id, so removing any one of them from the
      // layout makes bind throw at its lookup.
      id = R.id.tv_privacy_01;
      TextView tvPrivacy01 = rootView.findViewById(id);
      if (tvPrivacy01 == null) {
        break missingId;
      }

      id = R.id.tv_privacy_02;
      TextView tvPrivacy02 = rootView.findViewById(id);
      if (tvPrivacy02 == null) {
        break missingId;
      }

      id = R.id.tv_privacy_03;
      TextView tvPrivacy03 = rootView.findViewById(id);
      if (tvPrivacy03 == null) {
        break missingId;
      }

      id = R.id.tv_privacy_04;
      TextView tvPrivacy04 = rootView.findViewById(id);
      if (tvPrivacy04 == null) {
        break missingId;
      }

      id = R.id.tv_privacy_05;
      TextView tvPrivacy05 = rootView.findViewById(id);
      if (tvPrivacy05 == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = rootView.findViewById(id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      id = R.id.view_vertical_line;
      // Typed as a plain View, so any view class with this id passes.
      View viewVerticalLine = rootView.findViewById(id);
      if (viewVerticalLine == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the root given to bind is another view
      // type, even when every id is present.
      return new LayoutDialogPrivacyBinding((FrameLayout) rootView, btnHandleLeft, btnHandleRight,
          llDialogLayout, tvPrivacy01, tvPrivacy02, tvPrivacy03, tvPrivacy04, tvPrivacy05,
          tvPrivacyPolicy, tvUserProtocol, viewVerticalLine);
    }
    // This runs only after a break, when id holds the missing view's id. getResourceName maps that
    // id to its full resource name, in the form package:id/entry, so the message names the view
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
