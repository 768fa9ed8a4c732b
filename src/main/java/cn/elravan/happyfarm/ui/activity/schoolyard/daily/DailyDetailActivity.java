/*
 * Shows the detail screen for a daily audio lesson series and keeps it in step with the shared
 * PlayMediaUtils player. initView asks the presenter for the course detail. The success callback
 * fills dailyCourseLists, hands that same list object to the player, and selects the current
 * lesson through SwitchAudio. From then on the player drives the screen through onChange,
 * onPlayerStart, onUpdateProgress and onPlayerPause, which update the seek bar, the labels and the
 * playing flags. Collecting, sharing, posting comments and deleting comments go through the
 * presenter and come back as callbacks that patch local state instead of reloading everything.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.daily;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.databinding.ActivityDailyDetailBinding;
import cn.elravan.happyfarm.entity.ShareInfoBean;
import cn.elravan.happyfarm.http.HttpConstant;
import cn.elravan.happyfarm.ui.activity.schoolyard.adapter.CourseCommentListAdapter;
import cn.elravan.happyfarm.ui.activity.schoolyard.bean.CourseCommentBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.daily.adapter.DailyCourseListAdapter;
import cn.elravan.happyfarm.ui.activity.schoolyard.daily.bean.CourseCollectBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.daily.bean.DailyDetailBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.daily.mvp.DailyDetailContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.daily.mvp.DailyDetailImp;
import cn.elravan.happyfarm.ui.fragment.schoolyard.bean.LessonList;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.PlayMediaUtils;
import cn.elravan.happyfarm.utils.PopupWindowsUtils;
import cn.elravan.happyfarm.utils.ProgressDialogUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ShareUtils;
import cn.elravan.happyfarm.utils.ToastUtils;
import cn.elravan.happyfarm.widget.BottomSharePopupWindow;
import cn.elravan.happyfarm.widget.CustomLinearLayoutManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Serves as the presenter's view and as the listener for lesson taps, comment-delete taps, share
 * results, clicks and player events; every one of these callbacks reads and writes the same fields
 * below.
 */
