/*
 * Records microphone audio to an MPEG-4 file with AAC encoding. startRecording stores the path and
 * queues setup on a single-thread executor, so prepare and start run off the caller's thread.
 * stopRecording stops the recorder and returns the elapsed milliseconds. Both lock on this object,
 * so a stop waits for any setup in progress. release stops and frees the MediaRecorder and shuts
 * down the executor, after which the recorder cannot be used.
 */
package com.britevan.imjmessage.chat2;

import android.media.MediaRecorder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VoiceRecorder {
    private MediaRecorder recorder;
    private ExecutorService executor;
    /**
     * True only between a successful start and the next stop. stopRecording uses it to avoid
     * stopping an idle recorder.
     */
    private boolean recording;
    private String audioPath;
    /**
     * Zero until the first successful start. After that, a non-zero value means the recorder must
     * be reset before it is configured again.
     */
    private long startTime = 0;

    public VoiceRecorder() {
        recorder = new MediaRecorder();
        executor = Executors.newSingleThreadExecutor();
    };

    public void release() {
        if (recorder != null) {
            try {
                recorder.setOnErrorListener(null);
                recorder.setOnInfoListener(null);
                recorder.setPreviewDisplay(null);
                // stop throws when nothing is recording. The exception is printed, and finally
                // still releases the recorder.
                recorder.stop();
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                recorder.release();
            }
        }
        if (executor != null) executor.shutdownNow();
    }
    public synchronized long stopRecording() {
        if (recording) {
            recording = false;
            try {
                recorder.setOnErrorListener(null);
                recorder.setOnInfoListener(null);
                recorder.setPreviewDisplay(null);
                recorder.stop();
            } catch (Exception ex) {
                ex.printStackTrace();
                return 0;
            }
            // Elapsed time since the start. A failed stop, or a call while not recording, returns
            // 0.
            return System.currentTimeMillis() - startTime;
        }
        return 0;
    }

    public void startRecording(String path) {
        audioPath = path;
        executor.submit(startRunnable);
    }

    private Runnable startRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (VoiceRecorder.this) {
                // Cleared first so that a stop during a failed setup returns 0.
                recording = false;
                try {
                    // 已录制过则先重置
                    if (startTime > 0) {
                        recorder.reset();
                    }
                    recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                    recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                    recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                    // Samples at 44.1 kHz and encodes at 192000 bits per second.
                    recorder.setAudioSamplingRate(44100);
                    recorder.setAudioEncodingBitRate(96000 * 2);
                    recorder.setOutputFile(audioPath);
                    recorder.prepare();
                    recorder.start();
                    startTime = System.currentTimeMillis();
                    recording = true;
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // Reset returns the recorder to its initial state so a later start can
                    // configure it again.
                    recorder.reset();
                }
            }

        }
    };
}
