/*
 * Shows a school's teaching staff under three tabs (staff groups, teacher interviews and teacher
 * articles), with a headmaster header above them and one shared list view below. The injected
 * presenter fetches the selected tab's data by child id. Each success callback refills that tab's
 * backing list and installs a fresh adapter on the shared RecyclerView, but only while that tab is
 * still selected. selectPosition is the shared state that decides which fetch runs on resume or on
 * a tab tap, and which reply is kept. Item clicks read the backing lists and open a detail,
 * article or video screen.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.teacher;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.databinding.ActivityTeacherListBinding;
import cn.elravan.happyfarm.ui.activity.accompany.play.CourseVideoPlayingActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.expert.adapter.TitleListAdapter;
import cn.elravan.happyfarm.ui.activity.schoolyard.expert.bean.TitleBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.adapter.TeacherArticleAdapter;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.adapter.TeacherGroupAdapter;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.adapter.TeacherInterviewAdapter;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.bean.ArticleBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.bean.ArticleListBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.bean.InterviewListBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.bean.TeacherListBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.mvp.TeacherListContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.mvp.TeacherListImp;
import cn.elravan.happyfarm.ui.fragment.schoolyard.bean.LessonList;
import cn.elravan.happyfarm.utils.GlideUtils;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 教师列表
 */
