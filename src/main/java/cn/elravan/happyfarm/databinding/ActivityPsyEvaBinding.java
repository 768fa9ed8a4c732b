/*
 * Binds the screen inflated from R.layout.activity_psy_eva, giving typed access to a title bar
 * binding, two LinearLayouts (ll_no_psy_eva and ll_psy_eva) and a RecyclerView. inflate builds the
 * tree and hands it to bind, which checks the four ids in order and builds the holder only when
 * all are found. The fields are final, so showing one container or the other is done on the held
 * views, not by swapping the references.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class ActivityPsyEvaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llNoPsyEva;

  @NonNull
  public final LinearLayout llPsyEva;

  @NonNull
  public final RecyclerView rvPsyEva;

  private ActivityPsyEvaBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull LinearLayout llNoPsyEva,
      @NonNull LinearLayout llPsyEva, @NonNull RecyclerView rvPsyEva) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llNoPsyEva = llNoPsyEva;
    this.llPsyEva = llPsyEva;
    this.rvPsyEva = rvPsyEva;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPsyEvaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPsyEvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout's own; it is added to parent
    // only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_psy_eva, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPsyEvaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each findViewById means a break hands the failing id to the code after the
    // block. With ll_psy_eva missing but ll_no_psy_eva present, the message names ll_psy_eva.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.ll_no_psy_eva;
      LinearLayout llNoPsyEva = rootView.findViewById(id);
      if (llNoPsyEva == null) {
        break missingId;
      }

      id = R.id.ll_psy_eva;
      LinearLayout llPsyEva = rootView.findViewById(id);
      if (llPsyEva == null) {
        break missingId;
      }

      id = R.id.rv_psy_eva;
      RecyclerView rvPsyEva = rootView.findViewById(id);
      if (rvPsyEva == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; otherwise this line throws
      // ClassCastException even though every child was found.
      return new ActivityPsyEvaBinding((LinearLayout) rootView, binding_layoutTitle, llNoPsyEva,
          llPsyEva, rvPsyEva);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
