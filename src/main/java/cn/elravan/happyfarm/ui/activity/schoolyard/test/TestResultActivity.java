/*
 * Shows the result of the daily quiz for the current child: right count, accuracy, wrong count,
 * points, class rank, and two lists (expert answers and recommended courses). initView reads the
 * child id from MMKV and wires two RecyclerViews to lists this activity owns. It then asks the
 * injected presenter to load the result, which comes back through
 * downloadDailyQuestionResultSuccess or downloadDailyQuestionResultFailed. Tapping a row opens a
 * detail or video screen and remembers the row index. onActivityResult later uses that index to
 * raise the row's watch or read count locally, without reloading.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.test;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.databinding.ActivityTestResultBinding;
import cn.elravan.happyfarm.ui.activity.accompany.play.CourseVideoPlayingActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.expert.ExceptRecDetailActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.test.adapter.RecommendClassAdapter;
import cn.elravan.happyfarm.ui.activity.schoolyard.test.bean.QuestionResultBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.test.mvp.TestResultContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.test.mvp.TestResultImp;
import cn.elravan.happyfarm.ui.fragment.schoolyard.adapter.ExpertRecAdapter;
import cn.elravan.happyfarm.ui.fragment.schoolyard.bean.AdviceList;
import cn.elravan.happyfarm.ui.fragment.schoolyard.bean.CourseList;
import cn.elravan.happyfarm.utils.AppUtils;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ToastUtils;
import cn.elravan.happyfarm.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 每日答题-答题结果
 */
public class TestResultActivity extends BaseActivity<TestResultImp> implements TestResultContract.View, View.OnClickListener, ExpertRecAdapter.OnExpertItemClickListener, RecommendClassAdapter.OnGrowthClassItemClickListener {

    /**
     * Set in getLayoutView; every other method reaches its views through it, so they rely on the
     * layout having been inflated first.
     */
    ActivityTestResultBinding binding;

    /**
     * Read from MMKV under "current_children_id" (0 when absent) and passed unchanged to the
     * presenter request.
     */
    private int childrenId;
    private ExpertRecAdapter expertRecAdapter;
    private RecommendClassAdapter recommendClassAdapter;
    /**
     * Both lists are handed to their adapters by reference, so they are filled in place and
     * followed by notifyDataSetChanged instead of being replaced.
     */
    private List<CourseList> courseLists = new ArrayList<>();
    private List<AdviceList> troubleLists = new ArrayList<>();

    @Override
    protected View getLayoutView() {
        binding = ActivityTestResultBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        // Sizes the title bar's filler view to the status bar height, so the title row starts
        // below the status bar.
        int statusBarHeight1 = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        linearParams.height = statusBarHeight1;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(linearParams);
        binding.layoutTitle.tvTitleName.setText("每日答题");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    /**
     * Index of the last tapped course and advice rows; onActivityResult uses them to pick the item
     * to update, and both start at 0.
     */
    int coursePosition = 0;
    int advicePosition = 0;
    @Override
    protected void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing "in_type" extra counts as 0, which sends the change-children update event.
            int inType = intent.getIntExtra("in_type", 0);
            if (inType == 0) {
                AppUtils.getInstance().sendUpdateDataEvent(AppUtils.EVENT_UPDATE_CHANGE_CHILDREN);
            }
        }
        childrenId = MMKVUtils.getInt("current_children_id", 0);

        binding.btnRank.setOnClickListener(this);
        // Emptied before the adapters are built, so each adapter starts with no rows until the
        // result arrives.
        courseLists.clear();
        troubleLists.clear();
        //推荐课程
        binding.rvCourse.setLayoutManager(new CustomLinearLayoutManager(this));
        binding.rvCourse.setNestedScrollingEnabled(false);
        recommendClassAdapter = new RecommendClassAdapter(this, courseLists);
        binding.rvCourse.setAdapter(recommendClassAdapter);
        recommendClassAdapter.setOnGrowthItemClickListener(this);

