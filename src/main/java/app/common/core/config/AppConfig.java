package app.common.core.config;

import android.os.Environment;

/**
 * App settings: where saved pictures go, and the IM key material. No IM key ships with this
 * build: keySeed is empty and keyParser refuses every key, so IM encryption stays off.
 */
public class AppConfig {

    public static final String IMAGE_SAVE_PATH =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();

    public static final String keySeed = "";

    public static final KeyParser keyParser = encoded -> {
        throw new UnsupportedOperationException("no IM key decoder in this build");
    };

    public interface KeyParser {
        String parse(String encoded) throws Exception;
    }
}
