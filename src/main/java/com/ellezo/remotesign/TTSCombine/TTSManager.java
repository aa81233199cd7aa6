/*
 * Wraps the platform TextToSpeech. startConfig creates the engine asynchronously and selects
 * Chinese once initialization succeeds. Until startConfig runs, speak and stop do nothing and
 * isSpeaking returns false. CancelTTS shuts the engine down and drops it, so startConfig must be
 * called again before speaking.
 */
package com.ellezo.remotesign.TTSCombine;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * 语音播报（系统TextToSpeech）
 */
public class TTSManager {
    private static final String UTTERANCE_ID = "autosign_question";

    private TextToSpeech mTextToSpeech;

    /**
     * 初始化语音引擎，使用中文播报
     */
    public void startConfig(Context context) {
        // Built with the application context, so the engine holds no activity reference.
        mTextToSpeech = new TextToSpeech(context.getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    // The language is set only on SUCCESS; if initialization fails, the engine's
                    // default language stays.
                    mTextToSpeech.setLanguage(Locale.CHINA);
                }
            }
        });
    }

    public void speak(String text) {
        if (mTextToSpeech != null) {
            // QUEUE_FLUSH drops anything queued or playing, so only the latest text is spoken;
            // every call shares one utterance id.
            mTextToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, UTTERANCE_ID);
        }
    }

    public boolean isSpeaking() {
        return mTextToSpeech != null && mTextToSpeech.isSpeaking();
    }

    public void stop() {
        if (mTextToSpeech != null) {
            mTextToSpeech.stop();
        }
    }

    /**
     * 停止播报并释放语音引擎
     */
    public void CancelTTS() {
        if (mTextToSpeech != null) {
            mTextToSpeech.stop();
            mTextToSpeech.shutdown();
            // Cleared so later calls fall back to the null checks instead of using a shut-down
            // engine.
            mTextToSpeech = null;
        }
    }
}
