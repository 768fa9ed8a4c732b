/*
 * Shows one exam's result for the current child: the child id and membership flag come from MMKV,
 * the test id and alias ids come from the launching intent, and the presenter is asked to download
 * the detail. On success the header, two rank fields and a two-column score grid are filled. The
 * class and grade ranks are shown only when the user is a member and has switched the filter on,
 * and both onClick and the success callback apply this same rule. Non-members who tap the filter
 * get a membership dialog instead, whose confirm button opens MemberActivity.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.exam;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.databinding.ActivityExamDetailBinding;
import cn.elravan.happyfarm.ui.activity.mine.member.MemberActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.exam.adapter.ScoreListAdapter;
import cn.elravan.happyfarm.ui.activity.schoolyard.exam.bean.ExamDetailBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.exam.mvp.ExamDetailContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.exam.mvp.ExamDetailImp;
import cn.elravan.happyfarm.utils.GlideUtils;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ToastUtils;
import cn.elravan.happyfarm.widget.OpenMembershipDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 成绩详情
 */
public class ExamDetailActivity extends BaseActivity<ExamDetailImp> implements ExamDetailContract.View, View.OnClickListener, ScoreListAdapter.OnExamItemClickListener {
    /**
     * Set in getLayoutView; every view access in this class goes through it.
     */
    ActivityExamDetailBinding binding;

    ScoreListAdapter scoreListAdapter;
    /**
     * Handed to ScoreListAdapter at setup; its contents are cleared and refilled in place before
     * notifying the adapter, rather than the field being reassigned.
     */
    List<ExamDetailBean.Data.ScoreBean> scoreBeans = new ArrayList<>();

    /**
     * Read from the "test_id" extra; it is 0 when the extra is absent.
     */
    private int testId;
    /**
     * Null when the "alias_student_id" extra is absent; it is passed to the presenter unchanged.
     */
    private String aliasStudentId;
    private String aliasExamId;
    /**
     * Read from MMKV key "current_children_id", defaulting to 0.
     */
    private int childrenId;

    /**
     * Both ranks are kept from the last successful download so the filter toggle can show them
     * without another request; they stay 0 until then.
     */
    private int classRank;//班级排名
    private int gradeRank;//年级排名

