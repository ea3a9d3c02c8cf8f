// Stand-in for the device's microphone (a Robolectric shadow of MediaRecorder that the start command uses).
package device;

import android.media.MediaRecorder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * When a recording stops, its output file holds the bytes of the file that the system property
 * {@code microphone} names (nothing decodes them); without it a recording writes no file.
 */
@Implements(MediaRecorder.class)
public class MicrophoneStandIn extends ShadowMediaRecorder {

    @Implementation
    @Override
    protected void stop() {
        super.stop();
        String sound = System.getProperty("microphone", "");
        if (!sound.isEmpty() && getOutputPath() != null) {
            try {
                Files.copy(new File(sound).toPath(), new File(getOutputPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
                System.out.println("START: microphone " + getOutputPath() + " <- " + sound);
            } catch (IOException e) {
                System.out.println("START: microphone cannot write " + getOutputPath() + ": " + e);
            }
        }
    }
}
