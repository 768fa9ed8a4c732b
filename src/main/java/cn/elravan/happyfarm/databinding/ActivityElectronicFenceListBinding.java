/*
 * Binds the electronic fence list screen, R.layout.activity_electronic_fence_list, which holds a
 * shared title bar and a single RecyclerView. Both inflate overloads end in bind, which requires
 * both views by id. It either returns a binding or throws, naming the absent one.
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

public final class ActivityElectronicFenceListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LayoutCommonTitleBarBinding layoutTitle;

    @NonNull
    public final RecyclerView rvElectFenceList;

    private ActivityElectronicFenceListBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutCommonTitleBarBinding layoutTitle,
            @NonNull RecyclerView rvElectFenceList) {
        this.rootView = rootView;
        this.layoutTitle = layoutTitle;
        this.rvElectFenceList = rvElectFenceList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityElectronicFenceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityElectronicFenceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added to parent only when asked; a null parent with
        // attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.activity_electronic_fence_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityElectronicFenceListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The title bar is checked first, so if both views are missing the error names
        // layout_title rather than rv_elect_fence_list.
        missingId: {
            id = R.id.layout_title;
            View layoutTitle = rootView.findViewById(id);
            if (layoutTitle == null) {
                break missingId;
            }
            LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

            id = R.id.rv_elect_fence_list;
            RecyclerView rvElectFenceList = rootView.findViewById(id);
            if (rvElectFenceList == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the cast requires the layout root to be a
            // LinearLayout.
            return new ActivityElectronicFenceListBinding((LinearLayout) rootView,
                    binding_layoutTitle, rvElectFenceList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message uses the full resource name of the id held when the block was left, so it
        // shows which entry the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
