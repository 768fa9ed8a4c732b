package cn.elravan.happyfarm.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * One app-wide one-second ticker for the verification-code countdowns. The listener is called on
 * the main thread once a second from startGameTimer until stopGameTimer; the listener counts the
 * seconds itself.
 */
public class GameCountdownTimerUtil {

    private static final long TICK_MILLIS = 1000;

    private static GameCountdownTimerUtil sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private OnGameTimerRunListener mListener;

    private final Runnable mTickRunnable = new Runnable() {
        @Override
        public void run() {
            // The next tick is queued before the listener runs, so a stopGameTimer inside
            // onTimerRun removes it.
            mHandler.postDelayed(this, TICK_MILLIS);
            if (mListener != null) {
                mListener.onTimerRun();
            }
        }
    };

    private GameCountdownTimerUtil() {
    }

    public static synchronized GameCountdownTimerUtil getInstance() {
        if (sInstance == null) {
            sInstance = new GameCountdownTimerUtil();
        }
        return sInstance;
    }

    /**
     * The last screen to register receives the ticks.
     */
    public void setOnGameTimerRunListener(OnGameTimerRunListener listener) {
        mListener = listener;
    }

    /**
     * Starts ticking, the first tick one second from now. A running timer is restarted.
     */
    public void startGameTimer() {
        mHandler.removeCallbacks(mTickRunnable);
        mHandler.postDelayed(mTickRunnable, TICK_MILLIS);
    }

    public void stopGameTimer() {
        mHandler.removeCallbacks(mTickRunnable);
    }

    public interface OnGameTimerRunListener {
        void onTimerRun();
    }
}
