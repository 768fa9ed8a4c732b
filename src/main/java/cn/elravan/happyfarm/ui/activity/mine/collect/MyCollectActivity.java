/*
 * Screen that lists the user's collected items and opens one when it is tapped. The activity owns
 * collectBeanList and hands the same instance to CollectListAdapter. Every time the activity
 * resumes it asks the injected presenter to reload the list. The success callback clears the
 * shared list, refills it and notifies the adapter, and it switches between the list and an
 * empty-state layout. A tap picks the target activity and its extras from the item's collect_type.
 */
package cn.elravan.happyfarm.ui.activity.mine.collect;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.databinding.ActivityMyCollectBinding;
import cn.elravan.happyfarm.ui.activity.accompany.play.CourseVideoPlayingActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.daily.DailyDetailActivity;
import cn.elravan.happyfarm.ui.fragment.accompany.bean.TeacherCourseList;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.widget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class MyCollectActivity extends BaseActivity<MyCollectImp> implements MyCollectContract.View, View.OnClickListener, CollectListAdapter.OnRecyclerViewItemClickListener {

    private ActivityMyCollectBinding binding;
    private CollectListAdapter collectListAdapter;
    /**
     * This instance is shared with the adapter. It must be changed in place and never reassigned,
     * or the adapter would keep showing the old list.
     */
    private List<CollectLessonBean.Data.LessonList> collectBeanList = new ArrayList<>();

    @Override
    protected View getLayoutView() {
        binding = ActivityMyCollectBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Sets the height of the title's fill view to the status bar height, so the title bar
        // content starts below the status bar.
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams statusBarParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        statusBarParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(statusBarParams);
        binding.layoutTitle.tvTitleName.setText("我的收藏");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        binding.rvCollectList.setLayoutManager(new CustomLinearLayoutManager(getContext()));
        collectListAdapter = new CollectListAdapter(getContext(), collectBeanList);
        binding.rvCollectList.setAdapter(collectListAdapter);
        collectListAdapter.setOnRecyclerViewItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The load runs in onResume, not in initData, so the list is fetched again every time this
        // screen returns to the foreground.
        if (mPresenter != null) {
            mPresenter.getCollectionCourseList();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_left) {
            finish();
        }
    }

    @Override
    public void onItemClick(int position) {
        // Rejects NO_POSITION (-1) and any position that is out of range for the current list, for
        // example a tap that lands while the list has just been cleared.
        if (collectBeanList == null || collectBeanList.size() <= 0 || position < 0 || position >= collectBeanList.size()) {
            return;
        }
        CollectLessonBean.Data.LessonList lessonList = collectBeanList.get(position);
        Intent intent = new Intent();
        // Maps collect_type to the launch target. Types 1, 3 and 4 open the video player with
        // video_type 2, 1 and 3. Type 2 opens the daily detail screen without a video_type. Type 5
        // opens the player with video_type 4 and a prepared course list. Every branch passes the
        // lesson id as course_id.
        if (lessonList.getCollect_type() == 1) {//电子教材
            intent.setClass(this, CourseVideoPlayingActivity.class);
            intent.putExtra("video_type", 2);//播放类型 1 社团课程 2 电子教材  3 同步导学 4 社团名师。
            intent.putExtra("course_id", lessonList.getLesson_id());
        } else if (lessonList.getCollect_type() == 2) {//校园日报
            intent.setClass(getContext(), DailyDetailActivity.class);
            intent.putExtra("course_id", lessonList.getLesson_id());
        } else if (lessonList.getCollect_type() == 3) {//社团课程
            intent.setClass(this, CourseVideoPlayingActivity.class);
            intent.putExtra("video_type", 1);
            intent.putExtra("course_id", lessonList.getLesson_id());
        } else if (lessonList.getCollect_type() == 4) {//同步导学
            intent.setClass(this, CourseVideoPlayingActivity.class);
            intent.putExtra("video_type", 3);
            intent.putExtra("course_id", lessonList.getLesson_id());
        } else if (lessonList.getCollect_type() == 5) {//社团名师
            // For type 5 the player receives a one-item course list. That item is built from the
            // collected entry's fields and marked selected, and it is passed as a Serializable
            // under "course_list".
            ArrayList<TeacherCourseList> data = new ArrayList<>();
            TeacherCourseList teacherCourseList = new TeacherCourseList();
            teacherCourseList.setId(lessonList.getLesson_id());
            teacherCourseList.setName(lessonList.getName());
            teacherCourseList.setAuthor(lessonList.getAuthor());
            teacherCourseList.setAuthor_title(lessonList.getAuthor_title());
            teacherCourseList.setThumbnail_img(lessonList.getImg());
            teacherCourseList.setDuration(lessonList.getPeriod());
            teacherCourseList.setVideo_url(lessonList.getUrl());
            teacherCourseList.setWatch_count(lessonList.getWatch_count());
            teacherCourseList.setSelected(true);
            data.add(teacherCourseList);
            intent.setClass(this, CourseVideoPlayingActivity.class);
            intent.putExtra("video_type", 4);
            intent.putExtra("course_id", lessonList.getLesson_id());
            Bundle bundle = new Bundle();
            bundle.putSerializable("course_list", data);
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    private void setRequestData(CollectLessonBean.Data data) {
        List<CollectLessonBean.Data.LessonList> list = data.getLesson_list();
        // Clearing first means repeated loads from onResume replace the list instead of appending
        // duplicates.
        collectBeanList.clear();
        // A null or empty lesson list shows the no-data layout and hides the RecyclerView. A
        // non-empty list does the opposite.
        if (list != null && list.size() > 0) {
            collectBeanList.addAll(list);
            binding.noData.layoutNoData.setVisibility(View.GONE);
            binding.rvCollectList.setVisibility(View.VISIBLE);
        } else {
            binding.noData.layoutNoData.setVisibility(View.VISIBLE);
            binding.rvCollectList.setVisibility(View.GONE);
        }
        collectListAdapter.notifyDataSetChanged();
    }

    @Override
    public void getCollectionCourseListSuccess(CollectLessonBean.Data data) {
        // A null data object is ignored, so the previously shown list and its visibility state
        // stay as they were.
        if (data != null) {
            setRequestData(data);
        }
    }

    /**
     * A negative-status response changes nothing on screen.
     */
    @Override
    public void getCollectionCourseListFailed(CollectLessonBean bean) {

    }
}
