/*
 * Plays a list of lessons as audio through one shared player. setData supplies the list and a
 * type. SwitchAudio, playNext and playPrevious pick a lesson by selectPosition, store its url and
 * id, and call startVoice. startVoice releases any old MediaPlayer, builds a new one and prepares
 * the stream through the app's sound proxy. When preparation finishes, the player seeks to
 * currentPosition and starts. A one-second Timer task copies the playing position into
 * currentPosition and reports it. The preparing flag blocks play and seeking while the stream
 * loads, and reaching the end of a track moves on to the next lesson.
 */
package cn.elravan.happyfarm.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import cn.elravan.happyfarm.base.APP;
import cn.elravan.happyfarm.ui.fragment.schoolyard.bean.LessonList;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PlayMediaUtils {
    /**
     * 当前播放
     */
    public boolean voicePlaying = false;
    /**
     * 课程集合
     */
    public List<LessonList> dailyCourseLists = new ArrayList<>();
    /**
     * 课程类型
     */
    public int type = 2;
    /**
     * 选择播放的 position
     */
    public int selectPosition = 0;
    /**
     * 当前播放的 MediaPlayer 对象
     */
    private MediaPlayer mediaPlayer;
    private Context mContext;
    /**
     * 播放课程的时间刻度
     */
    public int currentPosition;
    /**
     * 课程ID
     */
    private int courseId = 0;
    /**
     * 处理播放时间轴的定时任务
     */
    private TimerTaskScanning timerTaskScanning;
    /**
     * 定时任务
     */
    private Timer timer;
    /**
     * 单例模式
     */
    private static PlayMediaUtils singleton = null;
    /**
     * The lesson most recently chosen by SwitchAudio, handed to the listener's onChange.
     */
    LessonList lessonList;
    /**
     * Null until SwitchAudio has run; in that case play() passes null to startVoice, which returns
     * without creating a player.
     */
    private String media_url;
    /**
     * True from prepareAsync until onPrepared; play and setSeekBar do nothing meanwhile, and a
     * stream that fails to prepare does not skip its lesson.
     */
    private boolean preparing;

    /**
     * play, SwitchAudio and onPrepared call this listener without a null check, so set it before
     * starting playback.
     */
    private PlayMediaListener mListener = null;

    /**
     * Private so that only the holder below creates the instance.
     */
    private PlayMediaUtils() {
    }

    public void setOnPlayMediaListener(PlayMediaListener listener) {
        mListener = listener;
    }

    public interface PlayMediaListener {
        /**
         * @param position 当前的position
         * @param duration 录音的duration
         */
        void onPlayerStart(int position, int duration);

        /**
         * 播放暂停
         */
        void onPlayerPause();

        /**
         * 每一次循环的回调，毫秒
         *
         * @param mSecond
         */
        void onTimer(long mSecond);

        /**
         * 更新播放进度
         */
        void onUpdateProgress(int duration);

        /**
         * 切换课程
         *
         * @param dailyCourseLists
         */
        void onChange(LessonList dailyCourseLists);

        /**
         * 缓存进度
         *
         * @param percent
         */
        void onBufferingUpdate(int percent);
    }

    /**
     * 把该类设计成单例模式
     */
    public static final PlayMediaUtils getInstance() {
        return PlayMediaHolder.instance;
    }

    /**
     * Lazy holder: the instance is built the first time getInstance touches this class.
     */
    private static class PlayMediaHolder {
        private static final PlayMediaUtils instance = new PlayMediaUtils();
    }

    /**
     * 初始化MediaPlayer
     */
    public void intiMediaPlayer() {
        // Builds a player only when none exists. startVoice later replaces the prepared and error
        // listeners set here, so only the completion listener from this method stays in effect.
        if (mediaPlayer == null) {
            try {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        mediaPlayer.start();
                    }
                });
                mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        return false;
                    }
                });
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Clearing the position makes the next lesson start from its beginning; on
                        // the last lesson playNext only shows a toast.
                        voicePlaying = false;
                        currentPosition = 0;
                        //定义播放完成后的处理
                        playNext();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces the list and type only; selectPosition and the current player are left as they are.
     * With type 2 the lesson urls are proxied as given, and with any other type they are first
     * prefixed with a fixed base address.
     */
    public void setData(List<LessonList> dailyCourseLists, int type) {
        this.dailyCourseLists = dailyCourseLists;
        this.type = type;
    }

    /**
     * 更新进度
     *
     * @param position 要跳转到的位置
     */
    public void setSeekBar(int position) {
        // Ignored when there is no player or the stream is still preparing; the listener is told
        // the requested position, not one read back from the player.
        if (mediaPlayer != null && !preparing) {
            mediaPlayer.seekTo(position);
            if (null != mListener) {
                mListener.onUpdateProgress(position);
            }
        }
    }

    /**
     * 播放/暂停
     */
    public void play() {
        // With no player, this restarts the stored track, and onPrepared resumes it at
        // currentPosition. While the stream is preparing it does nothing. Otherwise it toggles: it
        // pauses only if the player is playing and voicePlaying agrees, and in every other state
        // it resumes.
        if (mediaPlayer == null) {
            //未起播
            voicePlaying = false;
            startVoice(media_url, courseId);
        } else if (!preparing) {
            try {
                //正在播放则暂停
                if (mediaPlayer.isPlaying() && voicePlaying) {
                    mediaPlayer.pause();
                    voicePlaying = false;
                    // Saved so that resuming, or restarting after MediaStop, continues from this
                    // point.
                    currentPosition = mediaPlayer.getCurrentPosition();
                    mListener.onPlayerPause();
                } else {
                    //继续播放
                    mediaPlayer.start();
                    voicePlaying = true;
                    mediaPlayer.seekTo(currentPosition);
                    mListener.onPlayerStart(currentPosition, mediaPlayer.getDuration());
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 上一个课程
     */
    public void playPrevious() {
        // Example: at position 0 the index drops to -1, is clamped back to 0, and only a toast
        // appears.
        selectPosition -= 1;
        if (selectPosition <= -1) {
            selectPosition = 0;
            ToastUtils.getInstance().showShortToast(APP.getAppContext(), "这是第一课");
        } else {
            voicePlaying = false;
            currentPosition = 0;
            SwitchAudio(selectPosition, 0);
        }

    }

    /**
     * 下一个课程
     */
    public void playNext() {
        // Example: with 3 lessons at position 2 the index rises to 3, which is not below 3, so it
        // is set back to 2 and only a toast appears.
        selectPosition += 1;
        if (selectPosition >= dailyCourseLists.size()) {
            selectPosition = dailyCourseLists.size() - 1;
            ToastUtils.getInstance().showShortToast(APP.getAppContext(), "已经是最后一课");
        } else {
            voicePlaying = false;
            currentPosition = 0;
            SwitchAudio(selectPosition, 0);
        }
    }

    /**
     * 切换音频
     *
     * @param selectPosition  课程顺序 下标
     * @param currentPosition 当前position
     */
    public void SwitchAudio(int selectPosition, int currentPosition) {
        // The parameters shadow the fields. Storing currentPosition here is what makes startVoice
        // seek to it, and selectPosition is what prev/next step from. media_url and courseId are
        // kept so play() can restart this track.
        this.voicePlaying = false;
        this.currentPosition = currentPosition;
        this.selectPosition = selectPosition;
        // A null list or an index past the end leaves the current lesson and player untouched.
        if (dailyCourseLists != null && selectPosition < dailyCourseLists.size()) {
            lessonList = dailyCourseLists.get(selectPosition);
            mListener.onChange(lessonList);
            media_url = lessonList.getUrl();
            courseId = lessonList.getId();
            startVoice(lessonList.getUrl(), lessonList.getId());
        }
    }

    /**
     * 停止播放
     */
    public void MediaStop() {
        // Releasing and nulling the player forces the next startVoice to build a fresh one.
        // Clearing preparing keeps play() from being blocked. The timer keeps running, but its
        // task skips while the player is null.
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            voicePlaying = false;
            preparing = false;
        }
    }


    //开始播放录音
    private void startVoice(String media_url, int courceId) {
        // courseId is stored even when the url is empty and the method returns early.
        this.courseId = courceId;
        if (media_url == null || media_url.length() == 0) {
            return;
        }
        //停止播放
        MediaStop();
        //音频资源的播放
        intiMediaPlayer();
        String proxy;
        // The player always receives the proxy's url rather than the lesson url itself.
        if (type == 2) {
            //请求代理服务器
            proxy = APP.getSoundProxy().getProxyUrl(media_url);
        } else {
            //请求代理服务器
            proxy = APP.getSoundProxy().getProxyUrl("http://media-bucket.example/" + media_url);
        }
        //设置需要播放的音频
        try {
            // reset puts the player in the Idle state needed for setDataSource. The proxied stream
            // is prepared asynchronously and playback starts in onPreparedListener.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(proxy);

            //设置准备加载流监听器
            mediaPlayer.setOnPreparedListener(onPreparedListener);
            //设置异常监听器
            mediaPlayer.setOnErrorListener(onErrorListener);

            //开始加载流
            preparing = true;
            // Setting the flag before prepareAsync lets onErrorListener tell a failed preparation
            // from a failure during playback.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // On failure, the method returns before the progress timer is scheduled for this
            // track.
            e.printStackTrace();
            return;
        }

        // One Timer is reused; each call replaces the previous task with one that fires every
        // 1000 ms, starting after 5 ms.
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTaskScanning != null) {
            timerTaskScanning.cancel();
        }
        timerTaskScanning = new TimerTaskScanning();
        timer.schedule(timerTaskScanning, 5, 1000);
    }

    /**
     * Runs on the Timer thread and posts its work to the UI thread. It reports only while a player
     * exists, is playing and voicePlaying is true, and it catches exceptions thrown by a player in
     * the wrong state.
     */
    class TimerTaskScanning extends TimerTask {
        @Override
        public void run() {
            ThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (mediaPlayer != null && mediaPlayer.isPlaying() && voicePlaying) {
                            if (mListener != null) {
                                // Storing the position on each tick keeps pause and restart within
                                // about one second of the real position.
                                currentPosition = mediaPlayer.getCurrentPosition();
                                mListener.onUpdateProgress(mediaPlayer.getCurrentPosition());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * 获取当前播放的课程
     */
    public LessonList getCurrentCourse() {
        // Returns null when the list is null or selectPosition is past its end.
        if (dailyCourseLists != null && selectPosition < dailyCourseLists.size()) {
            return dailyCourseLists.get(selectPosition);
        } else {
            return null;
        }
    }

    /**
     * 是否正在播放
     */
    public boolean isPlaying() {
        // Reflects the MediaPlayer's own state rather than voicePlaying, so it is false while
        // preparing or paused.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            return true;
        }
        return false;
    }

    /**
     * 是否有课程
     */
    public boolean isCourse() {
        if (dailyCourseLists != null && dailyCourseLists.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * 获取当前课程的ID
     */
    public int getCourseId() {
        // The id passed to the last startVoice call, even if that call returned early for an empty
        // url.
        return courseId;
    }

    /**
     * 获取当前播放的刻度
     */
    public int getCurrentPosition() {
        // A cached value that is updated on pause and on each timer tick and reset on a lesson
        // switch, so it can lag playback by up to a second.
        return currentPosition;
    }

    /**
     * 获取总时长
     */
    public int getDuration() {
        // Call only while a player exists.
        return mediaPlayer.getDuration();
    }

    /**
     * 监听事件
     */
    public MediaPlayer.OnPreparedListener onPreparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            // Clearing preparing first re-enables play and setSeekBar. Seeking before start makes
            // the track resume where it left off; for example, SwitchAudio(i, 30000) begins
            // playback at 30 s.
            preparing = false;
            //定位指定的当前播放的时间
            mp.seekTo(currentPosition);
            //开始播放
            mp.start();
            mListener.onPlayerStart(currentPosition, mp.getDuration());
            voicePlaying = true;
            ThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });
        }
    };

    /**
     * During playback, returning false makes MediaPlayer call its OnCompletionListener, which
     * advances to the next lesson. A stream that fails to prepare stays on its lesson.
     */
    public MediaPlayer.OnErrorListener onErrorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            // The toast is posted to the UI thread for every error, whether it comes from
            // preparation or from playback.
            ThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.getInstance().showShortToast(APP.getAppContext(), "音频播放失败");
                }
            });
            return preparing;
        }
    };
}
