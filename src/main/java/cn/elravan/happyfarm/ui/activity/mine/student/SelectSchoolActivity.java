/*
 * Lets the user choose a school from a downloaded list and returns it to the caller. initView
 * shows any school name passed in, disables confirm and requests the list. The dialog, opened from
 * ll_school, calls onSettingIndex, which stores the chosen school's id and name and enables
 * confirm. Confirm sends school_id and school_name back with result 1000.
 */
package cn.elravan.happyfarm.ui.activity.mine.student;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.databinding.ActivitySelectSchoolBinding;
import cn.elravan.happyfarm.ui.activity.mine.student.bean.SchoolListBean;
import cn.elravan.happyfarm.ui.activity.mine.student.mvp.SelectSchoolContract;
import cn.elravan.happyfarm.ui.activity.mine.student.mvp.SelectSchoolImp;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ToastUtils;
import cn.elravan.happyfarm.widget.SelectSchoolDialog;

import java.util.ArrayList;
import java.util.List;

/***
 * 选择学校
 */
public class SelectSchoolActivity extends BaseActivity<SelectSchoolImp> implements SelectSchoolContract.View, View.OnClickListener, SelectSchoolDialog.OnSelectSchoolListener {
    ActivitySelectSchoolBinding binding;
    /**
     * schoolId stays 0 unless it is supplied by the Intent or the dialog.
     */
    private int schoolId = 0, classId = 0;
    private String schoolName, className;

    @Override
    protected View getLayoutView() {
        binding = ActivitySelectSchoolBinding.inflate(getLayoutInflater());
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
        binding.layoutTitle.tvTitleName.setText("选择学校");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        binding.llSchool.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
        // Confirm stays disabled until onSettingIndex runs, so a school passed in by the Intent
        // alone cannot be returned without picking one in the dialog.
        binding.btnConfirm.setEnabled(false);
        Intent intent = getIntent();
        if (intent != null) {
            schoolId = intent.getIntExtra("school_id", 0);
            schoolName = intent.getStringExtra("school_name");
            if (!TextUtils.isEmpty(schoolName)) {
                binding.tvSchoolName.setText(schoolName);
            }

        }
        // Unlike the class screen, the list is requested even when there is no Intent.
        if (mPresenter != null) {
            mPresenter.downloadSchoolList();
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_confirm:
                Intent intent = new Intent();
                intent.putExtra("school_id", schoolId);
                intent.putExtra("school_name", schoolName);
                // Result code 1000 is used here, whereas SelectClassActivity returns 1001.
                setResult(1000, intent);
                finish();
                break;
            case R.id.ll_school:
                // The dialog opens with the current schoolBeans, which is the empty initial list
                // until the download succeeds.
                SelectSchoolDialog selectSchoolDialog = new SelectSchoolDialog(this, schoolBeans);
                selectSchoolDialog.setOnSelectSchoolListener(this);
                selectSchoolDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Replaced by the downloaded school list on success rather than merged.
     */
    List<SchoolListBean.Data.SchoolBean> schoolBeans = new ArrayList<>();

    @Override
    public void downloadSchoolListSuccess(SchoolListBean.Data data) {
        if (data != null) {
            schoolBeans = data.getSchool_list();
        }
    }

    @Override
    public void downloadSchoolListFailed(SchoolListBean bean) {
        // The response's error code is turned into a message and shown as a short toast.
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }

    @Override
    public void onSettingIndex(SchoolListBean.Data.SchoolBean bean) {
        schoolId = bean.getSchool_id();
        schoolName = bean.getSchool_name();
        binding.tvSchoolName.setText(schoolName);
        // Confirm is enabled only here, once a school has been picked in the dialog.
        binding.btnConfirm.setEnabled(true);
        binding.btnConfirm.setBackgroundResource(R.drawable.shape_bg_ffb43e_22_5dp);
    }
}
