/*
 * Plays a course video for the course id passed in the intent, shows its title, author and lesson
 * count, and can send the video to a DLNA renderer. initView asks the presenter for the course
 * detail, and its success callback fills the header and calls playCourseVideo. That method sizes
 * the player, builds the cast payload, starts playback through the app's video proxy and restarts
 * a once-per-second timer. The timer, the start button, pause/resume and the cast dialog all share
 * the isPlaying flag: time is counted only while it is true, and after more than five minutes of
 * counted play one study record is sent.
 */
package cn.elravan.happyfarm.ui.activity.accompany.play;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.jzvd.JzvdStd;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.APP;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.databinding.ActivityClassVideoPlayingBinding;
import cn.elravan.happyfarm.ui.activity.accompany.play.adapter.OnDialogWithValueListener;
import cn.elravan.happyfarm.ui.activity.accompany.play.bean.CastScreenBean;
import cn.elravan.happyfarm.ui.activity.accompany.play.bean.FamousDetailBean;
import cn.elravan.happyfarm.ui.activity.accompany.play.mvp.CoursePlayingContract;
import cn.elravan.happyfarm.ui.activity.accompany.play.mvp.CoursePlayingImp;
import cn.elravan.happyfarm.ui.activity.schoolyard.adapter.CourseCommentListAdapter;
import cn.elravan.happyfarm.ui.activity.schoolyard.bean.CourseCommentBean;
import cn.elravan.happyfarm.ui.fragment.accompany.bean.TeacherCourseList;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ShareUtils;
import cn.elravan.happyfarm.utils.ThreadUtil;
import cn.elravan.happyfarm.utils.ToastUtils;
import cn.elravan.happyfarm.widget.BottomSharePopupWindow;
import cn.elravan.happyfarm.widget.NiceDialogCastScreen;

import com.android.cast.dlna.dmc.DLNACastManager;
import com.android.cast.dlna.dmc.OnDeviceRegistryListener;
import com.android.cast.dlna.dmc.control.ICastInterface;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.fourthline.cling.model.meta.Device;

/**
 * Des:名师公开课播放页
 */
