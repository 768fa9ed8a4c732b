/*
 * Wraps the leader title layout so callers reach its group TextView without doing their own
 * lookups. inflate builds the tree, and bind checks the single required ID before constructing the
 * holder. It keeps no other state, and every inflate or bind call makes a new binding.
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

/**
 * Binds R.layout.ll_leader_title: one required TextView under a LinearLayout root.
 */
public final class LlLeaderTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLeaderGroup;

  private LlLeaderTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLeaderGroup) {
    this.rootView = rootView;
    this.tvLeaderGroup = tvLeaderGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlLeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlLeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ll_leader_title, parent, false);
    if (attachToParent) {
      // Attaching is done by addView after inflation, so the root goes at the end of the parent's
      // children and uses the layout params built above.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlLeaderTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_leader_group;
      TextView tvLeaderGroup = rootView.findViewById(id);
      if (tvLeaderGroup == null) {
        break missingId;
      }

      return new LlLeaderTitleBinding((LinearLayout) rootView, tvLeaderGroup);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message.
    // With only one lookup, the error can only name tv_leader_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
