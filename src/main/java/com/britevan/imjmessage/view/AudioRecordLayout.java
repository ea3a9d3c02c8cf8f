/*
 * Drives a VoiceRecorder from touches on one button that the layout builds in code. A press starts
 * a recording into a new cache file. A release or cancel stops it and reports the file and the
 * returned length to the listener, if one is set and the length is at least 1000 ms. The recorder
 * is created on the first press and reused until stopRecording releases it; the next press then
 * creates a new one.
 */
package com.britevan.imjmessage.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.britevan.imjmessage.chat2.VoiceRecorder;

import java.io.File;

/**
 * The chat's voice panel: hold the button to record (VoiceRecorder), release to hand the file and
 * its length in ms to the listener. Recordings under one second are dropped.
 */
public class AudioRecordLayout extends LinearLayout {
    private OnAudioCompleteListener listener;
    private VoiceRecorder recorder;
    private File audioFile;

    public interface OnAudioCompleteListener {
        void onAudioComplete(File audioFile, long duration);
    }

    @SuppressLint("ClickableViewAccessibility")
    public AudioRecordLayout(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // 24 dp converted to pixels, so a density of 2.0 gives 48 px; the button uses half of that
        // vertically.
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        final TextView button = new TextView(context);
        button.setText("按住说话");
        button.setTextSize(16);
        button.setPadding(pad, pad / 2, pad, pad / 2);
        // Returning true for every event keeps the gesture, so the later up or cancel event
        // reaches this listener.
        button.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                button.setText("松开发送");
                startRecording();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                button.setText("按住说话");
                long duration = finishRecording();
                // The length is in ms: 999 is dropped, 1000 is sent.
                if (duration >= 1000 && listener != null) {
                    listener.onAudioComplete(audioFile, duration);
                }
            }
            return true;
        });
        addView(button);
    }

    public void setOnAudioComplete(OnAudioCompleteListener listener) {
        this.listener = listener;
    }

    private void startRecording() {
        if (recorder == null) {
            recorder = new VoiceRecorder();
        }
        // A name stamped with the current time gives each press its own file, so a clip already
        // handed to the listener is not overwritten.
        audioFile = new File(getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".m4a");
        recorder.startRecording(audioFile.getPath());
    }

    private long finishRecording() {
        // Gives 0 when no recorder exists yet, which falls under the 1000 ms floor, so nothing is
        // sent.
        return recorder == null ? 0 : recorder.stopRecording();
    }

    /** The panel closes: a recording in progress is stopped and dropped. */
    public void stopRecording() {
        if (recorder != null) {
            recorder.stopRecording();
            recorder.release();
            // Clearing the field makes the next press build a fresh recorder instead of reusing a
            // released one.
            recorder = null;
        }
    }
}
