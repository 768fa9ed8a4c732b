/*
 * A full-screen picker for a grade and one of its courses, shown as two three-column grids. The
 * constructor keeps the caller's grade beans, and onCreate inflates the layout. initHandleView
 * then finds the preselected grade, fills courseList from it and attaches both adapters. Tapping a
 * grade swaps the course list in place, and tapping a course records its index. The confirm button
 * reports both indexes to the listener and then dismisses the dialog. show() and dismiss() start
 * and stop the anim_scale_in animation on the content panel.
 */
package cn.elravan.happyfarm.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.accompany.note.adapter.SelectCourseAdapter;
import cn.elravan.happyfarm.ui.activity.accompany.note.adapter.SelectGradeAdapter;
import cn.elravan.happyfarm.ui.activity.accompany.note.bean.GradeCourseListBean;

import java.util.ArrayList;
import java.util.List;

public class SelectClassCourseDialog extends AlertDialog implements View.OnClickListener, SelectGradeAdapter.OnSelectGradeItemClickListener, SelectCourseAdapter.OnSelectCourseItemClickListener {

    private Animation animation;

    private LinearLayout llDialogLayout;
    private LinearLayout llNull;
    private ImageView ivClose;
    private TextView btnConfirm;

    private RecyclerView rvClassList;
    private RecyclerView rvCourseList;

    SelectGradeAdapter selectGradeAdapter;
    SelectCourseAdapter selectCourseAdapter;

    /**
     * This one list instance goes to the course adapter. Later grade taps clear and refill it in
     * place and then call notifyDataSetChanged.
     */
    List<String> courseList = new ArrayList<>();

    private Context context;

    List<GradeCourseListBean.Data.GradeCourseBean> gradeCourseBeans;

    /**
     * parentPosition indexes gradeCourseBeans and childPosition indexes courseList. Both start at
     * 0, and both are what the confirm button reports.
     */
    int parentPosition = 0;
    int childPosition = 0;

    private OnSelectCourseListener onSelectCourseListener;

    public SelectClassCourseDialog(Context context, List<GradeCourseListBean.Data.GradeCourseBean> gradeCourseBeans) {
        // The views are built in onCreate, not here, so the bean list is read when the dialog is
        // first shown.
        this(context, 0);
        this.context = context;
        this.gradeCourseBeans = gradeCourseBeans;
    }

    public SelectClassCourseDialog(Context context, int themeResId) {
        super(context, R.style.DialogSimple2);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(getContext());
    }

    private void initView(Context context) {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_select_class_course);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        initHandleView();
    }

    private void initHandleView() {
        llDialogLayout = findViewById(R.id.ll_dialog_layout);
        llNull = findViewById(R.id.ll_null);
        ivClose = findViewById(R.id.iv_close);
        btnConfirm = findViewById(R.id.btn_confirm);

        rvClassList = findViewById(R.id.rv_class_list);
        rvCourseList = findViewById(R.id.rv_course_list);

        btnConfirm.setOnClickListener(this);
        llNull.setOnClickListener(this);
        ivClose.setOnClickListener(this);

        // With a null or empty list, no adapter is attached, both grids stay empty, and confirm
        // only dismisses the dialog.
        if (gradeCourseBeans != null && gradeCourseBeans.size() > 0) {

            courseList.clear();

            // Every grade marked as selected adds its courses to courseList, and parentPosition
            // ends at the last such grade. For example, flags false, true, false leave
            // parentPosition at 1 and courseList holding grade 1's courses. If no grade is marked,
            // parentPosition stays 0 and courseList stays empty.
            for (int i = 0; i < gradeCourseBeans.size(); i++) {
                if (gradeCourseBeans.get(i).isSelect()) {
                    gradeCourseBeans.get(i).setSelect(true);
                    courseList.addAll(gradeCourseBeans.get(i).getCourse_list());
                    parentPosition = i;
                }
            }

            rvClassList.setLayoutManager(new GridLayoutManager(context, 3));
            selectGradeAdapter = new SelectGradeAdapter(context, gradeCourseBeans);
            rvClassList.setAdapter(selectGradeAdapter);
            selectGradeAdapter.setOnSelectGradeItemClickListener(this);

            rvCourseList.setLayoutManager(new GridLayoutManager(context, 3));
            selectCourseAdapter = new SelectCourseAdapter(context, courseList, childPosition);
            rvCourseList.setAdapter(selectCourseAdapter);
            selectCourseAdapter.setOnSelectCourseItemClickListener(this);
        }
    }


    @Override
    public void show() {
        super.show();
        if (llDialogLayout != null) {
            animation = AnimationUtils.loadAnimation(context, R.anim.anim_scale_in);
            animation.setDuration(600);
            animation.setInterpolator(new OvershootInterpolator());
            llDialogLayout.startAnimation(animation);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // This is checked after super.dismiss(). The animation is cancelled only if show() created
        // one and the panel still carries it.
        if (animation != null && llDialogLayout != null && llDialogLayout.getAnimation() != null) {
            animation.cancel();
            llDialogLayout.clearAnimation();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                // The bounds check keeps the callback from getting a grade index outside the list,
                // and the dialog closes either way. The listener is called directly, so it has to
                // be set before confirm can be tapped.
                if (gradeCourseBeans != null && gradeCourseBeans.size() > parentPosition) {
                    onSelectCourseListener.onSettingIndex(parentPosition, childPosition);
                    dismiss();
                } else {
                    dismiss();
                }
                break;
            case R.id.iv_close:
            case R.id.ll_null:
                dismiss();
                break;

            default:
                break;
        }
    }

    @Override
    public void onGradeItemClick(int position) {
        if (gradeCourseBeans != null && gradeCourseBeans.size() > position) {
            // Picking a new grade resets the course choice to 0, because the old course index
            // belonged to the previous grade's list.
            parentPosition = position;
            childPosition = 0;
            courseList.clear();
            courseList.addAll(gradeCourseBeans.get(parentPosition).getCourse_list());
            selectCourseAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onCourseItemClick(int position) {
        // Only the index is stored here, and nothing is reported until confirm.
        childPosition = position;
    }

    public void setOnSelectCourseListener(OnSelectCourseListener onSelectCourseListener) {
        this.onSelectCourseListener = onSelectCourseListener;
    }

    public interface OnSelectCourseListener {
        void onSettingIndex(int parentPosition, int childPosition);
    }
}
