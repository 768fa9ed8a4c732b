/*
 * Binds the item_rank_score layout: a LinearLayout root holding two image views, a CircleImageView
 * from the hdodenhof circleimageview library, an inner LinearLayout and five text views. inflate
 * creates the tree and passes it to bind. bind finds all nine children by id in a fixed order and
 * stops at the first that is absent, throwing with that id's resource name. A binding exists only
 * when all nine lookups succeed, so its public fields can be used without null checks.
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

/**
 * A {@link ViewBinding} for the layout file {@code item_rank_score.xml}.
 */
public final class ItemRankScoreBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMemberCrown;

  @NonNull
  public final ImageView ivRank;

  /**
   * The view with id iv_stu_image must be a CircleImageView or a subclass of it; a plain ImageView
   * fails the cast in bind.
   */
  @NonNull
  public final CircleImageView ivStuImage;

  /**
   * Found by id like the other children and kept apart from the private rootView field; callers
   * reach the root only through getRoot.
   */
  @NonNull
  public final LinearLayout llRankScore;

  @NonNull
  public final TextView tvIsMember;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvStuName;

  @NonNull
  public final TextView tvStuScore;

  /**
   * Private, so callers cannot build a binding with unchecked or null views; bind is the only
   * caller.
   */
  private ItemRankScoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMemberCrown,
      @NonNull ImageView ivRank, @NonNull CircleImageView ivStuImage,
      @NonNull LinearLayout llRankScore, @NonNull TextView tvIsMember, @NonNull TextView tvLine,
      @NonNull TextView tvRank, @NonNull TextView tvStuName, @NonNull TextView tvStuScore) {
    this.rootView = rootView;
    this.ivMemberCrown = ivMemberCrown;
    this.ivRank = ivRank;
    this.ivStuImage = ivStuImage;
    this.llRankScore = llRankScore;
    this.tvIsMember = tvIsMember;
    this.tvLine = tvLine;
    this.tvRank = tvRank;
    this.tvStuName = tvStuName;
    this.tvStuScore = tvStuScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes cannot be turned into layout
    // params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent still supplies layout params. addView
    // below attaches when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_rank_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankScoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Nine lookups run in this order. If iv_member_crown and tv_stu_score are both absent, only
      // iv_member_crown appears in the exception.
      id = R.id.iv_member_crown;
      ImageView ivMemberCrown = rootView.findViewById(id);
      if (ivMemberCrown == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = rootView.findViewById(id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_stu_image;
      // The generic findViewById casts to CircleImageView at this assignment, so a mistyped view
      // throws ClassCastException instead of being treated as absent.
      CircleImageView ivStuImage = rootView.findViewById(id);
      if (ivStuImage == null) {
        break missingId;
      }

      id = R.id.ll_rank_score;
      LinearLayout llRankScore = rootView.findViewById(id);
      if (llRankScore == null) {
        break missingId;
      }

      id = R.id.tv_is_member;
      TextView tvIsMember = rootView.findViewById(id);
      if (tvIsMember == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_stu_name;
      TextView tvStuName = rootView.findViewById(id);
      if (tvStuName == null) {
        break missingId;
      }

      id = R.id.tv_stu_score;
      TextView tvStuScore = rootView.findViewById(id);
      if (tvStuScore == null) {
        break missingId;
      }

      // Requires the root view itself to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemRankScoreBinding((LinearLayout) rootView, ivMemberCrown, ivRank, ivStuImage,
          llRankScore, tvIsMember, tvLine, tvRank, tvStuName, tvStuScore);
    }
    // Only reached after a break, so id is the first absent id, and getResourceName turns it into
    // its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
