/*
 * Lets the user pick a grade and then a class within a given school, and returns the choice to the
 * caller. initView reads school_id, class_id and any preset grade and class names from the Intent,
 * then asks the presenter for the school's grades, each of which carries its own class list. The
 * grade and class dialogs call back onGradeIndex and onClassIndex, which update the fields and
 * labels; picking a grade clears the class name, so a class must be picked again. Confirm returns
 * class_id and both names with result 1001, but only when both names are set.
 */
package cn.elravan.happyfarm.ui.activity.mine.student;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.databinding.ActivitySelectClassBinding;
import cn.elravan.happyfarm.ui.activity.mine.student.bean.GradeListBean;
import cn.elravan.happyfarm.ui.activity.mine.student.mvp.SelectClassContract;
import cn.elravan.happyfarm.ui.activity.mine.student.mvp.SelectClassImp;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ToastUtils;
import cn.elravan.happyfarm.widget.SelectClassDialog;
import cn.elravan.happyfarm.widget.SelectGradeDialog;

import java.util.ArrayList;
import java.util.List;

/***
 * 选择班级
 */
public class SelectClassActivity extends BaseActivity<SelectClassImp> implements SelectClassContract.View, View.OnClickListener, SelectGradeDialog.OnSelectGradeListener, SelectClassDialog.OnSelectClassListener {
    ActivitySelectClassBinding binding;

    /**
     * Both stay 0 when the Intent lacks these extras.
     */
    private int schoolId = 0, classId = 0;
    /**
     * Null until set from the Intent or a dialog; TextUtils.isEmpty checks on these decide whether
     * confirm and the class picker may proceed.
     */
    private String gradeName, className;

    @Override
    protected View getLayoutView() {
        binding = ActivitySelectClassBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }


    @Override
    protected void initData() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams llStatusBarFillLp = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        llStatusBarFillLp.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(llStatusBarFillLp);//填充状态栏高度
        binding.layoutTitle.tvTitleName.setText("选择班级");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        binding.llGrade.setOnClickListener(this);
        binding.llClass.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
        Intent intent = getIntent();
        if (intent != null) {
            schoolId = intent.getIntExtra("school_id", 0);
            classId = intent.getIntExtra("class_id", 0);
            gradeName = intent.getStringExtra("grade_name");
            className = intent.getStringExtra("class_name");
            // The preset class name is shown only when a grade name is also present.
            if (!TextUtils.isEmpty(gradeName)) {
                binding.tvGradeName.setText(gradeName);
                if (!TextUtils.isEmpty(className)) {
                    binding.tvClassName.setText(className);
                }
            }

            // The grade list is requested only when an Intent exists, using schoolId, which is 0
            // if the extra is absent.
            if (mPresenter != null) mPresenter.downloadGradeAndClassList(schoolId);
        }

    }


    @Override
    public void onClick(View view) {
        // Only the confirm branch uses this Intent, to carry the result.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_confirm:
                // Grade is checked before class, so with neither one set only the grade message is
                // shown.
                if (TextUtils.isEmpty(gradeName)) {
                    ToastUtils.getInstance().showShortToast(this, "请先选择年级");
                    return;
                }
                if (TextUtils.isEmpty(className)) {
                    ToastUtils.getInstance().showShortToast(this, "请选择所在班级");
                    return;
                }
                // classId is sent as it stands; if the class came from the Intent and was never
                // picked again, this is the incoming class_id.
                intent.putExtra("class_id", classId);
                intent.putExtra("grade_name", gradeName);
                intent.putExtra("class_name", className);
                setResult(1001, intent);
                finish();
                break;
            case R.id.ll_grade:
                // The dialog gets whatever gradeBeans holds when tapped, which is the empty
                // initial list until the download succeeds.
                SelectGradeDialog selectGradeDialog = new SelectGradeDialog(this, gradeBeans);
                selectGradeDialog.setOnSelectGradeListener(this);
                selectGradeDialog.show();
                break;
            case R.id.ll_class:
                // classBeans is filled only by onGradeIndex, so until a grade is picked in the
                // dialog the class dialog receives the empty initial list.
                if (TextUtils.isEmpty(gradeName)) {
                    ToastUtils.getInstance().showShortToast(this, "请先选择年级");
                    return;
                }
                SelectClassDialog selectClassDialog = new SelectClassDialog(this, classBeans);
                selectClassDialog.setOnSelectGradeListener(this);
                selectClassDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Replaced as a whole by the downloaded grade list rather than merged; read when the grade
     * dialog opens.
     */
    List<GradeListBean.Data.GradeBean> gradeBeans = new ArrayList<>();

    @Override
    public void downloadGradeAndClassListSuccess(GradeListBean.Data data) {
        if (data != null) {
            gradeBeans = data.getGrade_list();
        }
    }

    @Override
    public void downloadGradeAndClassListFailed(GradeListBean bean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }

    List<GradeListBean.Data.GradeBean.ClassBean> classBeans = new ArrayList<>();

    @Override
    public void onGradeIndex(GradeListBean.Data.GradeBean bean) {
        // The chosen grade's own class list becomes the source for the class dialog.
        classBeans = bean.getClass_list();
        gradeName = bean.getGrade();
        // 年级变了，班级需重新选择
        className = null;
        binding.tvGradeName.setText(gradeName);
        binding.tvClassName.setText("请选择孩子就读的班级");
    }

    @Override
    public void onClassIndex(GradeListBean.Data.GradeBean.ClassBean bean) {
        classId = bean.getClass_id();
        className = bean.getClass_name();
        binding.tvClassName.setText(className);
        // Switches the confirm button to the highlighted background once a class is chosen.
        binding.btnConfirm.setBackgroundResource(R.drawable.shape_bg_ffb43e_22_5dp);
    }
}
