/*
 * Binds a teacher group item whose LinearLayout root holds an included section and a RecyclerView.
 * The included section is wrapped in its own LlLeaderTitleBinding, so callers reach its children
 * through layoutLeaderTitle, not through fields of this class. bind checks both children and
 * reports the first one missing by resource name.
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

public final class ItemTeacherGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is a binding object, not a view. bind builds it from the view whose id is
     * layout_leader_title.
     */
    @NonNull
    public final LlLeaderTitleBinding layoutLeaderTitle;

    @NonNull
    public final RecyclerView rvManager;

    private ItemTeacherGroupBinding(@NonNull LinearLayout rootView,
            @NonNull LlLeaderTitleBinding layoutLeaderTitle, @NonNull RecyclerView rvManager) {
        this.rootView = rootView;
        this.layoutLeaderTitle = layoutLeaderTitle;
        this.rvManager = rvManager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTeacherGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTeacherGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_teacher_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTeacherGroupBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported.
        int id;
        missingId: {
            id = R.id.layout_leader_title;
            // The view is fetched as a plain View, because only LlLeaderTitleBinding.bind needs
            // its concrete structure.
            View layoutLeaderTitle = rootView.findViewById(id);
            if (layoutLeaderTitle == null) {
                break missingId;
            }
            // The nested binding is built before rv_manager is searched. A failure inside it
            // therefore surfaces before the RecyclerView lookup runs.
            LlLeaderTitleBinding binding_layoutLeaderTitle = LlLeaderTitleBinding.bind(layoutLeaderTitle);

            id = R.id.rv_manager;
            RecyclerView rvManager = rootView.findViewById(id);
            if (rvManager == null) {
                break missingId;
            }

            return new ItemTeacherGroupBinding((LinearLayout) rootView, binding_layoutLeaderTitle,
                    rvManager);
        }
        // id still holds whichever of the two ids failed, so the message names the included
        // section or the RecyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
