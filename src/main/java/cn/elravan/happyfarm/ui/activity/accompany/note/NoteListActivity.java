/*
 * Lists a teacher's courses or notes in one RecyclerView, with two tabs to switch between them,
 * pull-to-refresh and load-more paging. Requests go through the presenter in one of two modes. The
 * first uses the current student id read from MMKV. The second starts once a grade and course are
 * picked in SelectClassCourseDialog and filters by grade name and course name. The success
 * callback replaces the list on page 1 or appends on later pages. It also stores the next page
 * number, updates the title and re-marks the selected grade in the list the dialog shows. Tapping
 * a course opens the video player with the whole course list; tapping a note opens
 * NoteDetailActivity.
 */
package cn.elravan.happyfarm.ui.activity.accompany.note;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.databinding.ActivityNoteListBinding;
import cn.elravan.happyfarm.ui.activity.accompany.note.bean.AllTeacherCourseBean;
import cn.elravan.happyfarm.ui.activity.accompany.note.bean.GradeCourseListBean;
import cn.elravan.happyfarm.ui.activity.accompany.note.mvp.NoteListContract;
import cn.elravan.happyfarm.ui.activity.accompany.note.mvp.NoteListImp;
import cn.elravan.happyfarm.ui.activity.accompany.play.CourseVideoPlayingActivity;
import cn.elravan.happyfarm.ui.fragment.accompany.adapter.TeacherCourseAdapter;
import cn.elravan.happyfarm.ui.fragment.accompany.adapter.TeacherNoteAdapter;
import cn.elravan.happyfarm.ui.fragment.accompany.bean.TeacherCourseList;
import cn.elravan.happyfarm.ui.fragment.accompany.bean.TeacherNoteList;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ToastUtils;
import cn.elravan.happyfarm.widget.CustomLinearLayoutManager;
import cn.elravan.happyfarm.widget.SelectClassCourseDialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class NoteListActivity extends BaseActivity<NoteListImp> implements NoteListContract.View,
        View.OnClickListener,
        OnRefreshListener,
        OnLoadMoreListener,
        TeacherCourseAdapter.OnCourseItemClickListener,
        TeacherNoteAdapter.OnNoteItemClickListener,
        SelectClassCourseDialog.OnSelectCourseListener {

    ActivityNoteListBinding binding;

    private int studentId;

    private String className;

    /**
     * 课程        1
     * 笔记        2
     */
    private int inType;

    /**
     * 1 --- 按当前学生请求课程、笔记
     * 2 --- 按所选班级和课程筛选课程、笔记
     */
    private int requestType = 1;

    /**
     * Next page to request. It is reset to 1 whenever a tab switch, filter choice or refresh
     * restarts the list. It is set to -1 when the server reports no next page, which makes
     * onLoadMore skip its request.
     */
    private int pageNo = 1;

    private int pageSize = 10;

    private TeacherCourseAdapter teacherCourseAdapter;

    /**
     * Declared as ArrayList because the whole list is put into the player intent with
     * putSerializable.
     */
    private ArrayList<TeacherCourseList> courseLists = new ArrayList<>();

    private TeacherNoteAdapter teacherNoteAdapter;

    private List<TeacherNoteList> noteLists = new ArrayList<>();

    /**
     * The same list instance is handed to SelectClassCourseDialog, so it is refilled in place and
     * its select flags decide which grade the dialog shows as chosen.
     */
    private List<GradeCourseListBean.Data.GradeCourseBean> gradeCourseBeans = new ArrayList<>();

    /**
     * Course filter sent in grade/course requests; it starts as the same "all" text the title
     * shows before any choice.
     */
    private String courseName = "全部";

    @Override
    protected View getLayoutView() {
        binding = ActivityNoteListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);

    }

    @Override
    protected void initData() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.llStatusBarFill.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.llStatusBarFill.setLayoutParams(layoutParams);

        binding.btnLeft.setOnClickListener(this);
        binding.llTitle.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing "in_type" extra defaults to the course tab.
            inType = intent.getIntExtra("in_type", 1);
        }
        if (inType == 1) {
            binding.tvTeacherCourse.setTextColor(getResources().getColor(R.color.color_FFB43E));
            binding.tvTeacherCourse.setTextSize(16);
            binding.tvTeacherCourseLine.setVisibility(View.VISIBLE);

            binding.tvTeacherNote.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvTeacherNote.setTextSize(13);
            binding.tvTeacherNoteLine.setVisibility(View.INVISIBLE);
        } else {
            binding.tvTeacherNote.setTextColor(getResources().getColor(R.color.color_FFB43E));
            binding.tvTeacherNote.setTextSize(16);
            binding.tvTeacherNoteLine.setVisibility(View.VISIBLE);

            binding.tvTeacherCourse.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvTeacherCourse.setTextSize(13);
            binding.tvTeacherCourseLine.setVisibility(View.INVISIBLE);
        }

        // Falls back to id 0 and an empty class name when nothing is stored.
        studentId = MMKVUtils.getInt("current_children_id", 0);
        className = MMKVUtils.getString("class_name", "");

        binding.tvTitleName.setText(className + "·全部");

        binding.llTeacherCourse.setOnClickListener(this);
        binding.llTeacherNote.setOnClickListener(this);

        // Two requests start together: the grade list for the dialog and the first page for the
        // current student.
        if (mPresenter != null) {
            mPresenter.famousTeacherGradeCourseList();
            mPresenter.famousTeacherStudentAllTeacherCourse(studentId, inType, pageNo, pageSize);
        }

        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.ll_teacher_course:
                binding.tvTeacherCourse.setTextColor(getResources().getColor(R.color.color_FFB43E));
                binding.tvTeacherCourse.setTextSize(16);
                binding.tvTeacherCourseLine.setVisibility(View.VISIBLE);
                binding.tvTeacherNote.setTextColor(getResources().getColor(R.color.color_999999));
                binding.tvTeacherNote.setTextSize(13);
                binding.tvTeacherNoteLine.setVisibility(View.INVISIBLE);
                // Resetting pageNo to 1 makes the success callback rebuild the adapter instead of
                // appending. requestType is kept, so an active grade/course filter carries over to
                // the other tab.
                inType = 1;
                pageNo = 1;
                if (mPresenter != null) {
                    if (requestType == 1) {
                        mPresenter.famousTeacherStudentAllTeacherCourse(studentId, inType, pageNo, pageSize);
                    } else {
                        mPresenter.famousTeacherAllTeacherCourse(className, courseName, inType, pageNo, pageSize);
                    }
                }
                break;
            case R.id.ll_teacher_note:
                binding.tvTeacherNote.setTextColor(getResources().getColor(R.color.color_FFB43E));
                binding.tvTeacherNote.setTextSize(16);
                binding.tvTeacherNoteLine.setVisibility(View.VISIBLE);
                binding.tvTeacherCourse.setTextColor(getResources().getColor(R.color.color_999999));
                binding.tvTeacherCourse.setTextSize(13);
                binding.tvTeacherCourseLine.setVisibility(View.INVISIBLE);
                inType = 2;
                pageNo = 1;
                if (mPresenter != null) {
                    if (requestType == 1) {
                        mPresenter.famousTeacherStudentAllTeacherCourse(studentId, inType, pageNo, pageSize);
                    } else {
                        mPresenter.famousTeacherAllTeacherCourse(className, courseName, inType, pageNo, pageSize);
                    }
                }
                break;
            case R.id.ll_title:
                // If the grade list has not arrived yet, the dialog gets an empty list.
                SelectClassCourseDialog dialog = new SelectClassCourseDialog(this, gradeCourseBeans);
                dialog.setOnSelectCourseListener(this);
                dialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void downloadGradeCourseListSuccess(GradeCourseListBean.Data data) {
        if (data != null) {
            // Cleared and refilled rather than replaced, so the dialog and initGradeCourse keep
            // working on the same list.
            gradeCourseBeans.clear();
            gradeCourseBeans.addAll(data.getGrade_list());
            initGradeCourse();
        }
    }

    @Override
    public void downloadGradeCourseListFailed(GradeCourseListBean resultBean) {
        // The error code is turned into a message with MyUtils.getErrorMsg and shown as a short
        // toast.
        ToastUtils.getInstance().showShortToast(NoteListActivity.this, MyUtils.getErrorMsg(resultBean.getError_code()));
    }

    @Override
    public void downloadAllTeacherCourseSuccess(AllTeacherCourseBean.Data data, String courseName) {
        if (data != null) {
            // Branches on inType as it is when the response arrives, which decides whether course
            // or note data is read.
            if (inType == 1) {

                // Page 1 builds a fresh layout manager and adapter. Later pages append to the same
                // backing list and only notify the existing adapter.
                if (pageNo == 1) {
                    courseLists.clear();
                    courseLists.addAll(data.getTeacher_course_list());
                    binding.rvTeacherCourse.setLayoutManager(new CustomLinearLayoutManager(getContext()));
                    teacherCourseAdapter = new TeacherCourseAdapter(getContext(), courseLists);
                    binding.rvTeacherCourse.setAdapter(teacherCourseAdapter);
                    teacherCourseAdapter.setOnCourseItemClickListener(this);
                } else {
                    courseLists.addAll(data.getTeacher_course_list());
                    teacherCourseAdapter.notifyDataSetChanged();
                }
            } else if (inType == 2) {
                if (pageNo == 1) {
                    noteLists.clear();
                    noteLists.addAll(data.getTeacher_note_list());
                    // Courses and notes share rvTeacherCourse; swapping the adapter is what
                    // switches its content.
                    binding.rvTeacherCourse.setLayoutManager(new CustomLinearLayoutManager(getContext()));
                    teacherNoteAdapter = new TeacherNoteAdapter(getContext(), noteLists);
                    binding.rvTeacherCourse.setAdapter(teacherNoteAdapter);
                    teacherNoteAdapter.setOnNoteItemClickListener(this);
                } else {
                    noteLists.addAll(data.getTeacher_note_list());
                    teacherNoteAdapter.notifyDataSetChanged();
                }

            }

            // For example, has_next_page true with next_page 2 stores 2 for the next load-more;
            // has_next_page false stores -1.
            if (data.getPage_info().isHas_next_page()) {
                pageNo = data.getPage_info().getNext_page();
            } else {
                pageNo = -1;
                binding.smartRefreshLayout.setEnableLoadMore(true);
            }
            // The grade name from the response replaces className, so the title and the dialog
            // selection follow the server's grade.
            className = data.getGrade_name();

            // This courseName is the callback parameter, not the field; an empty value gives the
            // "all" title.
            if (TextUtils.isEmpty(courseName)) {
                binding.tvTitleName.setText(className + "·全部");
            } else {
                binding.tvTitleName.setText(className + "·" + courseName);
            }

            // Re-marks the dialog's selection, since className may have just changed.
            initGradeCourse();
        }
    }

    @Override
    public void downloadAllTeacherCourseFailed(AllTeacherCourseBean resultBean) {
        ToastUtils.getInstance().showShortToast(NoteListActivity.this, MyUtils.getErrorMsg(resultBean.getError_code()));
    }

    /**
     * Sets select on each grade whose name equals className and clears it on every other; for
     * example, with grades A and B and className B, only B ends up selected.
     */
    public void initGradeCourse() {
        if (gradeCourseBeans != null && gradeCourseBeans.size() > 0) {
            for (int i = 0; i < gradeCourseBeans.size(); i++) {
                if (gradeCourseBeans.get(i).getGrade().equals(className)) {
                    gradeCourseBeans.get(i).setSelect(true);
                } else {
                    gradeCourseBeans.get(i).setSelect(false);
                }
            }
        }
    }

    @Override
    public void onCourseClassItemClick(int pos) {
        // A position outside the list is ignored. Otherwise only the clicked course is marked
        // selected before the player is opened.
        if (courseLists != null && pos >= 0 && courseLists.size() > pos) {
            for (int i = 0; i < courseLists.size(); i++) {
                if (i == pos) {
                    courseLists.get(i).setSelected(true);
                } else {
                    courseLists.get(i).setSelected(false);
                }
            }
            Intent intent = new Intent();
            intent.setClass(this, CourseVideoPlayingActivity.class);
            intent.putExtra("video_type", 4);
            intent.putExtra("course_id", courseLists.get(pos).getId());
            Bundle mBundle = new Bundle();
            // The player receives the full course list together with the clicked course's id.
            mBundle.putSerializable("course_list", courseLists);
            intent.putExtras(mBundle);
            startActivity(intent);
        }
    }

    @Override
    public void onNoteClassItemClick(int pos) {
        if (noteLists != null && pos >= 0 && noteLists.size() > pos) {
            TeacherNoteList note = noteLists.get(pos);
            Intent intent = new Intent();
            intent.setClass(this, NoteDetailActivity.class);
            // These extra keys match the ones NoteDetailActivity reads in initView.
            intent.putExtra("note_url", note.getNote_url());
            intent.putExtra("note_name", note.getName());
            startActivity(intent);
        }
    }

    @Override
    public void onSettingIndex(int gPos, int cPos) {
        if (gradeCourseBeans != null) {
            // gPos indexes the grade list and cPos indexes that grade's course list.
            GradeCourseListBean.Data.GradeCourseBean gradeCourse = gradeCourseBeans.get(gPos);
            className = gradeCourse.getGrade();
            courseName = gradeCourse.getCourse_list().get(cPos);
            binding.tvTitleName.setText(className + "·" + courseName);

            if (mPresenter != null) {
                // Switching requestType to 2 makes later tab switches, refreshes and load-mores
                // use the chosen grade and course. These fields change only when a presenter is
                // present.
                pageNo = 1;
                requestType = 2;
                mPresenter.famousTeacherAllTeacherCourse(className, courseName, inType, pageNo, pageSize);
            }
        }
    }

    /**
     * 刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            // The spinner is stopped at once, before the request returns, and the list restarts
            // from page 1.
            refreshLayout.finishRefresh();
            pageNo = 1;
            if (mPresenter != null) {
                if (requestType == 1) {
                    mPresenter.famousTeacherStudentAllTeacherCourse(studentId, inType, pageNo, pageSize);
                } else {
                    mPresenter.famousTeacherAllTeacherCourse(className, courseName, inType, pageNo, pageSize);
                }
            }
        }
    }


    /**
     * 加载更多
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            // The spinner is stopped at once. The pageNo > 0 check skips the request after the
            // last page, when pageNo is -1.
            refreshLayout.finishLoadMore();
            if (mPresenter != null && pageNo > 0) {
                if (requestType == 1) {
                    mPresenter.famousTeacherStudentAllTeacherCourse(studentId, inType, pageNo, pageSize);
                } else {
                    mPresenter.famousTeacherAllTeacherCourse(className, courseName, inType, pageNo, pageSize);
                }
            }
        }
    }


}
