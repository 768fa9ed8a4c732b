/*
 * Plays videos from one of four lists, chosen by the "video_type" intent extra (1 to 4), with
 * comments, collecting, sharing, DLNA casting and a coin animation for score rewards. initData
 * reads the extras and initView builds the adapter for that type and asks the presenter for
 * details. Each detail success callback fills the list, marks the selected item and calls
 * playCourseVideo. playCourseVideo sizes the player, records the cast target, starts playback,
 * reports a study and restarts a one-second timer that reports valid study once. videoType,
 * selectPosition, courseId and isUpdate are shared by every callback, and isUpdate set after
 * posting a comment makes the next detail callback refresh only the comments.
 */
package cn.elravan.happyfarm.ui.activity.accompany.play;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.jzvd.JzvdStd;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.APP;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.BaseScoreBean;
import cn.elravan.happyfarm.databinding.ActivityClassVideoPlayingBinding;
import cn.elravan.happyfarm.entity.ShareInfoBean;
import cn.elravan.happyfarm.http.HttpConstant;
import cn.elravan.happyfarm.ui.activity.accompany.mvp.ClassVideoPlayingContract;
import cn.elravan.happyfarm.ui.activity.accompany.mvp.ClassVideoPlayingImp;
import cn.elravan.happyfarm.ui.activity.accompany.play.adapter.CourseVideoPlayingListAdapter;
import cn.elravan.happyfarm.ui.activity.accompany.play.adapter.FamousCoursePlayingListAdapter;
import cn.elravan.happyfarm.ui.activity.accompany.play.adapter.InterviewPlayingListAdapter;
import cn.elravan.happyfarm.ui.activity.accompany.play.adapter.LiveVideoPlayingListAdapter;
import cn.elravan.happyfarm.ui.activity.accompany.play.adapter.OnDialogWithValueListener;
import cn.elravan.happyfarm.ui.activity.accompany.play.bean.CastScreenBean;
import cn.elravan.happyfarm.ui.activity.accompany.play.bean.FamousDetailBean;
import cn.elravan.happyfarm.ui.activity.accompany.play.bean.LessonDetailBean;
import cn.elravan.happyfarm.ui.activity.accompany.play.bean.LiveDetailBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.adapter.CourseCommentListAdapter;
import cn.elravan.happyfarm.ui.activity.schoolyard.bean.CourseCommentBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.daily.bean.CourseCollectBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.bean.InterviewListBean;
import cn.elravan.happyfarm.ui.fragment.accompany.bean.TeacherCourseList;
import cn.elravan.happyfarm.ui.fragment.schoolyard.bean.LessonList;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.PlayMediaUtils;
import cn.elravan.happyfarm.utils.PopupWindowsUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ShareUtils;
import cn.elravan.happyfarm.utils.ThreadUtil;
import cn.elravan.happyfarm.utils.ToastUtils;
import cn.elravan.happyfarm.utils.ViewUtil;
import cn.elravan.happyfarm.widget.BottomSharePopupWindow;
import cn.elravan.happyfarm.widget.CustomLinearLayoutManager;
import cn.elravan.happyfarm.widget.NiceDialogCastScreen;

import com.android.cast.dlna.dmc.DLNACastManager;
import com.android.cast.dlna.dmc.OnDeviceRegistryListener;
import com.android.cast.dlna.dmc.control.ICastInterface;
import com.githang.statusbar.StatusBarCompat;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.fourthline.cling.model.meta.Device;

