/*
 * Ties the fragment_ranking layout to typed fields, following an inflate-then-bind path. inflate
 * builds the tree and passes its root to bind, which finds each required child by id in a fixed
 * order and hands them to the private constructor. One child, layout_rank, is wrapped in its own
 * ItemRankScoreBinding, so that field exposes a nested binding rather than a plain view, and any
 * absent id stops the lookups with a NullPointerException naming it.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class FragmentRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvRank;

  @NonNull
  public final ItemRankScoreBinding layoutRank;

  @NonNull
  public final LinearLayout llGradeCoinRank;

  @NonNull
  public final RecyclerView rvClassCoinRank;

  @NonNull
  public final RecyclerView rvGradeCoinRank;

  @NonNull
  public final RecyclerView rvTabs;

  @NonNull
  public final TextView tvGradeName;

  @NonNull
  public final TextView tvRankDes;

  @NonNull
  public final TextView tvRankTitle;

  private FragmentRankingBinding(@NonNull LinearLayout rootView, @NonNull CardView cvRank,
      @NonNull ItemRankScoreBinding layoutRank, @NonNull LinearLayout llGradeCoinRank,
      @NonNull RecyclerView rvClassCoinRank, @NonNull RecyclerView rvGradeCoinRank,
      @NonNull RecyclerView rvTabs, @NonNull TextView tvGradeName, @NonNull TextView tvRankDes,
      @NonNull TextView tvRankTitle) {
    this.rootView = rootView;
    this.cvRank = cvRank;
    this.layoutRank = layoutRank;
    this.llGradeCoinRank = llGradeCoinRank;
    this.rvClassCoinRank = rvClassCoinRank;
    this.rvGradeCoinRank = rvGradeCoinRank;
    this.rvTabs = rvTabs;
    this.tvGradeName = tvGradeName;
    this.tvRankDes = tvRankDes;
    this.tvRankTitle = tvRankTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so parent only supplies layout params; the add below attaches,
    // and bind receives the inflated root either way. A true attachToParent with a null parent
    // fails at parent.addView.
    View root = inflater.inflate(R.layout.fragment_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.cv_rank;
      CardView cvRank = rootView.findViewById(id);
      if (cvRank == null) {
        break missingId;
      }

      id = R.id.layout_rank;
      // Looked up as a plain View because only ItemRankScoreBinding.bind consumes it; no cast is
      // made here.
      View layoutRank = rootView.findViewById(id);
      if (layoutRank == null) {
        break missingId;
      }
      // The wrapping happens inside the labeled block, so if a later lookup such as rv_tabs fails,
      // this nested binding is discarded with the other locals.
      ItemRankScoreBinding binding_layoutRank = ItemRankScoreBinding.bind(layoutRank);

      id = R.id.ll_grade_coin_rank;
      LinearLayout llGradeCoinRank = rootView.findViewById(id);
      if (llGradeCoinRank == null) {
        break missingId;
      }

      id = R.id.rv_class_coin_rank;
      RecyclerView rvClassCoinRank = rootView.findViewById(id);
      if (rvClassCoinRank == null) {
        break missingId;
      }

      id = R.id.rv_grade_coin_rank;
      RecyclerView rvGradeCoinRank = rootView.findViewById(id);
      if (rvGradeCoinRank == null) {
        break missingId;
      }

      id = R.id.rv_tabs;
      RecyclerView rvTabs = rootView.findViewById(id);
      if (rvTabs == null) {
        break missingId;
      }

      id = R.id.tv_grade_name;
      TextView tvGradeName = rootView.findViewById(id);
      if (tvGradeName == null) {
        break missingId;
      }

      id = R.id.tv_rank_des;
      TextView tvRankDes = rootView.findViewById(id);
      if (tvRankDes == null) {
        break missingId;
      }

      id = R.id.tv_rank_title;
      TextView tvRankTitle = rootView.findViewById(id);
      if (tvRankTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root class throws
      // ClassCastException here, after every lookup has passed.
      return new FragmentRankingBinding((LinearLayout) rootView, cvRank, binding_layoutRank,
          llGradeCoinRank, rvClassCoinRank, rvGradeCoinRank, rvTabs, tvGradeName, tvRankDes,
          tvRankTitle);
    }
    // Only reached by a break, with id holding the first missing id in lookup order. For example,
    // if both rv_tabs and tv_rank_des are absent, rv_tabs is reported because it is searched
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