    /**
     * Starts false, so ranks show "--" until a member taps the filter; each member tap flips it.
     */
    private boolean isScreen = false;
    /**
     * Read once in initView from MMKV key "is_member", defaulting to false.
     */
    private boolean isVip = false;
    @Override
    protected View getLayoutView() {
        binding = ActivityExamDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        //初始化注解 Dagger2
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        // The cast requires the filler view to sit inside a LinearLayout, otherwise a
        // ClassCastException is thrown.
        LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        ll.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(ll);
        binding.layoutTitle.tvTitleName.setText("成绩查询");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        childrenId = MMKVUtils.getInt("current_children_id",0);
        isVip = MMKVUtils.getBoolean("is_member", false);

        Intent intent = getIntent();
        // getIntExtra falls back to 0 and getStringExtra returns null for missing keys.
        if (intent != null){
            testId = intent.getIntExtra("test_id",0);
            aliasExamId = intent.getStringExtra("alias_exam_id");
            aliasStudentId = intent.getStringExtra("alias_student_id");
        }
        if (mPresenter != null){
            // The result comes back through downloadStudentExamDetailSuccess or
            // downloadStudentExamDetailFailed.
            mPresenter.downloadStudentExamDetail(childrenId,testId,aliasStudentId,aliasExamId);
        }
        scoreBeans.clear();
        // Score tiles are laid out two per row.
        binding.rvScoreList.setLayoutManager(new GridLayoutManager(ExamDetailActivity.this, 2));
        scoreListAdapter = new ScoreListAdapter(ExamDetailActivity.this, scoreBeans);
        binding.rvScoreList.setAdapter(scoreListAdapter);
        scoreListAdapter.setOnRecyclerViewItemClickListener(this);

        binding.llExamScreen.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_left:
                finish();
                break;
            case R.id.ll_exam_screen://筛选
                // Only members can toggle; each tap alternates between showing the stored ranks
                // and showing "--".
                if (isVip){//会员
                    isScreen = !isScreen;
                    if (isScreen){
                        //显示排名
                        binding.ivExamScreen.setImageResource(R.drawable.ic_exam_screen);
                        // The class rank is printed as-is, so a stored 0 shows as "0".
                        binding.tvClassRank.setText(classRank + "");

                        // A grade rank of 0 shows as "--"; for example, gradeRank 12 shows "12"
                        // and gradeRank 0 shows "--".
                        if (gradeRank != 0){
                            binding.tvGradeRank.setText(gradeRank + "");
                        }else {
                            binding.tvGradeRank.setText("--");
                        }
                    }else {
                        //隐藏排名
                        binding.ivExamScreen.setImageResource(R.drawable.ic_exam_unscreen);
                        binding.tvClassRank.setText("--");
                        binding.tvGradeRank.setText("--");
                    }
                }else {
                    // Non-members see this dialog instead; the toggle state is left unchanged.
                    OpenMembershipDialog dialog = new OpenMembershipDialog(ExamDetailActivity.this,"查看排名为会员尊享功能，开通陪伴年度会员立即查看","","取消","立即开通");
                    dialog.setOnCommonSimpleRemindDialogListener(new OpenMembershipDialog.OnCommonSimpleRemindDialogListener() {
                        @Override
                        public void onRightClick() {
                            Intent intent = new Intent();
                            intent.setClass(ExamDetailActivity.this,MemberActivity.class);
                            // Request code 1002; onActivityResult only calls super, so the
                            // returned result is not read here.
                            startActivityForResult(intent,1002);
                        }

                        @Override
                        public void onLeftClick() {

                        }
                    });

                    dialog.show();

                }
                break;
        }
    }

    @Override
    public void downloadStudentExamDetailSuccess(ExamDetailBean.Data data) {
        // A null payload leaves every view and the score list as they were.
        if (data != null){
            GlideUtils.loadImageUrl(data.getStudent_head_img(),binding.ivStuIcon,R.drawable.ic_avatar_default);
            binding.tvStuName.setText(data.getStudent_name());
            // Sex value 1 picks the boy icon and any other value picks the girl icon.
            binding.ivStuSex.setImageResource(data.getStudent_sex() == 1 ? R.drawable.ic_sex_boy : R.drawable.ic_sex_girl);

            classRank = data.getClass_rank();
            gradeRank = data.getGrade_rank();

            // Applies the same show/hide rule as the filter click, so a reload keeps the current
            // toggle state.
            if (isVip){//vip
                if (isScreen){
                    binding.tvClassRank.setText(classRank + "");

                    if (gradeRank != 0){
                        binding.tvGradeRank.setText(gradeRank + "");
                    }else {
                        binding.tvGradeRank.setText("--");
                    }
                }else {
                    //隐藏排名
                    binding.tvClassRank.setText("--");
                    binding.tvGradeRank.setText("--");
                }
            }else {//非VIP
                binding.tvClassRank.setText("--");
                binding.tvGradeRank.setText("--");
            }

            // Clearing before adding makes each download replace the grid; a null score list
            // leaves it empty.
            scoreBeans.clear();
            if (data.getScore_list() != null){
                scoreBeans.addAll(data.getScore_list());
            }

            scoreListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void downloadStudentExamDetailFailed(ExamDetailBean mExamDetailBean) {
        // The error code is mapped to display text by MyUtils.getErrorMsg and shown as a short
        // toast.
        ToastUtils.getInstance().showShortToast(ExamDetailActivity.this, MyUtils.getErrorMsg(mExamDetailBean.getError_code()));
    }

    /**
     * Tapping a score tile has no effect.
     */
    @Override
    public void onItemClick(int position) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
