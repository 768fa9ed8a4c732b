/*
 * A full-screen list of classes in which tapping a row picks that class at once. The constructor
 * stores the class beans. onCreate then inflates the layout and binds a SelectClassAdapter over
 * them, with this dialog as its item listener. onNumAddClick hands the tapped bean to the
 * OnSelectClassListener and dismisses the dialog. A close view in the layout only dismisses, and
 * show() and dismiss() start and stop the anim_scale_in animation on the panel.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.mine.student.adapter.SelectClassAdapter;
import cn.elravan.happyfarm.ui.activity.mine.student.bean.GradeListBean;

import java.util.List;

public class SelectClassDialog extends AlertDialog implements View.OnClickListener, SelectClassAdapter.OnLessonItemClickListener {

    private Animation animation;

    private LinearLayout llDialogLayout;
    private TextView flCloseDialog;
    private TextView tvDialogTitle;

    private RecyclerView rvGoodTypeList;

    SelectClassAdapter selectClassAdapter;

    private Context context;

    List<GradeListBean.Data.GradeBean.ClassBean> classLists;

    /**
     * This holds the last tapped row. It is set only in onNumAddClick and is used right away
     * there.
     */
    int selectPosition = 0;

    private OnSelectClassListener onSelectClassListener;

    /**
     * The views are built later in onCreate, so the class list given here is what the adapter
     * receives.
     */
    public SelectClassDialog(Context context, List<GradeListBean.Data.GradeBean.ClassBean> classLists) {
        this(context, 0);
        this.context = context;
        this.classLists = classLists;
    }

    /**
     * Every constructor path reaches here, and the dialog style is always DialogSimple2.
     */
    public SelectClassDialog(Context context, int themeResId) {
        super(context, R.style.DialogSimple2);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(getContext());
    }

    private void initView(Context context) {
        // Unlike the confirmation dialog, this one closes on a back press or on a touch outside
        // it.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_select_class);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        initHandleView();
    }

    private void initHandleView() {
        llDialogLayout = findViewById(R.id.ll_dialog_layout);
        flCloseDialog = findViewById(R.id.fl_close_dialog);
        tvDialogTitle = findViewById(R.id.tv_dialog_title);

        rvGoodTypeList = findViewById(R.id.rv_good_type_list);
        flCloseDialog.setOnClickListener(this);

        // The title is set in code, which replaces whatever text the layout gives this view.
        tvDialogTitle.setText("选择班级");

        rvGoodTypeList.setLayoutManager(new CustomLinearLayoutManager(context));
        selectClassAdapter = new SelectClassAdapter(context, classLists);
        rvGoodTypeList.setAdapter(selectClassAdapter);
        selectClassAdapter.setOnLessonItemClickListener(this);
    }


    @Override
    public void show() {
        super.show();
        // llDialogLayout is assigned only inside onCreate, which super.show() triggers on the
        // first show, so after a normal show it is set here.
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
        // Cleanup runs only if show() created an animation and the panel still carries it.
        if (animation != null && llDialogLayout != null && llDialogLayout.getAnimation() != null) {
            animation.cancel();
            llDialogLayout.clearAnimation();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_close_dialog:
                // The close view always dismisses the dialog and reports no selection.
                if (classLists != null && classLists.size() > selectPosition) {
                    dismiss();
                } else {
                    dismiss();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Row taps from SelectClassAdapter arrive here with the adapter position.
     */
    @Override
    public void onNumAddClick(int position) {
        selectPosition = position;
        // An out-of-range position or a null list skips the callback but still closes the dialog.
        // With 3 classes, position 2 reports classLists.get(2), while position 3 only dismisses.
        if (classLists != null && classLists.size() > selectPosition) {
            onSelectClassListener.onClassIndex(classLists.get(selectPosition));
            dismiss();
        } else {
            dismiss();
        }
    }

    /**
     * onNumAddClick calls this listener directly, so it has to be set before the user can tap a
     * row.
     */
    public void setOnSelectGradeListener(OnSelectClassListener onSelectClassListener) {
        this.onSelectClassListener = onSelectClassListener;
    }

    public interface OnSelectClassListener {
        void onClassIndex(GradeListBean.Data.GradeBean.ClassBean classBean);
    }
}