public class CoursePlayingActivity extends BaseActivity<CoursePlayingImp> implements CoursePlayingContract.View, ShareUtils.OnShareHandleResultListener,
        OnDeviceRegistryListener, ICastInterface.CastEventListener, View.OnClickListener {

    /**
     * Assigned in getLayoutView; every other view access in this class goes through it.
     */
    private ActivityClassVideoPlayingBinding binding;

    private InputMethodManager inputMethodManager;//软键盘
    private ArrayList<TeacherCourseList> courseLists = new ArrayList<>();
    /**
     * Created lazily by the first playCourseVideo call and reused for later videos; each new video
     * only replaces the scheduled task.
     */
    private Timer timer = null;
    private TimerTaskScanning timerTaskScanning;

    /**
     * Cast payload for the current video, rebuilt by each playCourseVideo call and sent as-is by
     * the cast dialog.
     */
    private CastScreenBean castObject;
    /**
     * Filled by onDeviceAdded and null until the first renderer is found, which the cast dialog
     * handles the same way as an empty list.
     */
    private List<Device> devices = null;

    /**
     * Seconds of counted play for the current video; playCourseVideo resets it to 0.
     */
    private int viewTime = 0;
    /**
     * True while the study record for the current video has not yet been sent.
     */
    private boolean isViewTimeUp = false;
    /**
     * Records whether playback was running when stopPlay ran, so restartPlay can restore the
     * counting state.
     */
    private boolean wasPlaying = false;

    CourseCommentListAdapter commentListAdapter;
    List<CourseCommentBean> courseCommentBeans = new ArrayList<>();
    private CourseCommentBean courseCommentBean = null;
    private int childrenId ;
    private int selectIndex = 0;
    private String courseName;
    private String courseDes;
    private String courseUrl;
    private String courseImg;
    private int courseId;
    private int comment_type = 1;





    @Override
    protected View getLayoutView() {
        binding = ActivityClassVideoPlayingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.color_00000000), false);
        //修改状态栏高度
        int statusBarHeight1 = ScreenUtil.getStatusBarHeight(getContext());
        //动态的设置隐藏布局的高度
        LinearLayout.LayoutParams top = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        // Sets the fill view to the status bar height so the title bar starts below the
        // transparent status bar.
        top.height = statusBarHeight1;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(top);

        binding.layoutTitle.tvTitleName.setText("");
        binding.layoutTitle.btnLeft.setOnClickListener(this);

        //右侧第一个按钮  收藏
        binding.layoutTitle.btnRight1.setVisibility(View.VISIBLE);
        binding.layoutTitle.ivRight1.setImageResource(R.drawable.ic_uncollect);
        binding.layoutTitle.btnRight1.setOnClickListener(this);
        //右侧第二个按钮  分享
        binding.layoutTitle.btnRight2.setVisibility(View.VISIBLE);
        binding.layoutTitle.ivRight2.setImageResource(R.drawable.ic_share);
        binding.layoutTitle.btnRight2.setOnClickListener(this);


        Intent intent = getIntent();
        if (null != intent) {
            // Falls back to 0 when the extra is missing; the id is sent to the presenter in
            // initView.
            courseId = intent.getIntExtra("course_id", 0);
            // Yields null when the extra is absent, and the next check replaces that with an empty
            // list.
            courseLists = (ArrayList<TeacherCourseList>) intent.getSerializableExtra("course_list"); }
        if (null == courseLists) {
            courseLists = new ArrayList<>();
        }

    }

    @Override
    protected void initView() {
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        childrenId = MMKVUtils.getInt("current_children_id", 0);
        if (null != mPresenter) {
            // The result arrives in famousTeacherCourseDetailSuccess or
            // famousTeacherCourseDetailFail.
            mPresenter.famousTeacherCourseDetail(courseId);
        }

    }


    /**
     * 课程视频播放
     */
    private void playCourseVideo(int siftId, String lessonUrl){
        //显示视频
        int video_width = binding.jzVideoView.getWidth();
        // Keeps a 16:9 frame using integer division; for example, a width of 1080 gives 1080 * 9 /
        // 16 = 607.
        int video_heigth = video_width * 9 / 16;
        RelativeLayout.LayoutParams paramsVideo = (RelativeLayout.LayoutParams) binding.jzVideoView.getLayoutParams();
        paramsVideo.width = video_width;
        paramsVideo.height = video_heigth;
        binding.jzVideoView.setLayoutParams(paramsVideo);

        // Any value without "http" gets a fixed host prefix, and a null value becomes that prefix
        // followed by "null" through string concatenation.
        if(null==lessonUrl||!lessonUrl.contains("http")){
            lessonUrl="http://bytewill.oss-cn-hangzhou.aliyuncs.com/"+lessonUrl;
        }

        // Built before the proxy rewrite below, so a cast device gets the direct URL rather than
        // the local proxy address.
        castObject = new CastScreenBean();
        castObject.setLessonId(siftId + "");
        castObject.setLessonName(courseName);
        castObject.setVideoUrl(lessonUrl);

        // Only the embedded player uses the proxied URL.
        lessonUrl = APP.getVideoProxy().getProxyUrl(lessonUrl);
        binding.jzVideoView.setUp(lessonUrl, "");
        binding.jzVideoView.startVideo();

        isPlaying = true;
        // Replaces the player's own start handling so that pausing or resuming also flips
        // isPlaying, which turns the timer's counting off or on.
        binding.jzVideoView.startButton.setOnClickListener(v -> {
            //点击播放按钮的时候开启或暂停视频观看时长统计
            if (isPlaying) {
                JzvdStd.goOnPlayOnPause();
            }else{
                JzvdStd.goOnPlayOnResume();
            }
            isPlaying = !isPlaying;
        });


        // Each new video starts a fresh count and is allowed to send its own study record again.
        viewTime = 0;
        isViewTimeUp = true;
        if (null == timer) {
            timer = new Timer();
        }
        // Cancels the previous task before scheduling another one; two live tasks would each add a
        // second per tick.
        if (timerTaskScanning != null) {
            timerTaskScanning.cancel();
        }
        timerTaskScanning = new TimerTaskScanning();
        // The first tick fires after 5 ms, then one tick every 1000 ms.
        timer.schedule(timerTaskScanning, 5, 1000);
    }

    /**
     * 统计视频观看时长
     */
    class TimerTaskScanning extends TimerTask {

        @Override
        public void run() {
            // Timer ticks run on the timer's background thread, so the work is posted to the UI
            // thread, where the click handlers also change isPlaying.
            ThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        //统计视频的播放时间
                        if(isPlaying){
                            viewTime++;
                            // More than 5 * 60 = 300 means the record is sent on the 301st counted
                            // second, and only once because of the flag reset below.
                            if (viewTime > 60 * 5 &&isViewTimeUp) {
                                if (null != mPresenter) {
                                    mPresenter.famousTeacherStudyRecord(1, courseId);
                                }
                                isViewTimeUp = false;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers for device discovery and cast result callbacks only while the screen is in the
        // foreground; onPause removes all three registrations.
        DLNACastManager.getInstance().bindCastService(this);
        DLNACastManager.getInstance().registerDeviceListener(this);
        DLNACastManager.getInstance().registerActionCallbacks(this);
        restartPlay();
    }

    @Override
    protected void onPause() {
        super.onPause();
        DLNACastManager.getInstance().unbindCastService(this);
        DLNACastManager.getInstance().unregisterListener(this);
        DLNACastManager.getInstance().unregisterActionCallbacks();
        // Pauses the local player and saves whether it was playing, so onResume can restore it.
        stopPlay();
    }

    @Override
    public void onBackPressed() {
        // Returns early when the player consumes the back press itself.
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player, then stops the timer; the references are cleared so no further
        // ticks touch this activity.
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
    public void famousTeacherCourseDetailSuccess(FamousDetailBean.Data famousDetailBean) {
        binding.tvClassName.setText(famousDetailBean.getName());
        binding.tvClassDesc.setVisibility(View.VISIBLE);
        binding.tvClassCount.setText(courseLists.size()+ "节课");

        courseName = famousDetailBean.getName();
        courseDes = famousDetailBean.getName();
        courseUrl = famousDetailBean.getUrl();
        courseId = famousDetailBean.getId();
        // First plays the detail's own video; a selected entry in the passed list below can
        // replace it.
        playCourseVideo(courseId,famousDetailBean.getUrl());
        binding.tvClassDesc.setText(famousDetailBean.getAuthor()+"   "+famousDetailBean.getAuthor_title());

        if(famousDetailBean.isIs_collect()){
            binding.layoutTitle.ivRight1.setImageResource(R.drawable.ic_collected);
        }else{
            binding.layoutTitle.ivRight1.setImageResource(R.drawable.ic_uncollect);
        }

        // Each selected entry replays its video and relabels the header, so when several are
        // selected the last one wins, and each replay resets the counter and timer task.
        if(courseLists != null && courseLists.size()>0){
            Log.e("sunnn","courseLists.size() = "+courseLists.size());
            for(int i=0;i<courseLists.size();i++){
                if(courseLists.get(i).isSelected()){
                    courseName = courseLists.get(i).getName();
                    courseDes = courseLists.get(i).getName();
                    courseUrl = courseLists.get(i).getVideo_url();
                    courseId = courseLists.get(i).getId();
                    playCourseVideo(courseId,courseUrl);
                    binding.tvClassName.setText(courseName);
                    binding.tvClassDesc.setText(courseLists.get(i).getAuthor()+"   "+courseLists.get(i).getAuthor_title());
                }
            }
        }else{
            Log.e("sunnn","courseLists.size() = "+0);
        }

        binding.tvClassCount.setText(courseLists.size()+ "节课");
    }

    @Override
    public void famousTeacherCourseDetailFail(FamousDetailBean famousDetailBean) {
        // Shows the message mapped from the response's error code.
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(famousDetailBean.getError_code()));
    }


    @Override
    public void famousTeacherStudyRecordSuccess() {
    }

    @Override
    public void famousTeacherStudyRecordFail(BaseBean baseBean) {
    }

    private void handleShare() {
        BottomSharePopupWindow sharePopupWindow = new BottomSharePopupWindow(getContext(),"分享");
        sharePopupWindow.setOnBottomShareItemClickListener(new BottomSharePopupWindow.OnBottomShareItemClickListener() {
            @Override
            public void onItemClick(int position) {
                sharePopupWindow.dismiss();
            }
        });
        sharePopupWindow.showPopupWindow();
    }

    @Override
    public void onShareResult() {
        ToastUtils.getInstance().showShortToast(this, "分享成功!");
    }


    @Override
    public void onClick(View v) {
    }


    private void showCastScreenDialog() {
        if (devices != null && devices.size() > 0) {
            List<String> names = new ArrayList<>();
            for (int i = 0; i < devices.size(); i++) {
                // Shows renderers by friendly name; onSure maps the chosen name back to a device,
                // so with duplicate names the last match is used.
                names.add(devices.get(i).getDetails().getFriendlyName());
            }
            NiceDialogCastScreen castScreenDialog = NiceDialogCastScreen.newInstance(names);
            castScreenDialog.setOnDialogWithValueListener(new OnDialogWithValueListener() {
                @Override
                public void onSure(Object device) {
                    String name = (String) device;
                    Device temDev = null;
                    for (int i = 0; i < devices.size(); i++) {
                        if (name.equals(devices.get(i).getDetails().getFriendlyName())) {
                            temDev = devices.get(i);
                        }
                    }
                    if (temDev != null) {
                        // Casts the direct-URL payload, then pauses local playback so the video
                        // does not run in two places.
                        DLNACastManager.getInstance().cast(temDev, castObject);
                        stopPlay();
                    }
                }

                @Override
                public void onCancel() {
                }
            }).setDimAmount(0.4f).setMargin(30).show(getSupportFragmentManager());
        } else {
            ToastUtils.getInstance().showShortToast(this, "没有搜索到可投屏设备！");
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
     * Always resumes the player, but sets isPlaying back to true only if stopPlay saw it playing,
     * so a video the user paused does not start counting again.
     */
    private void restartPlay() {
        JzvdStd.goOnPlayOnResume();
        if (wasPlaying) {
            isPlaying = true;
            wasPlaying = false;
        }
    }

    private void stopPlay() {
        // Saves the state before clearing it; reversing this order would always store false.
        wasPlaying = isPlaying;
        JzvdStd.goOnPlayOnPause();
        isPlaying = false;
    }

    @Override
    public void onDeviceAdded(Device<?, ?, ?> device) {
        if (devices == null) {
            devices = new ArrayList<>();
        }
        // Skips a device that is already listed, based on Device equality, so repeated
        // announcements do not add duplicate names to the cast dialog.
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
    public void onSuccess(String value) {
        // Called with the cast result after DLNACastManager.cast is used in the cast dialog.
        ToastUtils.getInstance().showShortToast(this, "投屏成功！");
    }

    @Override
    public void onFailed(String err) {
        // Adds the error text from the cast library to the failure toast.
        ToastUtils.getInstance().showShortToast(this, "投屏失败--" + err);
    }


}
