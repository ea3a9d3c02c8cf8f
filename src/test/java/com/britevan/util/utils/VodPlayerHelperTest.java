/*
 * Plays a path through VodPlayerHelper with a listener that appends each callback to events. The
 * main looper is then idled once so that posted callbacks run. An empty temp .aac file produces
 * "progress 0" followed by "complete", and a nonexistent path produces no callbacks.
 */
package com.britevan.util.utils;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A voice clip plays to its end and reports progress and completion; a missing clip reports nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VodPlayerHelperTest {
    /**
     * JUnit makes a new instance for each test method, so the list starts empty in each test.
     */
    private final List<String> events = new ArrayList<>();

    private void play(String path) {
        VodPlayerHelper helper = new VodPlayerHelper();
        helper.setOnVoicePlayListener(new VodPlayerHelper.VoicePlayListener() {
            public void onProgress(int progress) { events.add("progress " + progress); }
            public void onComplete() { events.add("complete"); }
        });
        helper.play(path);
        // Only one idle runs, so a callback scheduled later than this would not be recorded.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void localClipPlaysToTheEnd() throws Exception {
        // createTempFile makes an empty file, which still counts as a local clip that plays to its
        // end.
        play(File.createTempFile("voice", ".aac").getPath());
        assertEquals("[progress 0, complete]", events.toString());
    }

    @Test
    public void missingClipReportsNothing() {
        play("/no/such/voice.aac");
        assertEquals("[]", events.toString());
    }
}
