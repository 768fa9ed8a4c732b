/*
 * Holds typed references to the seven named children of a teacher article row under a LinearLayout
 * root: two LinearLayout containers and five TextViews. Both inflate overloads end in bind, which
 * resolves the children in a fixed order. It then either constructs the binding with all of them
 * or throws, naming the first one that is absent. The fields are final and are never looked up
 * again, so callers read them directly.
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

public final class ItemTeacherArticleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llExpectRes;

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final TextView tvArticleDes;

    @NonNull
    public final TextView tvArticleName;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvLine;

    @NonNull
    public final TextView tvTeacherName;

    /**
     * Only bind calls this, and only after every reference has been checked for null.
     */
    private ItemTeacherArticleBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llExpectRes, @NonNull LinearLayout llMore,
            @NonNull TextView tvArticleDes, @NonNull TextView tvArticleName,
            @NonNull TextView tvAuthor, @NonNull TextView tvLine, @NonNull TextView tvTeacherName) {
        this.rootView = rootView;
        this.llExpectRes = llExpectRes;
        this.llMore = llMore;
        this.tvArticleDes = tvArticleDes;
        this.tvArticleName = tvArticleName;
        this.tvAuthor = tvAuthor;
        this.tvLine = tvLine;
        this.tvTeacherName = tvTeacherName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTeacherArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTeacherArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the row itself, not the parent. bind searches from
        // this view.
        View root = inflater.inflate(R.layout.item_teacher_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTeacherArticleBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported.
        int id;
        // The lookups run in the order listed, and id is overwritten before each one. If ll_more
        // and tv_line were both missing, the break at ll_more leaves id equal to R.id.ll_more, and
        // that is the name reported.
        missingId: {
            id = R.id.ll_expect_res;
            // findViewById is generic here, so a child with this id that is not a LinearLayout
            // causes a ClassCastException on this assignment; it is not skipped.
            LinearLayout llExpectRes = rootView.findViewById(id);
            if (llExpectRes == null) {
                break missingId;
            }

            id = R.id.ll_more;
            LinearLayout llMore = rootView.findViewById(id);
            if (llMore == null) {
                break missingId;
            }

            id = R.id.tv_article_des;
            TextView tvArticleDes = rootView.findViewById(id);
            if (tvArticleDes == null) {
                break missingId;
            }

            id = R.id.tv_article_name;
            TextView tvArticleName = rootView.findViewById(id);
            if (tvArticleName == null) {
                break missingId;
            }

            id = R.id.tv_author;
            TextView tvAuthor = rootView.findViewById(id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tv_line;
            TextView tvLine = rootView.findViewById(id);
            if (tvLine == null) {
                break missingId;
            }

            id = R.id.tv_teacher_name;
            TextView tvTeacherName = rootView.findViewById(id);
            if (tvTeacherName == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws.
            return new ItemTeacherArticleBinding((LinearLayout) rootView, llExpectRes, llMore,
                    tvArticleDes, tvArticleName, tvAuthor, tvLine, tvTeacherName);
        }
        // Only one resource name is resolved, on the failure path, so successful binds do no name
        // lookups.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