public class CourseVideoPlayingActivity extends BaseActivity<ClassVideoPlayingImp> implements ClassVideoPlayingContract.View,
        View.OnClickListener, ShareUtils.OnShareHandleResultListener,
        CourseVideoPlayingListAdapter.OnRecyclerViewItemClickListener,
        LiveVideoPlayingListAdapter.OnLiveItemClickListener,
        InterviewPlayingListAdapter.OnRecyclerViewItemClickListener,
        FamousCoursePlayingListAdapter.OnRecyclerViewItemClickListener, OnDeviceRegistryListener, ICastInterface.CastEventListener, CourseCommentListAdapter.OnRecyclerViewItemClickListener {
    /**
     * Inflated in getLayoutView; every view lookup in this activity goes through it.
     */
    private ActivityClassVideoPlayingBinding binding;

    CourseCommentListAdapter commentListAdapter;
    /**
     * Holds the most recent coin animation that giftHandler built and started on ivScore.
     */
    AnimationSet set;
    private LiveVideoPlayingListAdapter liveVideoPlayingListAdapter;
    private CourseVideoPlayingListAdapter videoPlayingListAdapter;
    private InterviewPlayingListAdapter interviewPlayingListAdapter;
    private FamousCoursePlayingListAdapter famousCoursePlayingListAdapter;
    /**
     * The four lists are handed by reference to their adapters, so the code changes them in place
     * with clear, addAll and reverse, then notifies the adapter, and never assigns a new list
     * object.
     */
    private List<LessonList> liveLists = new ArrayList<>();
    private List<LessonList> lessonLists = new ArrayList<>();
    private List<LessonList> interviewBeans = new ArrayList<>();
    /**
     * For type 4 this list is replaced with the intent's list in initData, so the famous-course
     * adapter must be created from it afterwards, as initView does.
     */
    private ArrayList<TeacherCourseList> courseLists = new ArrayList<>();
    /**
     * Chooses the adapter, the initial request, the study report and the type codes sent with
     * comments and collects; it falls back to 1 when the intent has no "video_type" extra.
     */
    private int videoType = 1;
    /**
     * This activity's own record of whether playback is running. The timer counts seconds only
     * while it is true, and the start button listener flips it on every tap.
     */
    private boolean isPlaying = true;
    /**
     * Seconds counted by TimerTaskScanning while isPlaying is true; playCourseVideo resets it to
     * zero for each new video.
     */
    private int viewTime = 0;
    /**
     * Set by playCourseVideo for each new video and cleared after the valid-study report, so that
     * report goes out at most once per video.
     */
    private boolean isViewTimeUp = false;
    /**
     * Snapshot of isPlaying taken by stopPlay, so restartPlay can restore the flag only when
     * playback was running before the pause.
     */
    private boolean wasPlaying = false;

    /**
     * Backing list for commentListAdapter. Every detail success callback clears and refills it,
     * and a successful delete removes one row from it.
     */
    List<CourseCommentBean> courseCommentBeans = new ArrayList<>();
    private CourseCommentBean courseCommentBean = null;

    /**
     * Row of the comment being deleted, kept for uploadDeleteCommentSuccess, which removes that
     * row and sets this back to 0.
     */
    private int selectIndex = 0;
    /**
     * True while a comment delete request is in flight; further delete taps are ignored until it
     * returns.
     */
    private boolean isDeleting = false;
    /**
     * Type code sent with a new comment, chosen from videoType just before the comment popup
     * opens: 2 maps to 1, 1 to 2, 3 to 3 and 4 to 5.
     */
    private int comment_type = 1;
    /**
     * Set to true by uploadCommentSuccess before it reloads the details. While true, a detail
     * callback skips rebuilding the list and restarting the video and only refreshes comments and
     * score; each success callback sets it back to false at its end.
     */
    private boolean isUpdate = false;

    /**
     * Passed to the comment popup, which uses it for the soft keyboard.
     */
    private InputMethodManager inputMethodManager;


    @Override
    protected View getLayoutView() {
        binding = ActivityClassVideoPlayingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        // Runs dependency injection on this activity; every use of mPresenter below is
        // null-checked, so with no presenter the screen loads nothing.
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        // Makes the status bar transparent with light icons off, then sizes the spacer view to the
        // status bar height so the title bar content starts below the bar.
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.color_00000000), false);
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        params.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(params);


        // The title text stays empty; the video name is shown in tvClassName instead.
        binding.layoutTitle.tvTitleName.setText("");

        binding.layoutTitle.btnLeft.setOnClickListener(this);

        // The first right button toggles collect; its icon starts as not collected and is updated
        // by each detail callback and collect result.
        binding.layoutTitle.btnRight1.setVisibility(View.VISIBLE);
        binding.layoutTitle.ivRight1.setImageResource(R.drawable.ic_uncollect);
        binding.layoutTitle.btnRight1.setOnClickListener(this);

        // The second right button opens the share popup; initView hides it again for type 4.
        binding.layoutTitle.btnRight2.setVisibility(View.VISIBLE);
        binding.layoutTitle.ivRight2.setImageResource(R.drawable.ic_share);
        binding.layoutTitle.btnRight2.setOnClickListener(this);

        // When the intent has no "course_id" extra, courseId stays 0. For type 4 the list is sent
        // as a Serializable extra, and a null list becomes an empty list so later size() calls and
        // the adapter get a valid list.
        Intent intent = getIntent();
        if (intent != null) {
            videoType = intent.getIntExtra("video_type", 1);
            courseId = intent.getIntExtra("course_id", 0);
            if (videoType == 4) {
                courseLists = (ArrayList<TeacherCourseList>) intent.getSerializableExtra("course_list");
                if (courseLists == null) {
                    courseLists = new ArrayList<>();
                }
            }
        }
    }

    @Override
    protected void initView() {
        // Kept for the comment popup created in onClick.
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        // Cached copy of the child id; the type 3 requests read the same MMKV key again rather
        // than using this field.
        childrenId = MMKVUtils.getInt("current_children_id",0);
        // Only the adapter for the current videoType is created and the other three stay null, so
        // any code that touches an adapter first checks videoType.
        if (videoType == 1) {
            binding.recyclerView.setLayoutManager(new CustomLinearLayoutManager(getContext()));
            liveVideoPlayingListAdapter = new LiveVideoPlayingListAdapter(getContext(), liveLists);
            binding.recyclerView.setAdapter(liveVideoPlayingListAdapter);
            liveVideoPlayingListAdapter.setOnRecyclerViewItemClickListener(this);
        } else if (videoType == 2) {
            binding.recyclerView.setLayoutManager(new CustomLinearLayoutManager(getContext()));
            videoPlayingListAdapter = new CourseVideoPlayingListAdapter(getContext(), lessonLists);
            binding.recyclerView.setAdapter(videoPlayingListAdapter);
            videoPlayingListAdapter.setOnRecyclerViewItemClickListener(this);
        } else if (videoType == 3) {
            binding.recyclerView.setLayoutManager(new CustomLinearLayoutManager(getContext()));
            interviewPlayingListAdapter = new InterviewPlayingListAdapter(getContext(), interviewBeans);
            binding.recyclerView.setAdapter(interviewPlayingListAdapter);
            interviewPlayingListAdapter.setOnRecyclerViewItemClickListener(this);

        } else if (videoType == 4) {
            binding.recyclerView.setLayoutManager(new CustomLinearLayoutManager(getContext()));
            famousCoursePlayingListAdapter = new FamousCoursePlayingListAdapter(getContext(), courseLists);
            binding.recyclerView.setAdapter(famousCoursePlayingListAdapter);
            famousCoursePlayingListAdapter.setOnRecyclerViewItemClickListener(this);

            // Type 4 has no share button.
            binding.layoutTitle.btnRight2.setVisibility(View.GONE);
        }

        // Types 1, 2 and 4 ask for the details of courseId. Type 3 asks for the whole interview
        // list of the current child, and its callback then uses courseId to find the item to play.
        if (mPresenter != null) {
            if (videoType == 1) {
                mPresenter.downloadLiveDetail(courseId);
            } else if (videoType == 2) {
                mPresenter.downloadCourseLessonDetail(courseId);
            } else if (videoType == 3) {
                mPresenter.downloadTeacherInterviewList(MMKVUtils.getInt("current_children_id", 0));
            } else if (videoType == 4) {
                mPresenter.famousTeacherCourseDetail(courseId);
            }
        }

        // ivListGrade reverses the list order and ivScreen opens the cast device dialog.
        binding.ivListGrade.setOnClickListener(this);
        binding.ivScreen.setOnClickListener(this);

        // The two title views switch between the item tab and the comment tab, and llComment opens
        // the comment input popup.
        binding.llItemTitle.setOnClickListener(this);
        binding.llCommentTitle.setOnClickListener(this);
        binding.llComment.setOnClickListener(this);

        // The comment list is emptied before the adapter is bound, so it starts empty until the
        // first detail callback fills it.
        courseCommentBeans.clear();
        binding.rvCourseComment.setLayoutManager(new CustomLinearLayoutManager(this));
        commentListAdapter = new CourseCommentListAdapter(this, courseCommentBeans);
        binding.rvCourseComment.setAdapter(commentListAdapter);
        commentListAdapter.setOnRecyclerViewItemClickListener(this);

        // Stops whatever the shared PlayMediaUtils player is playing before this screen starts a
        // video.
        PlayMediaUtils.getInstance().MediaStop();
    }

    /**
     * Created on first use and reused for every video until onDestroy cancels it.
     */
    private Timer timer;
    /**
     * The task that is ticking now. It is cancelled before a new one is scheduled, because a
     * cancelled TimerTask cannot be scheduled again and two live tasks would each add a second per
     * tick.
     */
    private TimerTaskScanning timerTaskScanning;
    /**
     * Index of the selected item in the list for the current videoType. The collect and study
     * callbacks use it to update that item, and reversing the list mirrors it.
     */
    private int selectPosition = 0;

    /**
     * Sizes the player to 16:9, records the cast target, starts playback through the proxy,
     * reports a study for the item, takes over the start button, and restarts the viewing timer.
     * Every item click and detail callback plays through here.
     */
    private void playCourseVideo(int lessonId, String url) {
        // The width comes from the current layout, so the player must already be measured. Integer
        // division truncates the height: a width of 1080 gives 1080 * 9 / 16 = 607.
        int videoWidth = binding.jzVideoView.getWidth();
        int videoHeight = videoWidth * 9 / 16;

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.jzVideoView.getLayoutParams();
        params.width = videoWidth;
        params.height = videoHeight;
        binding.jzVideoView.setLayoutParams(params);

        // Any URL that contains neither "http:" nor "https:" is treated as a storage-relative path
        // and gets the media storage base prepended. For example, "a/b.mp4" becomes the base
        // followed by "a/b.mp4".
        if (url == null || (!url.contains("http:") && !url.contains("https:"))) {
            // A null url also takes this branch, and string concatenation turns it into the base
            // followed by the text "null".
            url = "http://media-storage.example/" + url;
        }
        Log.e("sunnn", "url is:" + url);

        // castObject is built before the proxy rewrite on the next step, so casting sends the
        // direct URL while local playback uses the proxied one.
        castObject = new CastScreenBean();
        castObject.setLessonId("" + lessonId);
        castObject.setLessonName(courseName);
        castObject.setVideoUrl(url);

        // Local playback goes through the app's video proxy, which returns the URL that the player
        // actually opens.
        url = APP.getVideoProxy().getProxyUrl(url);

        binding.jzVideoView.setUp(url, "");
        binding.jzVideoView.startVideo();

        // Marks playback as running so the timer starts counting at once.
        isPlaying = true;

        // Types 3 and 4 have their own study requests, with 4 sending a fixed first argument of 1;
        // types 1 and 2 both use the course lesson study request.
        if (mPresenter != null) {
            if (videoType == 3) {
                mPresenter.uploadInterviewStudy(lessonId);
            } else if (videoType == 4) {
                mPresenter.famousTeacherStudyRecord(1, lessonId);
            } else {
                mPresenter.uploadCourseLessonStudy(lessonId);
            }
        }
        // The start button's listener is replaced on each call so pause and resume also flip
        // isPlaying, keeping the flag in step with the player for the timer.
        binding.jzVideoView.startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPlaying) {
                    JzvdStd.goOnPlayOnPause();
                } else {
                    JzvdStd.goOnPlayOnResume();
                }
                isPlaying = !isPlaying;
            }
        });

        // Each new video starts its count from zero and re-arms the single valid-study report.
        viewTime = 0;
        isViewTimeUp = true;

        if (timer == null) {
            timer = new Timer();
        }
        if (timerTaskScanning != null) {
            timerTaskScanning.cancel();
        }
        timerTaskScanning = new TimerTaskScanning();
        // The first tick comes after 5 ms and then one every 1000 ms, and each tick is counted as
        // one second of viewing.
        timer.schedule(timerTaskScanning, 5, 1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Casting is bound only while the activity is in the foreground. The device listener feeds
        // onDeviceAdded and the action callbacks feed onSuccess and onFailed; onPause reverses all
        // three.
        DLNACastManager.getInstance().bindCastService(this);
        DLNACastManager.getInstance().registerDeviceListener(this);
        DLNACastManager.getInstance().registerActionCallbacks(this);
        // Resumes the player and restores isPlaying from the snapshot that stopPlay took.
        restartPlay();
    }

    @Override
    protected void onPause() {
        super.onPause();
        DLNACastManager.getInstance().unbindCastService(this);
        DLNACastManager.getInstance().unregisterListener(this);
        DLNACastManager.getInstance().unregisterActionCallbacks();
        // Pausing also clears isPlaying, so the viewing timer stops counting while the screen is
        // hidden.
        stopPlay();
    }

    @Override
    public void onBackPressed() {
        // When the player consumes the back press, the activity stays open.
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the players and ends the timer and its task, so no tick runs after the activity
        // is gone.
        JzvdStd.releaseAllVideos();
        if (timerTaskScanning != null) {
            timerTaskScanning.cancel();
            timerTaskScanning = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * The player is told to resume in every case, but isPlaying becomes true only if it was true
     * when stopPlay ran. For example, after a pause made with the start button, wasPlaying is
     * false and the flag stays false.
     */
    private void restartPlay() {
        JzvdStd.goOnPlayOnResume();
        if (wasPlaying) {
            isPlaying = true;
            wasPlaying = false;
        }
    }

    /**
     * Used by onPause and after a cast starts; it saves the flag first, so restartPlay can tell
     * whether playback was running.
     */
    private void stopPlay() {
        wasPlaying = isPlaying;
        JzvdStd.goOnPlayOnPause();
        isPlaying = false;
    }

    @Override
    public void onItemClick(int selectIndex) {
        if (!isDeleting && courseCommentBeans != null && selectIndex >= 0 && courseCommentBeans.size() > selectIndex) {
            CourseCommentBean courseCommentBean = courseCommentBeans.get(selectIndex);
            // Kept so the success callback knows which row to remove.
            this.selectIndex = selectIndex;

            // Delete type codes from videoType: 2 maps to 1, 1 to 2, 3 to 3 and 4 to 4, with 1 as
            // the fallback.
            int commentType = 1;
            if (videoType == 2) {
                commentType = 1;
            } else if (videoType == 1) {
                commentType = 2;
            } else if (videoType == 3) {
                commentType = 3;
            } else if (videoType == 4) {
                commentType = 4;
            }
            if (mPresenter != null) {
                // The flag is raised only when a request is actually sent.
                // uploadDeleteCommentSuccess, uploadDeleteCommentFail and showThrowable each clear
                // it.
                isDeleting = true;
                mPresenter.uploadDeleteVideoAndCourseComment(courseCommentBean.getComment_id(), commentType);
            }
        }
    }

    @Override
    public void onFamousCourseItemClick(int position) {
        if (courseLists != null && position >= 0 && courseLists.size() > position) {
            if (mPresenter != null) {
                courseId = courseLists.get(position).getId();
                mPresenter.famousTeacherCourseDetail(courseId);
            }
        }
    }

    /**
     * The current item's id, name, description and URL. Share, collect, comments and casting read
     * these, and each item click or detail callback overwrites them.
     */
    private int courseId;
    private String courseName;
    private String courseUrl;
    private String courseDes;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                // The title back button behaves like the back key: the player may consume it, and
                // otherwise the timer task is stopped and the activity finishes with result 1510.
                if (JzvdStd.backPress()) {
                    return;
                }
                if (timerTaskScanning != null) {
                    timerTaskScanning.cancel();
                    timerTaskScanning = null;
                }
                setResult(1510);
                finish();
                break;
            case R.id.btn_right1:
                // Collect type codes from videoType: 2 maps to 1, 1 to 3, 3 to 4 and 4 to 5, with
                // 1 as the fallback.
                int courseType = 1;
                if (videoType == 2) {
                    courseType = 1;
                } else if (videoType == 1) {
                    courseType = 3;
                } else if (videoType == 3) {
                    courseType = 4;
                }else if (videoType == 4) {
                    courseType = 5;
                }
                if (mPresenter != null) {
                    mPresenter.uploadCourseLessonCollect(courseId, courseType);
                }
                break;
            case R.id.btn_right2:
                handleShare();
                break;
            case R.id.iv_list_grade:
                // Reverses the list in place and mirrors selectPosition so it still points at the
                // same item. For example, with 5 items and position 1, the new position is 5 - 1 -
                // 1 = 3. Type 4 has no branch, so its list keeps its order.
                if (videoType == 2) {
                    Collections.reverse(lessonLists);
                    if (selectPosition < lessonLists.size()) {
                        selectPosition = lessonLists.size() - 1 - selectPosition;
                    }
                    videoPlayingListAdapter.notifyDataSetChanged();
                } else if (videoType == 1) {
                    Collections.reverse(liveLists);
                    if (selectPosition < liveLists.size()) {
                        selectPosition = liveLists.size() - 1 - selectPosition;
                    }
                    liveVideoPlayingListAdapter.notifyDataSetChanged();
                } else if (videoType == 3) {
                    Collections.reverse(interviewBeans);
                    if (selectPosition < interviewBeans.size()) {
                        selectPosition = interviewBeans.size() - 1 - selectPosition;
                    }
                    interviewPlayingListAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.iv_screen:
                // Ignores a tap that comes too soon after the previous one, so the dialog does not
                // open twice.
                if (ViewUtil.isFastClick()) {
                    return;
                }
                showCastScreenDialog();
                break;
            case R.id.ll_item_title:
                // Shows the item tab: the item list and play-all row become visible, and the
                // comment list is hidden.
                binding.tvItemLine.setVisibility(View.VISIBLE);
                binding.tvCommentTitleLine.setVisibility(View.GONE);
                binding.llPlayAll.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.rvCourseComment.setVisibility(View.GONE);
                break;
            case R.id.ll_comment_title:
                // Shows the comment tab, which is the mirror image of the item tab.
                binding.tvItemLine.setVisibility(View.GONE);
                binding.tvCommentTitleLine.setVisibility(View.VISIBLE);
                binding.llPlayAll.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.GONE);
                binding.rvCourseComment.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_comment:
                // comment_type is set before the popup opens because the confirm callback reads
                // the field when the user submits.
                if (videoType == 2) {
                    comment_type = 1;
                } else if (videoType == 1) {
                    comment_type = 2;
                } else if (videoType == 3) {
                    comment_type = 3;
                } else if (videoType == 4) {
                    comment_type = 5;
                }
                PopupWindowsUtils.getInstance().CommentPopupWindows(this, inputMethodManager,
                        binding.llClassVideoPlaying, new PopupWindowsUtils.CommentInterface() {
                            @Override
                            public void CommentInterfaceYes(String content) {
                                // Builds a local comment record from the stored parent avatar and
                                // name, the text and the current time. The list on screen is
                                // refreshed by the reload that uploadCommentSuccess starts.
                                courseCommentBean = new CourseCommentBean(MMKVUtils.getString("current_parent_avatar", ""), MMKVUtils.getString("current_parent_name", ""), true, content, MyUtils.getNowTime(), courseName);
                                if (mPresenter != null) {
                                    mPresenter.uploadVideoAndCourseComment(comment_type, content, courseId);
                                }
                            }

                            @Override
                            public void CommentInterfaceNo() {

                            }
                        });
                break;
        }
    }

    /**
     * Builds the share content from the current item's fields. The page URL joins the share base,
     * videoType and courseId; for example, type 2 with id 57 gives the base followed by
     * "audioShare.html?videoType=2&audioId=57".
     */
    private void handleShare() {
        BottomSharePopupWindow sharePopupWindow = new BottomSharePopupWindow(getContext(), "分享");
        sharePopupWindow.setOnBottomShareItemClickListener(new BottomSharePopupWindow.OnBottomShareItemClickListener() {
            @Override
            public void onItemClick(int position) {
                sharePopupWindow.dismiss();
                ShareInfoBean shareInfoBean = new ShareInfoBean();
                shareInfoBean.setTitle(courseName);
                shareInfoBean.setDesc(courseDes);
                shareInfoBean.setThumb(courseUrl);
                String url = HttpConstant.BASE_SHARE_URL + "audioShare.html?videoType=" + videoType + "&audioId=" + courseId;
                shareInfoBean.setWebUrl(url);
                switch (position) {
                    case 0:
                        // Positions 0 and 1 first check that the app package named by this string
                        // is installed, and show a toast when it is not.
                        boolean isInstallWx = ShareUtils.getInstance().isInstallApp(getContext(), "com.tencent.mm");
                        if (isInstallWx) {
                            ShareUtils.getInstance().shareWebPage(CourseVideoPlayingActivity.this, SHARE_MEDIA.WEIXIN, shareInfoBean);
                        } else {
                            ToastUtils.getInstance().showShortToast(getContext(), "未检测到微信");
                        }
                        break;
                    case 1:
                        boolean isInstallWx2 = ShareUtils.getInstance().isInstallApp(getContext(), "com.tencent.mm");
                        if (isInstallWx2) {
                            ShareUtils.getInstance().shareWebPage(CourseVideoPlayingActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, shareInfoBean);
                        } else {
                            ToastUtils.getInstance().showShortToast(getContext(), "未检测到微信");
                        }
                        break;
                }
                // The result listener is registered on every tap, including taps at positions that
                // share nothing.
                ShareUtils.getInstance().setOnShareHandleResultListener(CourseVideoPlayingActivity.this);
            }
        });
        sharePopupWindow.showPopupWindow();
    }

    @Override
    public void onShareResult() {
        ToastUtils.getInstance().showShortToast(this, "分享成功!");
    }

    /**
     * Unless the player consumes it, the back key finishes with result 1510, matching the title
     * bar's back button.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (JzvdStd.backPress()) {
                return true;
            }
            setResult(1510);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Set from MMKV in initView.
     */
    private int childrenId;

    @Override
    public void onLiveItemClick(int selectPosition) {
        if (liveLists != null && liveLists.size() > 0) {
            if (selectPosition >= 0 && selectPosition < liveLists.size()) {
                this.selectPosition = selectPosition;

                for (int i = 0; i < liveLists.size(); i++) {
                    if (i == selectPosition) {
                        liveLists.get(selectPosition).setSelected(true);
                    } else {
                        liveLists.get(i).setSelected(false);
                    }
                }
                liveVideoPlayingListAdapter.notifyDataSetChanged();
                binding.recyclerView.scrollToPosition(this.selectPosition);

                LessonList videoBean = liveLists.get(selectPosition);
                if (!TextUtils.isEmpty(videoBean.getUrl())) {
                    courseName = videoBean.getName();
                    // Live items use their name as the share description.
                    courseDes = videoBean.getName();
                    courseUrl = videoBean.getUrl();
                    courseId = videoBean.getId();

                    playCourseVideo(videoBean.getId(), videoBean.getUrl());

                    binding.tvClassName.setText(courseName);
                    binding.tvClassDesc.setText(videoBean.getLive_author() + "   " + videoBean.getLive_author_title());
                    if (videoBean.isIs_collect()) {
                        binding.layoutTitle.ivRight1.setImageResource(R.drawable.ic_collected);
                    } else {
                        binding.layoutTitle.ivRight1.setImageResource(R.drawable.ic_uncollect);
                    }
                }
            }
        }
    }

    @Override
    public void onClassItemClick(int selectPosition) {
        if (lessonLists != null && lessonLists.size() > 0) {
            if (selectPosition >= 0 && selectPosition < lessonLists.size()) {
                this.selectPosition = selectPosition;

                for (int i = 0; i < lessonLists.size(); i++) {
                    if (i == selectPosition) {
                        lessonLists.get(selectPosition).setSelected(true);
                    } else {
                        lessonLists.get(i).setSelected(false);
                    }
                }
                videoPlayingListAdapter.notifyDataSetChanged();
                binding.recyclerView.scrollToPosition(this.selectPosition);

                LessonList videoBean = lessonLists.get(selectPosition);
                if (!TextUtils.isEmpty(videoBean.getUrl())) {
                    courseName = videoBean.getName();
                    courseDes = videoBean.getAuthor();
                    courseUrl = videoBean.getUrl();
                    courseId = videoBean.getLesson_id();

                    playCourseVideo(videoBean.getLesson_id(), videoBean.getUrl());
                    binding.tvClassName.setText(courseName);
                    binding.tvClassDesc.setText(videoBean.getAuthor() + "   " + videoBean.getAuthor_title());
                    if (videoBean.isIs_collect()) {
                        binding.layoutTitle.ivRight1.setImageResource(R.drawable.ic_collected);
                    } else {
                        binding.layoutTitle.ivRight1.setImageResource(R.drawable.ic_uncollect);
                    }
                }
            }
        }
    }

    @Override
    public void onInterviewItemClick(int selectPosition) {
        if (interviewBeans != null && interviewBeans.size() > 0) {
            if (selectPosition >= 0 && selectPosition < interviewBeans.size()) {
                this.selectPosition = selectPosition;

                for (int i = 0; i < interviewBeans.size(); i++) {
                    if (i == selectPosition) {
                        interviewBeans.get(selectPosition).setSelected(true);
                    } else {
                        interviewBeans.get(i).setSelected(false);
                    }
                }
                interviewPlayingListAdapter.notifyDataSetChanged();
                binding.recyclerView.scrollToPosition(this.selectPosition);

                LessonList videoBean = interviewBeans.get(selectPosition);
                if (!TextUtils.isEmpty(videoBean.getUrl())) {
                    courseName = videoBean.getName();
                    courseDes = videoBean.getAuthor();
                    courseUrl = videoBean.getUrl();
                    courseId = videoBean.getInterview_id();

                    playCourseVideo(videoBean.getInterview_id(), videoBean.getUrl());
                    binding.tvClassName.setText(courseName);
                    binding.tvClassDesc.setText(videoBean.getAuthor() + "   " + videoBean.getAuthor_title());
                    if (videoBean.isIs_collect()) {
                        binding.layoutTitle.ivRight1.setImageResource(R.drawable.ic_collected);
                    } else {
                        binding.layoutTitle.ivRight1.setImageResource(R.drawable.ic_uncollect);
                    }
                }
            }
        }
    }

    /**
     * Each tick runs on the Timer's thread and posts its work to the UI thread, so viewTime,
     * isPlaying and the presenter are only touched on the main thread.
     */
    class TimerTaskScanning extends TimerTask {
        @Override
        public void run() {
            ThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (isPlaying) {
                            viewTime += 1;
                            // The report goes out on the first counted tick past 300 seconds,
                            // which is tick 301. Paused seconds are not counted, and isViewTimeUp
                            // stops any further reports until the next video.
                            if (viewTime > 5 * 60) {
                                if (isViewTimeUp) {
                                    if (mPresenter != null) {
                                        mPresenter.uploadAudioOrVideoValidStudy();
                                    }
                                    isViewTimeUp = false;
                                }
                            }
                        }
                    } catch (Exception e) {
                        // An exception is only printed, so one bad tick does not stop the later
                        // ticks.
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void downloadLiveDetailSuccess(LiveDetailBean.Data data) {
        if (data != null) {
            if (!isUpdate) {
                liveLists.clear();
                if (data.getLive_list() != null) {
                    liveLists.addAll(data.getLive_list());
                }
                if (liveLists != null && liveLists.size() > 0) {
                    for (int i = 0; i < liveLists.size(); i++) {
                        liveLists.get(i).setType(3);
                        liveLists.get(i).setIndex(i + 1);
                        if (liveLists.get(i).getId() == data.getId()) {
                            liveLists.get(i).setSelected(true);
                            selectPosition = i;
                        }
                    }
                }
                liveVideoPlayingListAdapter.notifyDataSetChanged();
                binding.recyclerView.scrollToPosition(selectPosition);

                binding.tvClassName.setText(data.getName());
                binding.tvClassDesc.setVisibility(View.VISIBLE);
                binding.tvClassCount.setText(liveLists.size() + "节课");

                courseName = data.getName();
                courseDes = data.getName();
                courseUrl = data.getUrl();
                courseId = data.getId();

                playCourseVideo(data.getId(), data.getUrl());
                binding.tvClassDesc.setText(data.getLive_author() + "   " + data.getLive_author_title());
                if (data.isIs_collect()) {
                    binding.layoutTitle.ivRight1.setImageResource(R.drawable.ic_collected);
                } else {
                    binding.layoutTitle.ivRight1.setImageResource(R.drawable.ic_uncollect);
                }
            }
            // A score reward of zero shows no coin animation.
            if (data.getScore_value() != 0) {
                CoinAnim(data.getScore_value());
            }
            // Comments are refreshed on every success, including the refresh that follows a posted
            // comment.
            courseCommentBeans.clear();
            if (data.getComment_list() != null) {
                courseCommentBeans.addAll(data.getComment_list());
            }
            commentListAdapter.notifyDataSetChanged();
            if (courseCommentBeans != null && courseCommentBeans.size() > 0) {
                // The comment tab title shows the count in parentheses, for example 3 comments
                // gives the title with "(3)"; an empty list shows the bare title.
                binding.tvCommentTitle.setText("评论(" + courseCommentBeans.size() + ")");
            } else {
                binding.tvCommentTitle.setText("评论");
            }

            isUpdate = false;
        }
    }

    @Override
    public void downloadLiveDetailFail(LiveDetailBean data) {
        // The error code is turned into a message by MyUtils.getErrorMsg.
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(data.getError_code()));
    }

    @Override
    public void downloadCourseLessonDetailSuccess(LessonDetailBean.Data data) {
        if (data != null) {
            if (!isUpdate) {
                lessonLists.clear();
                if (data.getLesson_list() != null) {
                    lessonLists.addAll(data.getLesson_list());
                }
                if (lessonLists != null) {
                    for (int i = 0; i < lessonLists.size(); i++) {
                        lessonLists.get(i).setType(1);
                        lessonLists.get(i).setIndex(i + 1);
                        if (lessonLists.get(i).getLesson_id() == data.getLesson_id()) {
                            lessonLists.get(i).setSelected(true);
                            selectPosition = i;
                        }
                    }
                }
                videoPlayingListAdapter.notifyDataSetChanged();
                binding.recyclerView.scrollToPosition(selectPosition);

                binding.tvClassName.setText(data.getName());
                binding.tvClassDesc.setText(data.getAuthor() + "   " + data.getAuthor_title());
                binding.tvClassCount.setText(lessonLists.size() + "节课");

                courseName = data.getName();
                courseDes = data.getAuthor();
                courseUrl = data.getUrl();
                courseId = data.getLesson_id();

                playCourseVideo(data.getLesson_id(), data.getUrl());
                if (data.isIs_collect()) {
                    binding.layoutTitle.ivRight1.setImageResource(R.drawable.ic_collected);
                } else {
                    binding.layoutTitle.ivRight1.setImageResource(R.drawable.ic_uncollect);
                }
            }
            if (data.getScore_value() != 0) {
                CoinAnim(data.getScore_value());
            }
            courseCommentBeans.clear();
            if (data.getComment_list() != null) {
                courseCommentBeans.addAll(data.getComment_list());
            }
            commentListAdapter.notifyDataSetChanged();
            if (courseCommentBeans != null && courseCommentBeans.size() > 0) {
                binding.tvCommentTitle.setText("评论(" + courseCommentBeans.size() + ")");
            } else {
                binding.tvCommentTitle.setText("评论");
            }

            isUpdate = false;
        }
    }

    @Override
    public void downloadCourseLessonDetailFail(LessonDetailBean bean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }

    @Override
    public void downloadTeacherInterviewSuccess(InterviewListBean.Data data) {
        if (data != null) {
            if (!isUpdate) {
                interviewBeans.clear();
                if (data.getInterview_list() != null) {
                    interviewBeans.addAll(data.getInterview_list());
                }
                if (interviewBeans != null) {
                    for (int i = 0; i < interviewBeans.size(); i++) {
                        interviewBeans.get(i).setType(4);
                        interviewBeans.get(i).setIndex(i + 1);
                        if (interviewBeans.get(i).getInterview_id() == courseId) {
                            interviewBeans.get(i).setSelected(true);
                            selectPosition = i;

                            binding.tvClassName.setText(interviewBeans.get(i).getName());
                            binding.tvClassDesc.setText(interviewBeans.get(i).getAuthor() + "   " + interviewBeans.get(i).getAuthor_title());

                            courseName = interviewBeans.get(i).getName();
                            courseDes = interviewBeans.get(i).getAuthor();
                            courseUrl = interviewBeans.get(i).getUrl();
                            courseId = interviewBeans.get(i).getInterview_id();

                            playCourseVideo(interviewBeans.get(i).getInterview_id(), interviewBeans.get(i).getUrl());
                            if (interviewBeans.get(i).isIs_collect()) {
                                binding.layoutTitle.ivRight1.setImageResource(R.drawable.ic_collected);
                            } else {
                                binding.layoutTitle.ivRight1.setImageResource(R.drawable.ic_uncollect);
                            }
                        }
                    }
                }
                interviewPlayingListAdapter.notifyDataSetChanged();
                binding.recyclerView.scrollToPosition(selectPosition);
                binding.tvClassCount.setText(interviewBeans.size() + "节课");
            }
            if (data.getScore_value() != 0) {
                CoinAnim(data.getScore_value());
            }
            courseCommentBeans.clear();
            if (data.getComment_list() != null) {
                courseCommentBeans.addAll(data.getComment_list());
            }
            commentListAdapter.notifyDataSetChanged();
            if (courseCommentBeans != null && courseCommentBeans.size() > 0) {
                binding.tvCommentTitle.setText("评论(" + courseCommentBeans.size() + ")");
            } else {
                binding.tvCommentTitle.setText("评论");
            }

            isUpdate = false;
        }
    }

    @Override
    public void downloadTeacherInterviewFailed(InterviewListBean data) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(data.getError_code()));
    }

    @Override
    public void famousTeacherCourseDetailSuccess(FamousDetailBean.Data data) {
        if (data != null) {
            if (!isUpdate) {
                binding.tvClassName.setText(data.getName());
                binding.tvClassDesc.setVisibility(View.VISIBLE);
                // The lesson count comes from the list passed in the intent.
                binding.tvClassCount.setText(courseLists.size() + "节课");

                courseName = data.getName();
                courseDes = data.getName();
                courseUrl = data.getUrl();

                playCourseVideo(courseId, data.getUrl());
                binding.tvClassDesc.setText(data.getAuthor() + "   " + data.getAuthor_title());
                if (data.isIs_collect()) {
                    binding.layoutTitle.ivRight1.setImageResource(R.drawable.ic_collected);
                } else {
                    binding.layoutTitle.ivRight1.setImageResource(R.drawable.ic_uncollect);
                }
                for (int i = 0; i < courseLists.size(); i++) {
                    if (courseLists.get(i).getId() == courseId) {
                        courseLists.get(i).setSelected(true);
                        selectPosition = i;
                        courseLists.get(i).setWatch_count(courseLists.get(i).getWatch_count() + 1);
                    } else {
                        courseLists.get(i).setSelected(false);
                    }
                }
                famousCoursePlayingListAdapter.notifyDataSetChanged();
            }
            if (data.getScore_value() != 0) {
                CoinAnim(data.getScore_value());
            }
            courseCommentBeans.clear();
            if (data.getComment_list() != null) {
                courseCommentBeans.addAll(data.getComment_list());
            }
            commentListAdapter.notifyDataSetChanged();
            if (courseCommentBeans != null && courseCommentBeans.size() > 0) {
                binding.tvCommentTitle.setText("评论(" + courseCommentBeans.size() + ")");
            } else {
                binding.tvCommentTitle.setText("评论");
            }

            isUpdate = false;
        }
    }

    @Override
    public void famousTeacherCourseDetailFail(FamousDetailBean bean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }

    @Override
    public void famousTeacherStudyRecordSuccess() {

    }

    @Override
    public void famousTeacherStudyRecordFail(BaseBean bean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }

    @Override
    public void uploadCourseLessonCollectSuccess(CourseCollectBean.Data data) {
        if (videoType == 1) {
            if (liveLists != null && selectPosition < liveLists.size()) {
                if (data.isIs_collect()) {
                    ToastUtils.getInstance().showShortToast(this, "收藏成功");
                    binding.layoutTitle.ivRight1.setImageResource(R.drawable.ic_collected);
                    liveLists.get(selectPosition).setIs_collect(true);
                } else {
                    ToastUtils.getInstance().showShortToast(this, "取消收藏成功");
                    binding.layoutTitle.ivRight1.setImageResource(R.drawable.ic_uncollect);
                    liveLists.get(selectPosition).setIs_collect(false);
                }
            }
        } else if (videoType == 2) {
            if (lessonLists != null && selectPosition < lessonLists.size()) {
                if (data.isIs_collect()) {
                    ToastUtils.getInstance().showShortToast(this, "收藏成功");
                    binding.layoutTitle.ivRight1.setImageResource(R.drawable.ic_collected);
                    lessonLists.get(selectPosition).setIs_collect(true);
                } else {
                    ToastUtils.getInstance().showShortToast(this, "取消收藏成功");
                    binding.layoutTitle.ivRight1.setImageResource(R.drawable.ic_uncollect);
                    lessonLists.get(selectPosition).setIs_collect(false);
                }
            }
        } else if (videoType == 3) {
            if (interviewBeans != null && selectPosition < interviewBeans.size()) {
                if (data.isIs_collect()) {
                    ToastUtils.getInstance().showShortToast(this, "收藏成功");
                    binding.layoutTitle.ivRight1.setImageResource(R.drawable.ic_collected);
                    interviewBeans.get(selectPosition).setIs_collect(true);
                } else {
                    ToastUtils.getInstance().showShortToast(this, "取消收藏成功");
                    binding.layoutTitle.ivRight1.setImageResource(R.drawable.ic_uncollect);
                    interviewBeans.get(selectPosition).setIs_collect(false);
                }
            }
        } else if (videoType == 4) {// 明星课程
            if (courseLists != null && selectPosition < courseLists.size()) {
                if (data.isIs_collect()) {
                    ToastUtils.getInstance().showShortToast(this, "收藏成功");
                    binding.layoutTitle.ivRight1.setImageResource(R.drawable.ic_collected);
                    courseLists.get(selectPosition).setIs_collect(true);
                } else {
                    ToastUtils.getInstance().showShortToast(this, "取消收藏成功");
                    binding.layoutTitle.ivRight1.setImageResource(R.drawable.ic_uncollect);
                    courseLists.get(selectPosition).setIs_collect(false);
                }
            }
        }

        if (data.getScore_value() != 0) {
            CoinAnim(data.getScore_value());
        }
    }

    @Override
    public void uploadCourseLessonStudySuccess(BaseScoreBean.Data data) {
        if (videoType == 1) {
            if (liveLists != null && selectPosition < liveLists.size()) {
                liveLists.get(selectPosition).setLearn_count(liveLists.get(selectPosition).getLearn_count() + 1);
                liveVideoPlayingListAdapter.notifyDataSetChanged();
            }
        } else if (videoType == 2) {
            if (lessonLists != null && selectPosition < lessonLists.size()) {
                lessonLists.get(selectPosition).setWatch_count(lessonLists.get(selectPosition).getWatch_count() + 1);
                videoPlayingListAdapter.notifyDataSetChanged();
            }
        } else if (videoType == 3) {
            if (interviewBeans != null && selectPosition < interviewBeans.size()) {
                interviewBeans.get(selectPosition).setWatch_count(interviewBeans.get(selectPosition).getWatch_count() + 1);
                interviewPlayingListAdapter.notifyDataSetChanged();
            }
        }
        if (data.getScore_value() != 0) {
            CoinAnim(data.getScore_value());
        }
    }

    @Override
    public void uploadCourseLessonStudyFail(BaseScoreBean bean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }

    @Override
    public void uploadCourseLessonFail(BaseBean bean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }

    @Override
    public void uploadAudioOrVideoValidStudySuccess(BaseScoreBean.Data data) {
        if (data.getScore_value() != 0) {
            CoinAnim(data.getScore_value());
        }
    }

    @Override
    public void uploadAudioOrVideoValidStudyFail(BaseScoreBean bean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }

    @Override
    public void uploadCommentSuccess(BaseScoreBean.Data data) {
        ToastUtils.getInstance().showShortToast(this, "评论成功");
        isUpdate = true;
        if (mPresenter != null) {
            if (videoType == 1) {
                mPresenter.downloadLiveDetail(courseId);
            } else if (videoType == 2) {
                mPresenter.downloadCourseLessonDetail(courseId);
            } else if (videoType == 3) {
                mPresenter.downloadTeacherInterviewList(MMKVUtils.getInt("current_children_id", 0));
            } else if (videoType == 4) {
                mPresenter.famousTeacherCourseDetail(courseId);
            }
        }
        binding.tvItemLine.setVisibility(View.GONE);
        binding.tvCommentTitleLine.setVisibility(View.VISIBLE);
        binding.llPlayAll.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.rvCourseComment.setVisibility(View.VISIBLE);
        if (data.getScore_value() != 0) {
            CoinAnim(data.getScore_value());
        }
    }

    @Override
    public void uploadDeleteCommentSuccess() {
        ToastUtils.getInstance().showShortToast(this, "删除成功");
        isDeleting = false;
        if (courseCommentBeans != null && courseCommentBeans.size() > selectIndex) {
            courseCommentBeans.remove(selectIndex);
            selectIndex = 0;
            commentListAdapter.notifyDataSetChanged();

            if (courseCommentBeans != null && courseCommentBeans.size() > 0) {
                binding.tvCommentTitle.setText("评论(" + courseCommentBeans.size() + ")");
            } else {
                binding.tvCommentTitle.setText("评论");
            }
        }
    }

    @Override
    public void uploadCommentFail(BaseScoreBean bean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }

    @Override
    public void uploadDeleteCommentFail(BaseBean bean) {
        isDeleting = false;
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }

    @Override
    public void showThrowable(Throwable e) {
        super.showThrowable(e);
        isDeleting = false;
    }

    /**
     * Created as a field, so it is bound to the main thread's looper. Message 1 moves ivScore up
     * 140 pixels while fading it out over 2000 ms, and setFillAfter keeps the faded state.
     */
    public Handler giftHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -140);
                translateAnimation.setDuration(2000);
                AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
                alphaAnimation.setDuration(2000);
                alphaAnimation.setFillAfter(true);
                set = new AnimationSet(false);
                set.addAnimation(translateAnimation);
                set.addAnimation(alphaAnimation);
                binding.ivScore.startAnimation(set);
                binding.ivScore.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Set by playCourseVideo and null until the first video starts; it is what gets cast to the
     * chosen device.
     */
    private CastScreenBean castObject;
    /**
     * Created when the first device is reported. onDeviceAdded adds devices, and onDeviceRemoved
     * leaves the list unchanged.
     */
    private List<Device> devices;

    /**
     * Shows the discovered devices by friendly name. Confirming casts castObject to the device
     * with that name, picking the last one if names repeat, then pauses local playback through
     * stopPlay.
     */
    private void showCastScreenDialog() {
        if (devices != null && devices.size() > 0) {
            List<String> deviceNameList = new ArrayList<>();
            for (int i = 0; i < devices.size(); i++) {
                deviceNameList.add(devices.get(i).getDetails().getFriendlyName());
            }

            NiceDialogCastScreen.newInstance(deviceNameList)
                    .setOnDialogWithValueListener(new OnDialogWithValueListener() {
                        @Override
                        public void onSure(Object value) {
                            String name = (String) value;
                            Device selectDevice = null;
                            for (int i = 0; i < devices.size(); i++) {
                                if (name.equals(devices.get(i).getDetails().getFriendlyName())) {
                                    selectDevice = devices.get(i);
                                }
                            }
                            if (selectDevice != null) {
                                DLNACastManager.getInstance().cast(selectDevice, castObject);
                                stopPlay();
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    })
                    .setDimAmount(0.4f)
                    .setMargin(30)
                    .show(getSupportFragmentManager());
        } else {
            ToastUtils.getInstance().showShortToast(this, "没有搜索到可投屏设备！");
        }
    }

    @Override
    public void onDeviceAdded(Device<?, ?, ?> device) {
        if (devices == null) {
            devices = new ArrayList<>();
        }

        // Skips a device the list already holds, going by Device.equals.
        if (!devices.contains(device)) {
            devices.add(device);
        }
    }

    @Override
    public void onDeviceRemoved(Device<?, ?, ?> device) {

    }

    @Override
    public void onDeviceUpdated(Device<?, ?, ?> device) {

    }

    @Override
    public void onSuccess(String msg) {
        // Called back by the cast manager once the action callbacks are registered in onResume.
        ToastUtils.getInstance().showShortToast(this, "投屏成功！");
    }

    @Override
    public void onFailed(String msg) {
        ToastUtils.getInstance().showShortToast(this, "投屏失败--" + msg);
    }

    /**
     * Chooses a coin image from the score value and the stored membership flag: members have
     * images for 2, 4 and 40, others for 1, 2 and 20. Any other value keeps the previous image,
     * which is then shown and animated through message 1.
     */
    private void CoinAnim(int value) {
        boolean isVip = MMKVUtils.getBoolean("is_member", false);
        if (isVip) {
            switch (value) {
                case 2:
                    binding.ivScore.setImageResource(R.drawable.image_add_coin12);
                    break;
                case 4:
                    binding.ivScore.setImageResource(R.drawable.image_add_coin22);
                    break;
                case 40:
                    binding.ivScore.setImageResource(R.drawable.image_add_coin202);
                    break;
            }
        } else {
            switch (value) {
                case 1:
                    binding.ivScore.setImageResource(R.drawable.image_add_coin1);
                    break;
                case 2:
                    binding.ivScore.setImageResource(R.drawable.image_add_coin2);
                    break;
                case 20:
                    binding.ivScore.setImageResource(R.drawable.image_add_coin20);
                    break;
            }
        }
        Log.e("sunnn", "score = " + value);
        binding.ivScore.setVisibility(View.VISIBLE);
        Message message = new Message();
        message.what = 1;
        giftHandler.sendMessage(message);
    }
}
