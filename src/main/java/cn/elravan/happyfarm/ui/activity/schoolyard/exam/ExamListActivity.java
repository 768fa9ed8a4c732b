/*
 * Lists the current child's exams and opens the detail screen for the one tapped. The child id is
 * read from MMKV in initData, and initView binds examBeans to the list adapter. On each onResume
 * the presenter downloads the list again. A successful download replaces the list contents and a
 * failure shows an error toast. A tap sends the chosen exam's test id and alias ids to
 * ExamDetailActivity under the extra keys that activity reads.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.exam;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.databinding.ActivityExamListBinding;
import cn.elravan.happyfarm.ui.activity.schoolyard.exam.adapter.ExamListAdapter;
import cn.elravan.happyfarm.ui.activity.schoolyard.exam.bean.ExamListBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.exam.mvp.ExamListContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.exam.mvp.ExamListImp;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ToastUtils;
import cn.elravan.happyfarm.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 成绩列表
 */
public class ExamListActivity extends BaseActivity<ExamListImp> implements ExamListContract.View, View.OnClickListener, ExamListAdapter.OnExamItemClickListener {
    /**
     * Set in getLayoutView; all views are reached through it.
     */
    ActivityExamListBinding binding;

    ExamListAdapter examListAdapter;
    /**
     * Passed to ExamListAdapter in initView; it is always refilled in place and the adapter is
     * then notified.
     */
    List<ExamListBean.Data.ExamBean> examBeans = new ArrayList<>();

    /**
     * Read from MMKV key "current_children_id", defaulting to 0, and sent with every list request.
     */
    private int childrenId;
    @Override
    protected View getLayoutView() {
        binding = ActivityExamListBinding.inflate(getLayoutInflater());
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
        // The cast requires the status-bar filler's parent to be a LinearLayout.
        LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        ll.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(ll);
        binding.layoutTitle.tvTitleName.setText("成绩查询");
        binding.layoutTitle.btnLeft.setOnClickListener(this);

        childrenId = MMKVUtils.getInt("current_children_id",0);
    }

    @Override
    protected void initView() {
        // Clears any earlier entries so the adapter starts with an empty list.
        examBeans.clear();
        binding.rvExamList.setLayoutManager(new CustomLinearLayoutManager(ExamListActivity.this));
        examListAdapter = new ExamListAdapter(ExamListActivity.this, examBeans);
        binding.rvExamList.setAdapter(examListAdapter);
        examListAdapter.setOnRecyclerViewItemClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null){
            // Requesting here instead of in initView reloads the list each time the screen returns
            // to the foreground, for example after coming back from an exam detail.
            mPresenter.downloadStudentExamList(childrenId);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_left:
                finish();
                break;
        }
    }

    @Override
    public void downloadStudentExamListSuccess(ExamListBean.Data data) {
        if (data != null){
            // A null payload keeps the current list; a null exam list empties it.
            examBeans.clear();
            if ( data.getExam_list() != null){
                examBeans.addAll(data.getExam_list());
            }
            examListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void downloadStudentExamListFailed(ExamListBean mExamListBean) {
        // Maps the error code to a message and shows it as a short toast; the list is left
        // untouched.
        ToastUtils.getInstance().showShortToast(ExamListActivity.this, MyUtils.getErrorMsg(mExamListBean.getError_code()));
    }

    @Override
    public void onItemClick(int position) {
        // Does nothing while the list is empty or the position lies outside it.
        if (examBeans != null && position >= 0 && position < examBeans.size()){
            ExamListBean.Data.ExamBean examBean = examBeans.get(position);
            Intent intent = new Intent();
            intent.setClass(ExamListActivity.this,ExamDetailActivity.class);
            // These three extra keys must match the keys ExamDetailActivity.initView reads.
            intent.putExtra("test_id",examBean.getTest_id());
            intent.putExtra("alias_student_id",examBean.getAlias_student_id());
            intent.putExtra("alias_exam_id",examBean.getAlias_exam_id());
            startActivity(intent);
        }
    }
}
