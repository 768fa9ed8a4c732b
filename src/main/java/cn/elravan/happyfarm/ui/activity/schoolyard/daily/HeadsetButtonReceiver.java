/*
 * Turns headset media-button broadcasts into calls on one static listener. Play/pause presses are
 * counted in a static counter and grouped by a one-second timer task, while other keys map
 * straight to actions. Every action becomes a numbered message to a Handler, which calls the
 * listener on the handler's thread. Construct with a Context to register with AudioManager, then
 * set the listener, because the constructor clears it.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.daily;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 耳机按钮广播接收器
 */
public class HeadsetButtonReceiver extends BroadcastReceiver {

    private Context context;

    /**
     * Daemon timer shared by all instances; it runs the delayed click-count checks without keeping
     * the process alive.
     */
    private static final Timer timer = new Timer(true);
    /**
     * Presses since the last timer run, guarded by the HeadsetButtonReceiver class lock.
     */
    private static int clickCount;
    /**
     * Static, so an instance made with the no-argument constructor still reports to the listener
     * that was set last.
     */
    private static onHeadsetListener headsetListener;

    public interface onHeadsetListener {
        /**
         * 耳机播放、暂停
         */
        void headsetPlayOrPause();

        /**
         * 耳机下一首
         */
        void headsetPlayNext();

        /**
         * 耳机上一首
         */
        void headsetPlayPrevious();

        /**
         * 耳机快退
         */
        void headsetPlaySkipBackward();

        /**
         * 耳机快进
         */
        void headsetPlaySkipForward();

        /**
         * 耳机拔出
         */
        void headsetPause();
    }

    public HeadsetButtonReceiver(){}

    public HeadsetButtonReceiver(Context mContext) {
        this.context = mContext;
        // Clears any listener set earlier, so setOnHeadsetListener has to be called after
        // construction.
        headsetListener = null;
        registerHeadsetReceiver();
    }

    /**
     * 耳机按钮监听timer
     */
    class HeadsetTimerTask extends TimerTask {
        @Override
        public void run() {

            try {
                synchronized (HeadsetButtonReceiver.class) {
                    // Example: two presses within the second leave clickCount at 2, which sends
                    // message 2, headsetPlayNext; three or more presses send message 3,
                    // headsetPlayPrevious.
                    if (clickCount == 1) {
                        handler.sendEmptyMessage(1);
                    } else if (clickCount == 2) {
                        handler.sendEmptyMessage(2);
                    } else if (clickCount >= 3) {
                        handler.sendEmptyMessage(3);
                    }

                    clickCount = 0;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        // 判断耳机是否拔出了
        if (intent.hasExtra("state")) {
            // Any intent whose state extra is 0 counts as unplugged and sends message 6,
            // headsetPause.
            int state = intent.getIntExtra("state", 0);
            if (state == 0) {
                handler.sendEmptyMessage(6);
            }
        }

        if (Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())) {
            KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            if (event != null) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_HEADSETHOOK && event.getAction() == KeyEvent.ACTION_UP) {
                    // 监听耳机播放暂停的，如果是多次连续点击，会延时处理
                    boolean first = firstClick();

                    if (first) {
                        HeadsetTimerTask task = new HeadsetTimerTask();
                        timer.schedule(task, 1000);
                    }
                } else if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE && event.getAction() == KeyEvent.ACTION_UP) {
                    // 部分耳机监听的是这个KEYCODE_MEDIA_PLAY_PAUSE连续点击，延时处理
                    boolean first = firstClick();

                    if (first) {
                        HeadsetTimerTask task = new HeadsetTimerTask();
                        timer.schedule(task, 1000);
                    }
                } else if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_NEXT) {
                    // 耳机下一首
                    handler.sendEmptyMessage(2);
                } else if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PREVIOUS) {
                    // 耳机上一首
                    handler.sendEmptyMessage(3);
                } else if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_SKIP_BACKWARD) {
                    // 耳机快退
                    handler.sendEmptyMessage(4);
                } else if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_SKIP_FORWARD) {
                    // 耳机快进
                    handler.sendEmptyMessage(5);
                }
            }
        }
    }

    /**
     * Made without a Looper argument, so it is bound to the Looper of the thread that constructs
     * the receiver; timer-thread results are posted here to reach that thread. Codes: 1
     * play/pause, 2 next, 3 previous, 4 skip backward, 5 skip forward, 6 pause.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // With no listener set, the call throws NullPointerException, which is caught and
            // printed, so the message is dropped.
            try {
                if (msg.what == 1) {
                    headsetListener.headsetPlayOrPause();
                } else if (msg.what == 2) {
                    headsetListener.headsetPlayNext();
                } else if (msg.what == 3) {
                    headsetListener.headsetPlayPrevious();
                } else if (msg.what == 4) {
                    headsetListener.headsetPlaySkipBackward();
                } else if (msg.what == 5) {
                    headsetListener.headsetPlaySkipForward();
                } else if (msg.what == 6) {
                    headsetListener.headsetPause();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public void setOnHeadsetListener(onHeadsetListener mHeadsetListener) {
        headsetListener = mHeadsetListener;
    }

    /**
     * Static synchronized, so it shares the class lock with the timer task and an increment never
     * interleaves with a reset.
     */
    private static synchronized boolean firstClick() {
        return ++clickCount == 1;
    }

    /**
     * 注册耳机按钮监听广播
     */
    public void registerHeadsetReceiver() {
        // Needs the context from the one-argument constructor; registration names this class, not
        // this object.
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        am.registerMediaButtonEventReceiver(new ComponentName(context.getPackageName(), HeadsetButtonReceiver.class.getName()));
    }

    /**
     * 注销耳机按钮监听广播
     */
    public void unregisterHeadsetReceiver() {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        am.unregisterMediaButtonEventReceiver(new ComponentName(context.getPackageName(), HeadsetButtonReceiver.class.getName()));
    }

}
