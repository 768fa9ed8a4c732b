/*
 * Ties the fragment_mine layout to typed fields, one per view that bind requires. inflate builds
 * the view tree from that layout and hands its root to bind, which finds each child by id and
 * passes them, with the root, to the private constructor. Callers can inflate through this class
 * or bind a root they already hold, and both routes end in bind, so a layout lacking any of these
 * ids fails at once with a NullPointerException naming the id.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as LinearLayoutCompat, which narrows the ViewBinding return
   * type so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnChange;

  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final ImageView ivUserSex;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final LinearLayout llUserPoints;

  @NonNull
  public final RecyclerView rvMineTitle;

  @NonNull
  public final TextView tvMemberDes;

  @NonNull
  public final TextView tvStuNum;

  @NonNull
  public final TextView tvUserCon;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPoints;

  private FragmentMineBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView btnChange,
      @NonNull CircleImageView ivUserAvatar, @NonNull ImageView ivUserSex,
      @NonNull LinearLayout llMember, @NonNull LinearLayout llUserPoints,
      @NonNull RecyclerView rvMineTitle, @NonNull TextView tvMemberDes, @NonNull TextView tvStuNum,
      @NonNull TextView tvUserCon, @NonNull TextView tvUserName, @NonNull TextView tvUserPoints) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserSex = ivUserSex;
    this.llMember = llMember;
    this.llUserPoints = llUserPoints;
    this.rvMineTitle = rvMineTitle;
    this.tvMemberDes = tvMemberDes;
    this.tvStuNum = tvStuNum;
    this.tvUserCon = tvUserCon;
    this.tvUserName = tvUserName;
    this.tvUserPoints = tvUserPoints;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from its XML attributes until
    // something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; passing parent still lets it build layout params
    // for the root, and the add below does the attaching. When attachToParent is true, parent must
    // be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_change;
      // findViewById is generic, so the cast to the field type happens on assignment: a view of
      // another class under this id throws ClassCastException instead of being reported as
      // missing.
      TextView btnChange = rootView.findViewById(id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      CircleImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_user_sex;
      ImageView ivUserSex = rootView.findViewById(id);
      // For example, if iv_user_sex is absent, the two earlier lookups pass, id still holds
      // R.id.iv_user_sex at this break, and the exception names that resource.
      if (ivUserSex == null) {
        break missingId;
      }

      id = R.id.ll_member;
      LinearLayout llMember = rootView.findViewById(id);
      if (llMember == null) {
        break missingId;
      }

      id = R.id.ll_user_points;
      LinearLayout llUserPoints = rootView.findViewById(id);
      if (llUserPoints == null) {
        break missingId;
      }

      id = R.id.rv_mine_title;
      RecyclerView rvMineTitle = rootView.findViewById(id);
      if (rvMineTitle == null) {
        break missingId;
      }

      id = R.id.tv_member_des;
      TextView tvMemberDes = rootView.findViewById(id);
      if (tvMemberDes == null) {
        break missingId;
      }

      id = R.id.tv_stu_num;
      TextView tvStuNum = rootView.findViewById(id);
      if (tvStuNum == null) {
        break missingId;
      }

      id = R.id.tv_user_con;
      TextView tvUserCon = rootView.findViewById(id);
      if (tvUserCon == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_points;
      TextView tvUserPoints = rootView.findViewById(id);
      if (tvUserPoints == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root class throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentMineBinding((LinearLayoutCompat) rootView, btnChange, ivUserAvatar,
          ivUserSex, llMember, llUserPoints, rvMineTitle, tvMemberDes, tvStuNum, tvUserCon,
          tvUserName, tvUserPoints);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
