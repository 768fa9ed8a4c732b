/*
 * Binds the fragment_accompany layout, whose root is a LinearLayout, to eleven typed views. These
 * include a Banner from the com.youth.banner library, a NestedScrollView, three RecyclerViews, two
 * ImageViews, three LinearLayouts and a TextView. Both inflate overloads create the tree and hand
 * its root to bind. bind finds every view by id, throws naming the first one absent, and otherwise
 * builds a holder whose references never change. Callers configure the views through the public
 * fields; nothing here sets any adapter, listener or content.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

import com.youth.banner.Banner;

public final class FragmentAccompanyBinding implements ViewBinding {
    /**
     * The root passed to bind. getRoot returns it and it is cast to LinearLayout, never looked up
     * by id.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A view type from the com.youth.banner library. bind finds it under R.id.bannerView, an id
     * spelled differently from the snake_case ids of the other views.
     */
    @NonNull
    public final Banner bannerView;

    @NonNull
    public final ImageView ivTeacherCourse;

    @NonNull
    public final ImageView ivTeacherNote;

    @NonNull
    public final LinearLayout llClearLive;

    @NonNull
    public final LinearLayout llTeacherCourseMore;

    @NonNull
    public final LinearLayout llTeacherNoteMore;

    /**
     * The platform NestedScrollView found by id within the root; scrolling behaviour is left to
     * the layout and the callers.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * One of three RecyclerViews exposed here. bind only finds them and sets no adapter or layout
     * manager on any of them.
     */
    @NonNull
    public final RecyclerView rvRvTeacherNote;

    @NonNull
    public final RecyclerView rvSpecialColumn;

    @NonNull
    public final RecyclerView rvTeacherCourse;

    @NonNull
    public final TextView tvInputContent;

    /**
     * Private, so every instance comes from bind with all eleven references already checked for
     * null.
     */
    private FragmentAccompanyBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerView,
                                     @NonNull ImageView ivTeacherCourse, @NonNull ImageView ivTeacherNote,
                                     @NonNull LinearLayout llClearLive, @NonNull LinearLayout llTeacherCourseMore,
                                     @NonNull LinearLayout llTeacherNoteMore, @NonNull NestedScrollView nestedScrollView,
                                     @NonNull RecyclerView rvRvTeacherNote, @NonNull RecyclerView rvSpecialColumn,
                                     @NonNull RecyclerView rvTeacherCourse, @NonNull TextView tvInputContent) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.ivTeacherCourse = ivTeacherCourse;
        this.ivTeacherNote = ivTeacherNote;
        this.llClearLive = llClearLive;
        this.llTeacherCourseMore = llTeacherCourseMore;
        this.llTeacherNoteMore = llTeacherNoteMore;
        this.nestedScrollView = nestedScrollView;
        this.rvRvTeacherNote = rvRvTeacherNote;
        this.rvSpecialColumn = rvSpecialColumn;
        this.rvTeacherCourse = rvTeacherCourse;
        this.tvInputContent = tvInputContent;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAccompanyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root stays detached and gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Passing the parent gives the root layout params from it, while attaching is left to the
        // separate addView. attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.fragment_accompany, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccompanyBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with the id of the missing view.
        int id;
        // Views are checked in field order, starting with bannerView and ending with
        // tv_input_content. If bannerView is missing, the block exits at once and none of the
        // other ten lookups run.
        missingId: {
            id = R.id.bannerView;
            Banner bannerView = rootView.findViewById(id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.iv_teacher_course;
            ImageView ivTeacherCourse = rootView.findViewById(id);
            if (ivTeacherCourse == null) {
                break missingId;
            }

            id = R.id.iv_teacher_note;
            ImageView ivTeacherNote = rootView.findViewById(id);
            if (ivTeacherNote == null) {
                break missingId;
            }

            id = R.id.ll_clear_live;
            LinearLayout llClearLive = rootView.findViewById(id);
            if (llClearLive == null) {
                break missingId;
            }

            id = R.id.ll_teacher_course_more;
            LinearLayout llTeacherCourseMore = rootView.findViewById(id);
            if (llTeacherCourseMore == null) {
                break missingId;
            }

            id = R.id.ll_teacher_note_more;
            LinearLayout llTeacherNoteMore = rootView.findViewById(id);
            if (llTeacherNoteMore == null) {
                break missingId;
            }

            id = R.id.nested_scroll_view;
            NestedScrollView nestedScrollView = rootView.findViewById(id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.rv_rv_teacher_note;
            RecyclerView rvRvTeacherNote = rootView.findViewById(id);
            if (rvRvTeacherNote == null) {
                break missingId;
            }

            id = R.id.rv_special_column;
            RecyclerView rvSpecialColumn = rootView.findViewById(id);
            if (rvSpecialColumn == null) {
                break missingId;
            }

            id = R.id.rv_teacher_course;
            RecyclerView rvTeacherCourse = rootView.findViewById(id);
            if (rvTeacherCourse == null) {
                break missingId;
            }

            id = R.id.tv_input_content;
            TextView tvInputContent = rootView.findViewById(id);
            if (tvInputContent == null) {
                break missingId;
            }

            // Building the holder happens only after all eleven lookups pass. A root that is not a
            // LinearLayout throws ClassCastException here instead of the missing-view error.
            return new FragmentAccompanyBinding((LinearLayout) rootView, bannerView, ivTeacherCourse, ivTeacherNote,
                    llClearLive, llTeacherCourseMore, llTeacherNoteMore, nestedScrollView, rvRvTeacherNote,
                    rvSpecialColumn, rvTeacherCourse, tvInputContent);
        }
        // id holds the value of the lookup that failed and is converted to its resource name, so
        // the message reports which required view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