public class TeacherListActivity extends BaseActivity<TeacherListImp> implements TeacherListContract.View, View.OnClickListener,
        TeacherGroupAdapter.OnRecyclerViewItemClickListener, TitleListAdapter.OnTitleItemClickListener,
        TeacherInterviewAdapter.OnInterviewItemClickListener, TeacherArticleAdapter.OnTeacherArticleClickListener {

    /**
     * Child id sent with every fetch; read from MMKV in initView, and 0 when nothing is stored.
     */
    private int childrenId;
    /**
     * Headmaster's teacher id from the last staff-list reply; it stays 0 until one arrives, so
     * tapping the header earlier opens the detail screen with teacher_id 0.
     */
    private int masterId;
    private ActivityTeacherListBinding binding;
    /**
     * Backing list for the staff tab; each element is a group holding its own teacher list,
     * indexed by the two positions onItemClick receives.
     */
    private List<TeacherListBean.Data.SchoolTeacherList> schoolTeacherLists = new ArrayList<>();
    /**
     * Success callbacks clear and refill these lists in place, so click handlers index the same
     * rows the adapter shows.
     */
    private List<ArticleBean> articleBeans = new ArrayList<>();
    TeacherInterviewAdapter teacherInterviewAdapter;
    private List<LessonList> interviewBeans = new ArrayList<>();
    TeacherArticleAdapter teacherArticleAdapter;
    private TeacherGroupAdapter teacherGroupAdapter;
    //标题数组
    private String tabTitle[] = {"师资展示", "名师访谈", "名师文章"};
    private List<TitleBean> titleList = new ArrayList<>();
    /**
     * Index into tabTitle of the selected tab (0 staff, 1 interviews, 2 articles); it picks which
     * fetch runs and which reply is applied.
     */
    private int selectPosition = 0;
    private TitleListAdapter titleListAdapter;

    @Override
    protected View getLayoutView() {
        // Kept in a field because every later method reaches its views through this binding.
        binding = ActivityTeacherListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        // Sizes the title bar's filler view to the status bar height so the title sits below it;
        // the cast requires the filler's parent to be a LinearLayout.
        LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        ll.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(ll);

        binding.layoutTitle.tvTitleName.setText("师资介绍");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        childrenId = MMKVUtils.getInt("current_children_id", 0);

        for (int i = 0; i < tabTitle.length; i++) {
            // Every entry gets the same selected index; at start that is 0, so the first tab is
            // marked.
            titleList.add(new TitleBean(tabTitle[i], selectPosition));
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        //设置为横向滑动
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvTeacherTitle.setLayoutManager(manager);
        titleListAdapter = new TitleListAdapter(this, titleList);
        binding.rvTeacherTitle.setAdapter(titleListAdapter);
        titleListAdapter.setOnRecyclerviewItemClickListener(this);

        schoolTeacherLists.clear();
        // The staff adapter goes in up front, empty until the first reply, because the staff tab
        // is the one selected at start.
        binding.rvTeacherList.setLayoutManager(new CustomLinearLayoutManager(this));
        teacherGroupAdapter = new TeacherGroupAdapter(getContext(), schoolTeacherLists);
        binding.rvTeacherList.setAdapter(teacherGroupAdapter);
        teacherGroupAdapter.setOnRecyclerViewItemClickListener(this);
        binding.llMaster.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // Refetches the selected tab on every resume, including the first show and each return
            // from a detail screen, so the list is refreshed each time.
            switch (selectPosition) {
                case 0:
                    mPresenter.downloadSchoolTeacherList(childrenId);
                    break;
                case 1:
                    mPresenter.downloadTeacherInterviewList(childrenId);
                    break;
                case 2:
                    mPresenter.downloadTeacherArticleList(childrenId);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.ll_master:
                Intent intent = new Intent();
                intent.setClass(this, TeacherDetailActivity.class);
                intent.putExtra("teacher_id", masterId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onTitleItemClick(int position) {
        // Out-of-range positions and taps on the tab already selected do nothing, so re-tapping
        // does not refetch.
        if (titleList != null && position >= 0 && position < titleList.size()) {
            if (selectPosition != position) {
                selectPosition = position;
                // Rebuilds all entries with the new index instead of editing one, then redraws the
                // whole row; tapping index 2 gives three entries that each carry 2.
                titleList.clear();
                for (int i = 0; i < tabTitle.length; i++) {
                    titleList.add(new TitleBean(tabTitle[i], position));
                }
                titleListAdapter.notifyDataSetChanged();
                if (mPresenter != null) {
                    // selectPosition was already updated above, so this tab's success callback
                    // passes its own selection check.
                    switch (position) {
                        case 0:
                            mPresenter.downloadSchoolTeacherList(childrenId);
                            break;
                        case 1:
                            mPresenter.downloadTeacherInterviewList(childrenId);
                            break;
                        case 2:
                            mPresenter.downloadTeacherArticleList(childrenId);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void onItemClick(int groupPosition, int childPosition) {
        // Resolves the group, then the teacher inside it; an index past either list's size does
        // nothing.
        if (schoolTeacherLists != null && schoolTeacherLists.size() > groupPosition) {
            List<TeacherListBean.Data.SchoolTeacherList.TeacherList> teachers = schoolTeacherLists.get(groupPosition).getTeacher_list();
            if (teachers != null && teachers.size() > childPosition) {
                TeacherListBean.Data.SchoolTeacherList.TeacherList teacherList = teachers.get(childPosition);
                Intent intent = new Intent();
                intent.setClass(this, TeacherDetailActivity.class);
                intent.putExtra("teacher_id", teacherList.getTeacher_id());
                startActivity(intent);
            }
        }
    }

    @Override
    public void onTeacherArticleItemClick(int position) {
        if (articleBeans != null && position >= 0 && articleBeans.size() > position) {
            ArticleBean articleBean = articleBeans.get(position);
            Intent intent = new Intent();
            intent.setClass(this, TeacherArticleActivity.class);
            // The article's title, content, author and author title travel in the intent along
            // with its id.
            intent.putExtra("id", articleBean.getArticle_id());
            intent.putExtra("question", articleBean.getTitle());
            intent.putExtra("answer", articleBean.getContent());
            intent.putExtra("author", articleBean.getAuthor());
            intent.putExtra("author_title", articleBean.getAuthor_title());
            startActivity(intent);
        }
    }

    @Override
    public void onInterviewItemClick(int position) {
        if (interviewBeans != null && position >= 0 && interviewBeans.size() > position) {
            LessonList interviewBean = interviewBeans.get(position);
            Intent intent = new Intent();
            intent.setClass(this, CourseVideoPlayingActivity.class);
            // Opens the video player with video_type 3 and the interview id as course_id; position
            // is the row index within interviewBeans.
            intent.putExtra("video_type", 3);
            intent.putExtra("course_id", interviewBean.getInterview_id());
            intent.putExtra("position", position);
            startActivity(intent);
        }
    }

    @Override
    public void downloadSchoolTeacherListSuccess(TeacherListBean.Data data) {
        if (data != null) {
            binding.tvHeadmasterName.setText(data.getSchool_master_name());
            binding.tvHeadmasterIntro.setText(data.getMotto());
            masterId = data.getTeacher_id();
            GlideUtils.loadImageUrl(data.getTeacher_head_img(), binding.ivHeadmasterIcon, R.drawable.ic_avatar_default);
            // The headmaster header sits above every tab; the groups list only while its tab is
            // selected.
            if (selectPosition != 0) {
                return;
            }
            // Clear-then-addAll keeps the same list object that the adapter and onItemClick use; a
            // null group list leaves the tab empty.
            schoolTeacherLists.clear();
            if (data.getSchool_teacher_list() != null) {
                schoolTeacherLists.addAll(data.getSchool_teacher_list());
            }

            // All three tabs share rvTeacherList. Each success installs a new layout manager and
            // adapter only while its tab is selected, so a late reply for another tab is dropped.
            binding.rvTeacherList.setLayoutManager(new CustomLinearLayoutManager(this));
            teacherGroupAdapter = new TeacherGroupAdapter(getContext(), schoolTeacherLists);
            binding.rvTeacherList.setAdapter(teacherGroupAdapter);
            teacherGroupAdapter.setOnRecyclerViewItemClickListener(this);
            binding.llRecycleBack.setBackgroundResource(R.drawable.shape_bg_ffffff_10dp);
        }
    }

    /**
     * A failed fetch changes nothing, so the list keeps whatever it last showed.
     */
    @Override
    public void downloadSchoolTeacherListFailed(TeacherListBean object) {

    }

    @Override
    public void downloadTeacherInterviewSuccess(InterviewListBean.Data data) {
        // Returns before touching interviewBeans, so a late reply cannot alter the rows behind
        // another tab.
        if (selectPosition != 1) {
            return;
        }
        if (data != null) {
            interviewBeans.clear();
            if (data.getInterview_list() != null) {
                interviewBeans.addAll(data.getInterview_list());
            }
            // Each success swaps both the layout manager and the adapter, because the shared
            // RecyclerView may still hold another tab's adapter.
            binding.rvTeacherList.setLayoutManager(new CustomLinearLayoutManager(this));
            teacherInterviewAdapter = new TeacherInterviewAdapter(this, interviewBeans);
            binding.rvTeacherList.setAdapter(teacherInterviewAdapter);
            teacherInterviewAdapter.setOnGrowthItemClickListener(this);
            binding.llRecycleBack.setBackgroundResource(R.drawable.shape_bg_ffffff_10dp);
        }
    }

    @Override
    public void downloadTeacherInterviewFailed(InterviewListBean object) {

    }

    @Override
    public void downloadTeacherArticleSuccess(ArticleListBean.Data data) {
        if (selectPosition != 2) {
            return;
        }
        // With null data the article list keeps its old entries, but the adapter below is still
        // installed, so this tab's adapter always replaces the previous one.
        if (data != null) {
            articleBeans.clear();
            if (data.getArticle_list() != null){
                articleBeans.addAll(data.getArticle_list());
            }
        }
        binding.rvTeacherList.setLayoutManager(new CustomLinearLayoutManager(this));
        teacherArticleAdapter = new TeacherArticleAdapter(this, articleBeans);
        binding.rvTeacherList.setAdapter(teacherArticleAdapter);
        teacherArticleAdapter.setOnRecyclerviewItemClickListener(this);
        // Articles get a transparent background, where the other two tabs use the white rounded
        // shape.
        binding.llRecycleBack.setBackgroundColor(getResources().getColor(R.color.color_00000000));
    }

    @Override
    public void downloadTeacherArticleFailed(ArticleListBean object) {

    }

}
