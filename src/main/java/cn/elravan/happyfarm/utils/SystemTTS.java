/*
 * Keeps one process-wide TextToSpeech engine that speaks Chinese text and reports init success,
 * init failure and playback end to a single listener. initSystemTTS must run first: it creates the
 * engine on the application context and, once the engine reports success, sets language, pitch,
 * speech rate and the progress callback. playingTTS lets a request with a smaller priority number
 * interrupt current speech, while playText only queues. releaseSystemTTS shuts the engine down.
 */
package cn.elravan.happyfarm.utils;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;

public class SystemTTS {

    private SystemTTS() {
    }

    private static class SystemTTSHolder {
        private static final SystemTTS instance = new SystemTTS();
    }

    public static final SystemTTS getInstance() {
        return SystemTTSHolder.instance;
    }

    private Context mContext;
    private TextToSpeech textToSpeech;

    /**
     * Starts true so playText works before init finishes; set false only when Chinese voice data
     * is missing or unsupported, after which every play call returns at once.
     */
    private boolean isSuccess = true;
    int lastUtterance = 0;
    private SystemTTSListener mySystemTTSListener = null;
    public interface SystemTTSListener {
        void TtsPlayingEnd(); //语音播放完成

        void onInitTtsSuccess();//初始化系统语音工具成功

        void onInitTtsError();//初始化系统语音工具失败
    }

    public void initSystemTTS(Context context, SystemTTSListener systemTTSListener) {
        this.mySystemTTSListener = systemTTSListener;
        // The application context keeps the singleton from holding an activity alive.
        mContext = context.getApplicationContext();
        // onInit arrives later, so textToSpeech is already non-null before its settings are
        // applied; a non-SUCCESS status applies no settings and calls neither listener method.
        textToSpeech = new TextToSpeech(mContext, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // 判断是否转化成功
                if (status == TextToSpeech.SUCCESS) {
                    //默认设定语言为中文，原生的android貌似不支持中文。
                    int result = textToSpeech.setLanguage(Locale.CHINA);
                    //设定音调，值越大声音越尖（女生），值越小则变成男声,1.0是常规
                    textToSpeech.setPitch(1f);
                    //设定语速 ，默认1.0正常语速
                    textToSpeech.setSpeechRate(1.8f);
                    textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                        @Override
                        public void onStart(String utteranceId) {
                            //开始播放
                        }

                        // The listener from init is called here and in the init result below
                        // without a null check, so init needs a non-null listener.
                        @Override
                        public void onDone(String utteranceId) {
                            //播放完成
                            mySystemTTSListener.TtsPlayingEnd(); //回调播放结束
                        }

                        @Override
                        public void onError(String utteranceId) {
                            //播放错误
                        }
                    });
                    //检查音频数据丢失和不支持的情况
                    if (result == TextToSpeech.LANG_MISSING_DATA ||
                            result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        isSuccess = false;
                        mySystemTTSListener.onInitTtsError();
                    } else {
                        mySystemTTSListener.onInitTtsSuccess();//初始化成功
                    }
                }
            }
        }, mContext.getPackageName());
    }

    /**
     * 播放文字消息
     */
    public void playText(String text) {
        if (!isSuccess) {
            return;
        }
        lastUtterance++;
        HashMap<String, String> myHashAlarm = new HashMap<>();
        // Every utterance gets the same id, so onDone cannot tell them apart; the end callback
        // fires once per finished utterance.
        myHashAlarm.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "test");
        if (textToSpeech != null) {
            // QUEUE_ADD appends behind any pending speech; playingTTS stops the current one first
            // when it interrupts.
            textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, myHashAlarm);
        }
    }

    /**
     * Priority of the most recently started speech; 5 before anything has played.
     */
    int priorityTemp = 5;

    /**
     * @param priority 优先级别，数字越小优先级越高
     * @param text     需要播报的文字
     */
    public void playingTTS(int priority, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (textToSpeech == null) {
            return;
        }
        // While speaking, a request with a larger number than the current one is dropped and an
        // equal or smaller one interrupts. Example: current 2, new 3 is ignored; new 1 stops it
        // and plays. When idle, any priority plays and becomes the new current value.
        if (textToSpeech.isSpeaking()) {
            if (priority > priorityTemp) {
                return;
            }
        }
        priorityTemp = priority;
        stopSpeak();
        playText(text);
    }

    /**
     * 停止语音播放
     */
    public void stopSpeak() {
        if (textToSpeech != null && textToSpeech.isSpeaking()) {
            textToSpeech.stop();
        }
    }

    /**
     * 释放资源
     */
    public void releaseSystemTTS() {
        if (textToSpeech != null) {
            // After shutdown the field still points to the stopped engine, so initSystemTTS must
            // run again before playing.
            textToSpeech.shutdown();
        }
    }

    /**
     * 判断是否正在播放
     */
    public boolean isPlaying() {
        // Needs initSystemTTS to have run, since textToSpeech is used here without a null check.
        return textToSpeech.isSpeaking();
    }
}