public class DailyDetailActivity extends BaseActivity<DailyDetailImp> implements DailyDetailContract.View,
        DailyCourseListAdapter.OnRecyclerviewItemClickListener, ShareUtils.OnShareHandleResultListener,
        View.OnClickListener, CourseCommentListAdapter.OnRecyclerViewItemClickListener,
        PlayMediaUtils.PlayMediaListener {

    /**
     * Set in getLayoutView; every other method reaches its views through it, so none of them can
     * run before inflation.
     */
    ActivityDailyDetailBinding binding;

    /**
     * Playback position in milliseconds (divided by 1000 for the labels); SwitchAudio resets it to
     * 0 and passes it to the player as the start position.
     */
    private int currentPosition = 0;
    /**
     * Index into dailyCourseLists of the current lesson; set by the courseId match on load, by
     * list taps, by onChange, and remapped when the order is reversed.
     */
    private int selectPosition = 0;
    /**
     * True from onPlayerStart until onPlayerPause, or when SwitchAudio attaches to audio already
     * playing; it gates progress updates and decides whether "is_showing" is set on exit.
     */
    private boolean voicePlaying;
    /**
     * Starts as the "course_id" extra (default 0), is replaced by the player's course if audio is
     * already playing, and follows onChange afterwards; used for every request and for the share
     * link.
     */
    private int courseId = 0;
    /**
     * Counts onUpdateProgress calls made while playing; onChange resets it for each lesson.
     */
    private int viewTime = 0;
    /**
     * Armed by onChange and cleared as soon as the valid-study report is sent, so the report goes
     * out at most once per lesson.
     */
    private boolean isViewTimeUp = false;
    DailyCourseListAdapter dailyCourseListAdapter;
    /**
     * The currently selected lesson; its name is used for the player title and the share title. It
     * is an empty LessonList until the first SwitchAudio or onChange.
     */
    LessonList dailyCourseList = new LessonList();
    /**
     * Owned by the comment adapter, so it is only ever refilled in place (clear/addAll/remove),
     * which keeps the adapter pointing at the same list.
     */
    List<CourseCommentBean> courseCommentBeans = new ArrayList<>();
    CourseCommentListAdapter commentListAdapter;
    private InputMethodManager inputMethodManager;
    /**
     * Index of the comment whose delete request is pending; uploadDeleteCommentSuccess removes
     * exactly this index.
     */
    private int selectIndex = 0;
    /**
     * True while a comment delete request is in flight; further delete taps are ignored until it
     * returns.
     */
    private boolean isDeleting = false;
    /**
     * Replaced by the server's list on the first load, so the adapter built in initView keeps the
     * old empty list until SwitchAudio builds a new adapter over the replacement.
     */
    private List<LessonList> dailyCourseLists = new ArrayList<>();
    /**
     * Set before the reload that follows a posted comment; the next success callback then skips
     * rebuilding the lesson list and re-priming the player, refreshes only the comments, and
     * clears the flag.
     */
    private boolean isUpdate = false;

    @Override
    protected View getLayoutView() {
        binding = ActivityDailyDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        // Injection supplies mPresenter; every request below still checks it for null before
        // calling.
        mActivityComponent.inject(this);
    }


    @Override
    protected void initData() {
        //设置状态栏的高度
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        // Stretches the filler view to the status bar height so the custom title bar sits below
        // the system bar.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        linearParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(linearParams);

        binding.layoutTitle.tvTitleName.setText("");

        binding.layoutTitle.btnLeft.setOnClickListener(this);
        binding.layoutTitle.btnRight1.setVisibility(View.VISIBLE);
        // The collect button starts with the uncollected icon; onChange and the collect callback
        // switch it per lesson.
        binding.layoutTitle.ivRight1.setImageResource(R.drawable.ic_uncollect);
        binding.layoutTitle.btnRight1.setOnClickListener(this);
        binding.layoutTitle.btnRight2.setVisibility(View.VISIBLE);
        binding.layoutTitle.ivRight2.setImageResource(R.drawable.ic_share);
        binding.layoutTitle.btnRight2.setOnClickListener(this);

        // Registers this activity with the player singleton, which is what makes onChange,
        // onPlayerStart, onUpdateProgress and onPlayerPause arrive here.
        PlayMediaUtils.getInstance().setOnPlayMediaListener(this);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            courseId = intent.getIntExtra("course_id", 0);
        }
        // If the player is already playing, the screen attaches to the lesson that is playing
        // instead of the one requested in the intent.
        if (PlayMediaUtils.getInstance().isPlaying()) {
            courseId = PlayMediaUtils.getInstance().getCourseId();
        }
        // Cleared on entry; the exit paths set it to true only when audio was playing at that
        // moment.
        MMKVUtils.putBoolean("is_showing", false);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hidden again by both the success and the failure download callbacks.
        ProgressDialogUtils.showSimpleDialog(this);
        binding.llMediaPlayer.tvPlayerRate.setEnabled(false);

        binding.llMediaPlayer.tvProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setProgress calls from onUpdateProgress also reach this method, so only user
                // drags are forwarded as seeks; without the check, every progress tick would seek
                // the player.
                if (fromUser) {
                    currentPosition = seekBar.getProgress();
                    PlayMediaUtils.getInstance().setSeekBar(seekBar.getProgress());
                    binding.llMediaPlayer.tvProgress.setProgress(currentPosition);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Example: releasing at 125000 ms gives 125 seconds, which secondToMinute formats
                // for the position label.
                currentPosition = seekBar.getProgress();
                PlayMediaUtils.getInstance().setSeekBar(seekBar.getProgress());
                binding.llMediaPlayer.tvPosition.setText(MyUtils.secondToMinute(currentPosition / 1000) + " ");
                binding.llMediaPlayer.tvPosition.setContentDescription(MyUtils.secondToMinuteContent(currentPosition / 1000) + " ");
            }
        });

        // The list is still empty here; the first real rows appear once SwitchAudio rebuilds the
        // adapter.
        binding. rvCourseList.setLayoutManager(new CustomLinearLayoutManager(this));
        dailyCourseListAdapter = new DailyCourseListAdapter(this, dailyCourseLists);
        binding.rvCourseList.setAdapter(dailyCourseListAdapter);
        dailyCourseListAdapter.setOnRecyclerviewItemClickListener(this);

        binding.llMediaPlayer.exoPlay.setOnClickListener(this);
        binding.llMediaPlayer.exoPrev.setOnClickListener(this);
        binding.llMediaPlayer.exoNext.setOnClickListener(this);

        binding.llItemTitle.setOnClickListener(this);
        binding.llCommentTitle.setOnClickListener(this);

        binding.llComment.setOnClickListener(this);
        if (mPresenter != null) {
            // Its result arrives in downloadDailyCourseDetailSuccess or
            // downloadDailyCourseDetailFailed.
            mPresenter.downloadDailyCourseDetail(courseId);
        }
        binding.ivListGrade.setOnClickListener(this);

        courseCommentBeans.clear();
        binding. rvCourseComment.setLayoutManager(new CustomLinearLayoutManager(this));
        commentListAdapter = new CourseCommentListAdapter(this, courseCommentBeans);
        binding.rvCourseComment.setAdapter(commentListAdapter);
        commentListAdapter.setOnRecyclerViewItemClickListener(this);

    }

    @Override
    public void onItemClick(int selectIndex) {
        // While a delete is pending, further taps are ignored; stale or out-of-range indexes are
        // also rejected.
        if (!isDeleting && courseCommentBeans != null && selectIndex >= 0 && courseCommentBeans.size() > selectIndex) {
            CourseCommentBean courseCommentBean = courseCommentBeans.get(selectIndex);
            this.selectIndex = selectIndex;
            if (mPresenter != null) {
                isDeleting = true;
                // The same type value 4 is used when posting a comment.
                mPresenter.uploadDeleteVideoAndCourseComment(courseCommentBean.getComment_id(), 4);
            }
        }
    }

    @Override
    public void downloadDailyCourseDetailSuccess(DailyDetailBean.Data dailyDetailBean) {
        ProgressDialogUtils.hintSimpleLoadingDialog();
        if (dailyDetailBean != null) {
            if (!isUpdate) {
                dailyCourseLists.clear();
                dailyCourseLists = dailyDetailBean.getCourse_list();
                if (dailyCourseLists != null && dailyCourseLists.size() > 0) {
                    for (int i = 0; i < dailyCourseLists.size(); i++) {
                        // Lessons are numbered from 1 for display, and every selection flag is
                        // cleared before the single match is marked.
                        dailyCourseLists.get(i).setType(2);
                        dailyCourseLists.get(i).setIndex(i + 1);
                        dailyCourseLists.get(i).setSelected(false);
                        // If no id matches, selectPosition keeps its previous value, which is 0 on
                        // the first load.
                        if (dailyCourseLists.get(i).getId() == courseId) {
                            dailyCourseLists.get(i).setSelected(true);
                            selectPosition = i;
                        }
                    }
                    binding.tvCourseCount.setText(dailyCourseLists.size() + "节课");
                }
            }
            if (!isUpdate && dailyCourseLists != null && dailyCourseLists.size() > 0) {
                // The player receives the same list object, so later in-place changes such as the
                // reverse in onClick are visible to it.
                PlayMediaUtils.getInstance().setData(dailyCourseLists, 2);
                // When audio is already playing, locating mode only syncs the UI to it; otherwise
                // the player is told to switch to the selected lesson from position 0.
                if (PlayMediaUtils.getInstance().isPlaying()) {
                    SwitchAudio(selectPosition, true);
                } else {
                    SwitchAudio(selectPosition, false);
                }
            }
            courseCommentBeans.clear();
            // A null comment list leaves the comments empty and the title reading just "评论".
            if (dailyDetailBean.getComment_list() != null) {
                courseCommentBeans.addAll(dailyDetailBean.getComment_list());
            }
            commentListAdapter.notifyDataSetChanged();
            if (courseCommentBeans != null && courseCommentBeans.size() > 0) {
                binding.tvCommentTitle.setText("评论("+courseCommentBeans.size()+")");
            } else {
                binding.tvCommentTitle.setText("评论");
            }
            // Cleared after every successful load, so only the one reload that immediately follows
            // a posted comment is treated as an update.
            isUpdate = false;
        }
    }

    @Override
    public void downloadDailyCourseDetailFailed(DailyDetailBean dailyDetailBean) {
        ProgressDialogUtils.hintSimpleLoadingDialog();
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(dailyDetailBean.getError_code()));
    }

    @Override
    public void uploadCourseLessonStudySuccess() {
        // Increments the learn count locally and redraws, without reloading the detail.
        if (dailyCourseLists != null && selectPosition < dailyCourseLists.size()) {
            dailyCourseLists.get(selectPosition).setLearn_count(dailyCourseLists.get(selectPosition).getLearn_count() + 1);
            dailyCourseListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void uploadCourseLessonCollectSuccess(CourseCollectBean.Data dailyCourseBean) {
        if (dailyCourseLists != null && dailyCourseLists.size() > selectPosition) {
            if (dailyCourseBean.isIs_collect()) {
                ToastUtils.getInstance().showShortToast(this, "收藏成功");
                binding.layoutTitle.ivRight1.setImageResource(R.drawable.ic_collected);
                dailyCourseLists.get(selectPosition).setIs_collect(true);
            } else {
                ToastUtils.getInstance().showShortToast(this, "取消收藏成功");
                binding.layoutTitle.ivRight1.setImageResource(R.drawable.ic_uncollect);
                dailyCourseLists.get(selectPosition).setIs_collect(false);
            }
        }
    }

    @Override
    public void uploadCourseLessonFail(BaseBean baseBean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(baseBean.getError_code()));
    }

    @Override
    public void uploadCommentSuccess() {
        ToastUtils.getInstance().showShortToast(this, "评论成功");
        isUpdate = true;
        if (mPresenter != null) {
            mPresenter.downloadDailyCourseDetail(courseId);
        }
        binding.tvItemLine.setVisibility(View.GONE);
        binding.tvCommentTitleLine.setVisibility(View.VISIBLE);
        binding.llPlayAll.setVisibility(View.GONE);
        binding.rvCourseList.setVisibility(View.GONE);
        binding.rvCourseComment.setVisibility(View.VISIBLE);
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
                binding.tvCommentTitle.setText("评论("+ courseCommentBeans.size()+")");
            } else {
                binding.tvCommentTitle.setText("评论");
            }
        }
    }

    @Override
    public void uploadCommentFail(BaseBean baseBean) {
        // Delete failures also land here, which is why the pending-delete guard is released.
        isDeleting = false;
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(baseBean.getError_code()));
    }

    @Override
    public void showThrowable(Throwable e) {
        // A request error also releases the pending-delete guard, so comments can be deleted again
        // afterwards.
        super.showThrowable(e);
        isDeleting = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                // Records that audio was playing before stopping it, since the flag must be read
                // before MediaStop.
                if (voicePlaying) {
                    MMKVUtils.putBoolean("is_showing", true);
                }
                PlayMediaUtils.getInstance().MediaStop();
                finish();
                break;
            case R.id.ll_comment:
                // The entered text is posted with type 4 for the current courseId; success comes
                // back through uploadCommentSuccess.
                PopupWindowsUtils.getInstance().CommentPopupWindows(this, inputMethodManager, binding.llDailyDetail, new PopupWindowsUtils.CommentInterface() {
                    @Override
                    public void CommentInterfaceYes(String content) {
                        if (mPresenter != null) {
                            mPresenter.uploadVideoAndCourseComment(4, content, courseId);
                        }
                    }

                    @Override
                    public void CommentInterfaceNo() {

                    }
                });
                break;
            case R.id.btn_right1:
                if (mPresenter != null) {
                    mPresenter.uploadCourseLessonCollect(courseId, 2);
                }
                break;
            case R.id.btn_right2:
                handleShare();
                break;
            // Both ids route to the player's play(); the icon changes only when the player reports
            // start or pause.
            case R.id.exo_play:
            case R.id.exo_pause:
                PlayMediaUtils.getInstance().play();
                break;
            case R.id.exo_next:
                PlayMediaUtils.getInstance().playNext();
                break;
            case R.id.exo_prev:
                PlayMediaUtils.getInstance().playPrevious();
                break;

            // These two cases switch between the lesson tab and the comment tab by toggling the
            // underline, the play-all row and the two lists.
            case R.id.ll_item_title:
                binding.tvItemLine.setVisibility(View.VISIBLE);
                binding.tvCommentTitleLine.setVisibility(View.GONE);
                binding.llPlayAll.setVisibility(View.VISIBLE);
                binding.rvCourseList.setVisibility(View.VISIBLE);
                binding.rvCourseComment.setVisibility(View.GONE);
                break;
            case R.id.ll_comment_title:
                binding.tvItemLine.setVisibility(View.GONE);
                binding.tvCommentTitleLine.setVisibility(View.VISIBLE);
                binding.llPlayAll.setVisibility(View.GONE);
                binding.rvCourseList.setVisibility(View.GONE);
                binding.rvCourseComment.setVisibility(View.VISIBLE);
                break;

            case R.id.iv_list_grade:
                // Reverses the displayed order in place, which the player shares. selectPosition,
                // here and in the player, is remapped to the same lesson.
                if (dailyCourseLists != null && dailyCourseLists.size() > 0) {
                    Collections.reverse(dailyCourseLists);
                    // Example: with 5 lessons and selectPosition 1, the lesson moves to index 3
                    // after the reverse, and the player's index is mapped the same way.
                    selectPosition = dailyCourseLists.size() - 1 - selectPosition;
                    PlayMediaUtils.getInstance().selectPosition =
                            dailyCourseLists.size() - 1 - PlayMediaUtils.getInstance().selectPosition;
                    dailyCourseListAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCourseViewClick(int Position) {
        if (dailyCourseLists != null && Position >= 0 && dailyCourseLists.size() > Position) {
            selectPosition = Position;
            SwitchAudio(Position, false);
        }
    }

    @Override
    public void onTimer(long ms) {

    }

    /**
     * Marks the lesson at position as the only selected one and rebuilds the adapter over the
     * current list. In locating mode it copies the player's state into the UI; otherwise it asks
     * the player to switch lessons. position must be a valid index.
     */
    public void SwitchAudio(int position, boolean locating) {

        for (int i = 0; i < dailyCourseLists.size(); i++) {
            dailyCourseLists.get(i).setSelected(false);
            if (i == position) {
                dailyCourseLists.get(i).setSelected(true);
            }
        }
        currentPosition = 0;
        dailyCourseList = dailyCourseLists.get(position);
        binding.rvCourseList.setLayoutManager(new CustomLinearLayoutManager(this));
        // A new adapter is built rather than notified because dailyCourseLists may be a different
        // list object from the one the old adapter holds.
        dailyCourseListAdapter = new DailyCourseListAdapter(this, dailyCourseLists);
        binding.rvCourseList.setAdapter(dailyCourseListAdapter);
        dailyCourseListAdapter.setOnRecyclerviewItemClickListener(this);
        if (locating) {
            voicePlaying = true;
            courseId = dailyCourseList.getId();
            binding.llMediaPlayer.tvCourseDetailTitle.setText(dailyCourseList.getName());
            int duration = PlayMediaUtils.getInstance().getDuration();
            // This local shadows the field; the UI shows the player's real position while the
            // field stays at 0.
            int currentPosition = PlayMediaUtils.getInstance().getCurrentPosition();
            binding.llMediaPlayer.tvProgress.setEnabled(true);
            binding.llMediaPlayer.tvProgress.setMax(duration);
            binding.llMediaPlayer.tvProgress.setProgress(currentPosition);
            binding.llMediaPlayer.tvDuration.setText("" + MyUtils.secondToMinute(duration / 1000));
            binding.llMediaPlayer.tvDuration.setContentDescription("" + MyUtils.secondToMinuteContent(duration / 1000));
            binding.llMediaPlayer.tvPosition.setText(MyUtils.secondToMinute(currentPosition / 1000) + " ");
            binding.llMediaPlayer.tvPosition.setContentDescription(MyUtils.secondToMinuteContent(currentPosition / 1000) + " ");
        } else {
            // Passes the field, which was just reset to 0, so the new lesson starts from its
            // beginning.
            PlayMediaUtils.getInstance().SwitchAudio(position, currentPosition);
        }
    }

    @Override
    public void onBufferingUpdate(int percent) {

    }

    @Override
    public void onChange(LessonList dailyCourseList) {
        this.dailyCourseList = dailyCourseList;
        courseId = dailyCourseList.getId();
        for (int i = 0; dailyCourseLists != null && i < dailyCourseLists.size(); i++) {
            if (dailyCourseLists.get(i).getId() == courseId) {
                selectPosition = i;
            }
        }
        // A lesson starts: count its study and rearm the five-minute valid-study report from zero.
        if (mPresenter != null) {
            mPresenter.uploadCourseLessonStudy(courseId);
        }
        viewTime = 0;
        isViewTimeUp = true;
        binding.llMediaPlayer.tvCourseDetailTitle.setText(dailyCourseList.getName());
        binding.llMediaPlayer.tvProgress.setProgress(0);
        binding.llMediaPlayer.tvPosition.setText(MyUtils.secondToMinute(0) + " ");
        binding.llMediaPlayer.tvPosition.setContentDescription(MyUtils.secondToMinuteContent(0) + " ");
        // Shows the play icon and resets progress until onPlayerStart reports that the new audio
        // is running.
        ImageplayOrPause(true);
        if (dailyCourseList.isIs_collect()) {
            binding.layoutTitle.ivRight1.setImageResource(R.drawable.ic_collected);
        } else {
            binding.layoutTitle.ivRight1.setImageResource(R.drawable.ic_uncollect);
        }
    }

    @Override
    public void onPlayerStart(int currentPosition, int duration) {
        Log.e("sunnn", "currentPosition--------" + currentPosition);
        Log.e("sunnn", "duration--------" + duration);
        ImageplayOrPause(false);
        binding.llMediaPlayer.tvProgress.setEnabled(true);
        binding.llMediaPlayer.tvProgress.setMax(duration);
        binding.llMediaPlayer.tvProgress.setProgress(currentPosition);
        binding.llMediaPlayer.tvDuration.setText("" + MyUtils.secondToMinute(duration / 1000));
        binding.llMediaPlayer.tvDuration.setContentDescription("" + MyUtils.secondToMinuteContent(duration / 1000));
        binding.llMediaPlayer.tvPosition.setText(MyUtils.secondToMinute(currentPosition / 1000) + " ");
        binding.llMediaPlayer.tvPosition.setContentDescription(MyUtils.secondToMinuteContent(currentPosition / 1000) + " ");
        voicePlaying = true;
    }

    @Override
    public void onPlayerPause() {
        // true shows the play icon; voicePlaying false stops onUpdateProgress from moving the bar.
        ImageplayOrPause(true);
        voicePlaying = false;
    }

    @Override
    public void onUpdateProgress(int currentPosition) {
        Log.e("sunnn", "onUpdateProgress--------" + currentPosition);
        if (voicePlaying) {
            viewTime++;
            if (viewTime > 300 && isViewTimeUp) {
                if (mPresenter != null) {
                    mPresenter.uploadAudioOrVideoValidStudy();
                }
                isViewTimeUp = false;
            }
            if (binding.llMediaPlayer.tvProgress != null) {
                binding.llMediaPlayer.tvProgress.setProgress(currentPosition);
            }
            if (binding.llMediaPlayer.tvPosition != null) {
                binding.llMediaPlayer.tvPosition.setText("" + MyUtils.secondToMinute(currentPosition / 1000));
                binding.llMediaPlayer.tvPosition.setContentDescription("" + MyUtils.secondToMinuteContent(currentPosition / 1000));
            }
        }
    }

    /**
     * true shows the play icon labelled "播放" and false shows the pause icon labelled "暂停"; callers
     * pass true on pause or lesson change and false on start.
     */
    public void ImageplayOrPause(boolean playing) {
        if (playing) {
            binding.llMediaPlayer.exoPlay.setImageResource(R.drawable.ic_media_play_orange);
            binding.llMediaPlayer.exoPlay.setContentDescription("播放");
        } else {
            binding.llMediaPlayer.exoPlay.setImageResource(R.drawable.ic_media_pause);
            binding.llMediaPlayer.exoPlay.setContentDescription("暂停");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (voicePlaying) {
                    MMKVUtils.putBoolean("is_showing", true);
                }
                PlayMediaUtils.getInstance().MediaStop();
                finish();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Builds the share link from the base share URL with audioType 1 and audioId courseId, e.g.
     * courseId 42 gives "audioShare.html?audioType=1&audioId=42".
     */
    private void handleShare() {
        BottomSharePopupWindow sharePopupWindow = new BottomSharePopupWindow(getContext(), "分享");
        sharePopupWindow.setOnBottomShareItemClickListener(new BottomSharePopupWindow.OnBottomShareItemClickListener() {
            @Override
            public void onItemClick(int position) {
                sharePopupWindow.dismiss();
                ShareInfoBean shareInfoBean = new ShareInfoBean();
                shareInfoBean.setTitle(dailyCourseList.getName());
                shareInfoBean.setDesc("每日一课");
                //H5分享页
                shareInfoBean.setWebUrl(HttpConstant.BASE_SHARE_URL + "audioShare.html"+"?audioType="+1+"&audioId="+ courseId);
                // Item 0 shares to SHARE_MEDIA.WEIXIN and item 1 to WEIXIN_CIRCLE; both require
                // the package checked by isInstallApp, and other positions share nothing.
                switch (position) {
                    case 0:
                        if (ShareUtils.getInstance().isInstallApp(getContext(), "com.tencent.mm")) {
                            ShareUtils.getInstance().shareWebPage(DailyDetailActivity.this, SHARE_MEDIA.WEIXIN, shareInfoBean);
                        } else {
                            ToastUtils.getInstance().showShortToast(getContext(), "未检测到微信");
                        }
                        break;
                    case 1:
                        if (ShareUtils.getInstance().isInstallApp(getContext(), "com.tencent.mm")) {
                            ShareUtils.getInstance().shareWebPage(DailyDetailActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, shareInfoBean);
                        } else {
                            ToastUtils.getInstance().showShortToast(getContext(), "未检测到微信");
                        }
                        break;
                }
                // The result listener is registered after each choice, and the outcome arrives
                // later in onShareResult.
                ShareUtils.getInstance().setOnShareHandleResultListener(DailyDetailActivity.this);
            }
        });
        sharePopupWindow.showPopupWindow();
    }

    @Override
    public void onShareResult() {
        ToastUtils.getInstance().showShortToast(this, "分享成功!");
    }
}
