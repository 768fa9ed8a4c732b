/*
 * Shows one teacher's profile. initView reads teacher_id from the launching intent and asks the
 * presenter for that teacher, and downloadSchoolTeacherDetailSuccess copies name, motto, course,
 * years, honors, info and avatar into the layout. initData only sizes the status-bar spacer, sets
 * the title text and wires the back button, the one click this screen handles.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.teacher;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.databinding.ActivityTeacherDetailBinding;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.bean.TeacherDetailBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.mvp.TeacherDetailContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.mvp.TeacherDetailImp;
import cn.elravan.happyfarm.utils.GlideUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;

public class TeacherDetailActivity extends BaseActivity<TeacherDetailImp>
    implements TeacherDetailContract.View, View.OnClickListener {

  ActivityTeacherDetailBinding binding;

  /**
   * From the intent extra "teacher_id", 0 when missing or when there is no intent.
   */
  private int teacherId;

  @Override protected View getLayoutView() {
    binding = ActivityTeacherDetailBinding.inflate(getLayoutInflater());
    return binding.getRoot();
  }

  @Override protected void initInjector() {
    mActivityComponent.inject(this);
  }

  @Override protected void initData() {
    int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
    LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
    linearLayoutParams.height = statusBarHeight;
    binding.layoutTitle.llStatusBarFill.setLayoutParams(linearLayoutParams);
    binding.layoutTitle.tvTitleName.setText("师资介绍");
    binding.layoutTitle.btnLeft.setOnClickListener(this);
  }

  @Override protected void initView() {
    Intent intent = getIntent();
    if (intent != null) {
      teacherId = intent.getIntExtra("teacher_id", 0);
    }
    // The request is sent even when the id fell back to 0.
    if (mPresenter != null) {
      mPresenter.downloadSchoolTeacherDetail(teacherId);
    }
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_left:
        finish();
        break;
    }
  }

  /**
   * Null data leaves every view unchanged; teach_year is turned into text by concatenating it with
   * an empty string, and teacher_honor fills two views.
   */
  @Override public void downloadSchoolTeacherDetailSuccess(TeacherDetailBean.Data data) {
    if (data != null) {
      binding.tvHeadmasterName.setText(data.getName());
      binding.tvHeadmasterIntro.setText(data.getMotto());
      binding.tvTeacherCourse.setText(data.getTeach_course());
      binding.tvTeacherYear.setText(data.getTeach_year() + "");
      binding.tvTeacherHonor.setText(data.getTeacher_honor());
      binding.tvHeadmasterHonor.setText(data.getTeacher_honor());
      binding.tvTeacherInfo.setText(data.getInfo());
      // The avatar is loaded from the head_img URL through GlideUtils.
      GlideUtils.loadAvatarImageUrl(data.getHead_img(), binding.ivHeadmasterIcon);
    }
  }

  /**
   * 从服务器获取师资详情数据失败
   *
   * @param vBean BaseBean的子类实体bean对象
   */
  @Override public void downloadSchoolTeacherDetailFailed(TeacherDetailBean vBean) {

  }
}