        //专家解答
        binding.rvAdvice.setLayoutManager(new CustomLinearLayoutManager(this));
        binding.rvAdvice.setNestedScrollingEnabled(false);
        expertRecAdapter = new ExpertRecAdapter(this, troubleLists, 1);
        binding.rvAdvice.setAdapter(expertRecAdapter);
        expertRecAdapter.setOnRecyclerviewItemClickListener(this);
        // Skips the request if no presenter was injected, which leaves the screen with its empty
        // lists.
        if (mPresenter != null) {
            mPresenter.downloadDailyQuestionResult(childrenId);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_rank:
                //排行入口
                Intent intent = new Intent();
                intent.setClass(this, TestRankingActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void downloadDailyQuestionResultSuccess(QuestionResultBean.Data data) {
        if (data != null) {
            // Appending "" turns the count into text for the view.
            binding.tvRightCount.setText(data.getRight_count() + "");
            // Guards against division by zero when nothing was answered; that case shows 0%.
            if (data.getRight_count() + data.getWrong_count() != 0) {
                // Integer division truncates: 2 right and 1 wrong gives 200 / 3 = 66%.
                binding.tvAccuracy.setText("正确率：" + (data.getRight_count() * 100) / (data.getRight_count() + data.getWrong_count()) + "%");
            } else {
                binding.tvAccuracy.setText("正确率：0%");
            }

            binding.tvWrongCount.setText("错题数：" + data.getWrong_count());

            binding.tvPoint.setText("积分：+" + data.getScore());
            binding.tvRank.setText("班级排名：" + data.getClass_rank());

            //专家解答
            if (data.getAdvice_list() != null) {
                // Appends to the same lists the adapters display; a null list from the server adds
                // nothing.
                troubleLists.addAll(data.getAdvice_list());
            }
            //推荐课程
            if (data.getCourse_list() != null) {
                courseLists.addAll(data.getCourse_list());
            }

            // Each section is shown only when its list has items, and hidden (GONE) otherwise, so
            // empty headers take no space.
            if (troubleLists != null && troubleLists.size() > 0) {
                binding.llAdvice.setVisibility(View.VISIBLE);
                expertRecAdapter.notifyDataSetChanged();
            } else {
                binding.llAdvice.setVisibility(View.GONE);
            }

            if (courseLists != null && courseLists.size() > 0) {
                binding.llCourse.setVisibility(View.VISIBLE);
                recommendClassAdapter.notifyDataSetChanged();
            } else {
                binding.llCourse.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void downloadDailyQuestionResultFailed(BaseBean baseBean) {
        // Maps the response's error code to a message through MyUtils and shows it as a short
        // toast.
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(baseBean.getError_code()));
    }

    @Override
    public void onExpertItemClick(int position) {
        // Rejects positions outside the list, such as -1 from a holder that is no longer bound, so
        // get() cannot throw.
        if (troubleLists != null && position >= 0 && troubleLists.size() > position) {
            AdviceList troubleContentBean = troubleLists.get(position);
            this.advicePosition = position;
            Intent intent = new Intent();
            intent.setClass(this, ExceptRecDetailActivity.class);
            intent.putExtra("id", troubleContentBean.getAdvice_id());
            intent.putExtra("question", troubleContentBean.getTitle());
            intent.putExtra("des", troubleContentBean.getQuestion());
            intent.putExtra("answer", troubleContentBean.getAnswer());
            intent.putExtra("author", troubleContentBean.getAuthor());
            intent.putStringArrayListExtra("label", troubleContentBean.getLabel());
            // Both launches use request code 1000, so onActivityResult tells the two cases apart
            // by resultCode alone.
            startActivityForResult(intent, 1000);
        }
    }

    @Override
    public void onGrowthClassItemClick(int position) {
        if (courseLists != null && position >= 0 && courseLists.size() > position) {
            CourseList growList = courseLists.get(position);
            this.coursePosition = position;
            //跳转到播放界面
            Intent intent = new Intent();
            intent.setClass(this, CourseVideoPlayingActivity.class);
            intent.putExtra("video_type", 2);
            intent.putExtra("course_id", growList.getId());
            startActivityForResult(intent, 1000);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1510 raises the watch count of the course at coursePosition by one, and 1511
        // raises the read count of the advice at advicePosition. The adapter is refreshed so the
        // new count appears without a reload.
        if (resultCode == 1510) {
            if (courseLists!=null){
                // Size check keeps a stored index from reading past the end of the list.
                if (courseLists.size()>coursePosition){
                    courseLists.get(coursePosition).setWatch_people_count(courseLists.get(coursePosition).getWatch_people_count() + 1);
                    recommendClassAdapter.notifyDataSetChanged();
                }
            }
        } else if (resultCode == 1511) {
            if (troubleLists!=null){
                if (troubleLists.size()>advicePosition){
                    troubleLists.get(advicePosition).setRead_count(troubleLists.get(advicePosition).getRead_count() + 1);
                    expertRecAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
