/*
 * Wraps the view tree from R.layout.activity_special_search: an EditText, an ImageView, four
 * LinearLayouts, two RecyclerViews and a TagFlowLayout, each held in a final public field. inflate
 * creates the tree and passes it to bind. bind looks up the nine ids in field order and either
 * builds the object or throws, naming the first id that was not found.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySpecialSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it to RelativeLayout, so the layout's top element must be of
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInputContent;

  @NonNull
  public final ImageView ivScore;

  @NonNull
  public final LinearLayout llClearInput;

  @NonNull
  public final LinearLayout llSearchHotWords;

  @NonNull
  public final LinearLayout llSearchResult;

  @NonNull
  public final LinearLayout llSearchResultType;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final RecyclerView rvSearchResultType;

  /**
   * This type comes from an external library, which must be present for inflation and the cast in
   * bind to succeed.
   */
  @NonNull
  public final TagFlowLayout tflHotWords;

  private ActivitySpecialSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etInputContent, @NonNull ImageView ivScore,
      @NonNull LinearLayout llClearInput, @NonNull LinearLayout llSearchHotWords,
      @NonNull LinearLayout llSearchResult, @NonNull LinearLayout llSearchResultType,
      @NonNull RecyclerView rvSearchResult, @NonNull RecyclerView rvSearchResultType,
      @NonNull TagFlowLayout tflHotWords) {
    this.rootView = rootView;
    this.etInputContent = etInputContent;
    this.ivScore = ivScore;
    this.llClearInput = llClearInput;
    this.llSearchHotWords = llSearchHotWords;
    this.llSearchResult = llSearchResult;
    this.llSearchResultType = llSearchResultType;
    this.rvSearchResult = rvSearchResult;
    this.rvSearchResultType = rvSearchResultType;
    this.tflHotWords = tflHotWords;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root. Attaching, if requested,
    // happens through addView below.
    View root = inflater.inflate(R.layout.activity_special_search, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id here is a direct view with no nested binding. Lookups run in the same order as the
   * fields.
   */
  @NonNull
  public static ActivitySpecialSearchBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id in "id".
    int id;
    missingId: {
      id = R.id.et_input_content;
      // findViewById returns null when no view under rootView has this id.
      EditText etInputContent = rootView.findViewById(id);
      if (etInputContent == null) {
        break missingId;
      }

      id = R.id.iv_score;
      ImageView ivScore = rootView.findViewById(id);
      if (ivScore == null) {
        break missingId;
      }

      id = R.id.ll_clear_input;
      LinearLayout llClearInput = rootView.findViewById(id);
      if (llClearInput == null) {
        break missingId;
      }

      id = R.id.ll_search_hot_words;
      LinearLayout llSearchHotWords = rootView.findViewById(id);
      if (llSearchHotWords == null) {
        break missingId;
      }

      id = R.id.ll_search_result;
      LinearLayout llSearchResult = rootView.findViewById(id);
      if (llSearchResult == null) {
        break missingId;
      }

      id = R.id.ll_search_result_type;
      LinearLayout llSearchResultType = rootView.findViewById(id);
      if (llSearchResultType == null) {
        break missingId;
      }

      id = R.id.rv_search_result;
      RecyclerView rvSearchResult = rootView.findViewById(id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.rv_search_result_type;
      RecyclerView rvSearchResultType = rootView.findViewById(id);
      if (rvSearchResultType == null) {
        break missingId;
      }

      id = R.id.tfl_hot_words;
      TagFlowLayout tflHotWords = rootView.findViewById(id);
      if (tflHotWords == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivitySpecialSearchBinding((RelativeLayout) rootView, etInputContent, ivScore,
          llClearInput, llSearchHotWords, llSearchResult, llSearchResultType, rvSearchResult,
          rvSearchResultType, tflHotWords);
    }
    // Example: with et_input_content present but iv_score absent, the block exits at the second
    // check, id holds R.id.iv_score, and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
