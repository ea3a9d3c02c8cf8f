/*
 * Builds on-device paths for resource folders and their JSON index files inside the app's files
 * directory. getRootPath derives the root, each directory getter appends a folder name to that
 * root, and each JSON getter appends a file name to its directory getter's result. Every call
 * recomputes the whole chain from the Context, so nothing is cached.
 */
package app.rtc;

import android.content.Context;

import java.io.File;

public class MediaPaths {
    public static boolean enabled = true;

    public static String rootPath = "";
    public static String giftDirPath = "";
    public static String greenScreensJsonPath = "";
    public static String greenScreenDirPath = "";
    public static String makeupsJsonPath = "";
    public static String makeupDirPath = "";
    public static String masksJsonPath = "";
    public static String maskDirPath = "";
    public static String portraitsJsonPath = "";
    public static String portraitDirPath = "";
    public static String stickersJsonPath = "";
    public static String stickerDirPath = "";
    public static String watermarksJsonPath = "";
    public static String watermarkDirPath = "";
    public static String interactionsJsonPath = "";
    public static String interactionDirPath = "";

    /**
     * Goes through the application context, so any Context from the app leads to the same files
     * directory; the root is "tillusory" inside it.
     */
    public static String getRootPath(Context context) {
        File filesDir = context.getApplicationContext().getFilesDir();
        // When getFilesDir() yields null this returns null, and the getters below pass that
        // through String.valueOf, which turns it into the text "null" at the start of their paths.
        if (null == filesDir) {
            return null;
        } else {
            return LogUtils.joinToString(new StringBuilder(String.valueOf(filesDir.getAbsolutePath())), File.separator, "tillusory");
        }
    }

    /**
     * Built from getInteractionDirPath, the separator and "interactions.json", so the file path
     * always extends the interaction directory path.
     */
    public static String getInteractionsJsonPath(Context context) {
        return LogUtils.joinToString(new StringBuilder(String.valueOf(getInteractionDirPath(context))), File.separator, "interactions.json");
    }

    public static String getInteractionDirPath(Context context) {
        return LogUtils.joinToString(new StringBuilder(String.valueOf(getRootPath(context))), File.separator, "interaction");
    }

    /**
     * Watermarks follow the same pattern: "watermarks.json" inside the "watermark" folder under
     * the root.
     */
    public static String getWatermarksJsonPath(Context context) {
        return LogUtils.joinToString(new StringBuilder(String.valueOf(getWatermarkDirPath(context))), File.separator, "watermarks.json");
    }

    public static String getWatermarkDirPath(Context context) {
        return LogUtils.joinToString(new StringBuilder(String.valueOf(getRootPath(context))), File.separator, "watermark");
    }

    public static String getStickersJsonPath(Context context) {
        return LogUtils.joinToString(new StringBuilder(String.valueOf(getStickerDirPath(context))), File.separator, "stickers.json");
    }

    public static String getStickerDirPath(Context context) {
        return LogUtils.joinToString(new StringBuilder(String.valueOf(getRootPath(context))), File.separator, "sticker");
    }

    public static String getMasksJsonPath(Context context) {
        return LogUtils.joinToString(new StringBuilder(String.valueOf(getMaskDirPath(context))), File.separator, "masks.json");
    }

    public static String getMaskDirPath(Context context) {
        return LogUtils.joinToString(new StringBuilder(String.valueOf(getRootPath(context))), File.separator, "mask");
    }

    /**
     * Portraits use "portraits.json" inside the "portrait" folder; changing a folder name in a
     * directory getter also moves its JSON file.
     */
    public static String getPortraitsJsonPath(Context context) {
        return LogUtils.joinToString(new StringBuilder(String.valueOf(getPortraitDirPath(context))), File.separator, "portraits.json");
    }

    public static String getPortraitDirPath(Context context) {
        return LogUtils.joinToString(new StringBuilder(String.valueOf(getRootPath(context))), File.separator, "portrait");
    }

    public static String getMakeupsJsonPath(Context context) {
        return LogUtils.joinToString(new StringBuilder(String.valueOf(getMakeupDirPath(context))), File.separator, "makeups.json");
    }

    public static String getMakeupDirPath(Context context) {
        return LogUtils.joinToString(new StringBuilder(String.valueOf(getRootPath(context))), File.separator, "makeup");
    }

    /**
     * Green screens use "greenscreens.json" inside the "greenscreen" folder.
     */
    public static String getGreenScreensJsonPath(Context context) {
        return LogUtils.joinToString(new StringBuilder(String.valueOf(getGreenScreenDirPath(context))), File.separator, "greenscreens.json");
    }

    public static String getGreenScreenDirPath(Context context) {
        return LogUtils.joinToString(new StringBuilder(String.valueOf(getRootPath(context))), File.separator, "greenscreen");
    }


    /**
     * Gifts use "gifts.json" inside the "gift" folder under the root.
     */
    public static String getGiftsJsonPath(Context context) {
        return LogUtils.joinToString(new StringBuilder(String.valueOf(getGiftDirPath(context))), File.separator, "gifts.json");
    }

    public static String getGiftDirPath(Context context) {
        return LogUtils.joinToString(new StringBuilder(String.valueOf(getRootPath(context))), File.separator, "gift");
    }
}
