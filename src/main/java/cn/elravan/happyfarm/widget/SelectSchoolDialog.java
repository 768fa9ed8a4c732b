/*
 * Shows a full-screen dialog that lists schools from the given list through SelectSchoolAdapter. A
 * row tap, delivered as onNumAddClick, passes that school to OnSelectSchoolListener and closes the
 * dialog. onCreate inflates the dialog_select_class layout shared with the grade dialog and sets
 * the title. show() and dismiss() start and cancel a scale-in overshoot animation on the content
 * container. The close button only dismisses.
 */
package cn.elravan.happyfarm.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.mine.student.adapter.SelectSchoolAdapter;
import cn.elravan.happyfarm.ui.activity.mine.student.bean.SchoolListBean;

import java.util.List;

public class SelectSchoolDialog extends AlertDialog implements View.OnClickListener, SelectSchoolAdapter.OnLessonItemClickListener {

    private TextView tvDialogTitle;
    /**
     * Typed as a TextView, so the view with this id in dialog_select_class must be a TextView.
     */
    private TextView flCloseDialog;
    private LinearLayout llDialogLayout;
    private Context context;
    private RecyclerView rvGoodTypeList;
    /**
     * Schools are kept here despite the field name; the adapter gets this same list, and tapped
     * positions index into it.
     */
    List<SchoolListBean.Data.SchoolBean> classLists;
    SelectSchoolAdapter selectSchoolAdapter;
    /**
     * Replaced on each row tap and then used straight away as the list index.
     */
    int selectPosition = 0;
    private Animation animation;
    private OnSelectSchoolListener onSelectSchoolListener;

    /**
     * The theme argument is unused; R.style.DialogSimple2 is applied.
     */
    public SelectSchoolDialog(Context context, int themeResId) {
        super(context, R.style.DialogSimple2);
        this.context = context;
    }

    /**
     * Chains for the style, then stores the list that initHandleView later gives to the adapter,
     * so it must be set before onCreate.
     */
    public SelectSchoolDialog(Context context, List<SchoolListBean.Data.SchoolBean> classBeans) {
        this(context, 0);
        this.context = context;
        this.classLists = classBeans;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(getContext());
    }

    private void initView(Context context) {
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        this.setContentView(R.layout.dialog_select_class);
        // Full-size window attributes are applied after the content view so the layout spans the
        // screen.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        this.getWindow().setAttributes(lp);
        initHandleView();
    }

    private void initHandleView() {
        llDialogLayout = findViewById(R.id.ll_dialog_layout);
        flCloseDialog = findViewById(R.id.fl_close_dialog);
        tvDialogTitle = findViewById(R.id.tv_dialog_title);
        rvGoodTypeList = findViewById(R.id.rv_good_type_list);
        flCloseDialog.setOnClickListener(this);
        tvDialogTitle.setText("选择学校");

        // Row taps come back through onNumAddClick on this dialog.
        rvGoodTypeList.setLayoutManager(new CustomLinearLayoutManager(context));
        selectSchoolAdapter = new SelectSchoolAdapter(context, classLists);
        rvGoodTypeList.setAdapter(selectSchoolAdapter);
        selectSchoolAdapter.setOnLessonItemClickListener(this);
    }


    @Override
    public void show() {
        super.show();
        // The container exists only once super.show() has triggered onCreate.
        if (llDialogLayout != null) {
            animation = AnimationUtils.loadAnimation(context, R.anim.anim_scale_in);//载入动画
            animation.setDuration(600); //设置动画时间，数字越大越慢
            animation.setInterpolator(new OvershootInterpolator());  //补间器，回弹效果
            llDialogLayout.startAnimation(animation);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after the window is dismissed and clears only an animation that show() started and
        // that is still attached.
        if (animation != null && llDialogLayout != null && llDialogLayout.getAnimation() != null) {
            animation.cancel();
            llDialogLayout.clearAnimation();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_close_dialog://底部弹窗退出
                // Either branch just dismisses; the school is reported only from onNumAddClick.
                if (classLists != null && classLists.size() > selectPosition) {
                    dismiss();
                } else {
                    dismiss();
                }

                break;
        }
    }

    @Override
    public void onNumAddClick(int position) {
        // Example: with 5 schools and position 3, the listener receives classLists.get(3) and the
        // dialog closes. With position 5, or a null list, no callback is made and the dialog still
        // closes.
        selectPosition = position;
        if (classLists != null && classLists.size() > selectPosition) {
            onSelectSchoolListener.onSettingIndex(classLists.get(selectPosition));
        }
        dismiss();
    }


    public interface OnSelectSchoolListener {
        /**
         * It receives the tapped school object taken from the list passed to the constructor.
         */
        void onSettingIndex(SchoolListBean.Data.SchoolBean schoolBean);
    }


    /**
     * Must be set before a valid row is tapped, because the callback is made without a null check.
     */
    public void setOnSelectSchoolListener(OnSelectSchoolListener onSchoolListener) {
        this.onSelectSchoolListener = onSchoolListener;
    }

}
