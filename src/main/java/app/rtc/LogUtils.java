/*
 * Static helpers for assembling log text and emitting it. Some return concatenated strings, and
 * some append values to a caller's StringBuilder and return that same builder so calls chain. The
 * log helpers append a final value, then write the whole text through TXCLog at error, debug or
 * info level, or through the TRTC cloud's apiLog. Two more wrap a ByteBuffer as native-order
 * floats and store an int preference.
 */
package app.rtc;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.liteav.trtc.impl.TRTCCloudImpl;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.HashMap;

public class LogUtils
{
    /**
     * Integer arithmetic: offset 10 and codeLength 6 with i5 4 and maxBeautyType 3 give 16 / 4 * 3
     * = 12. A sum of 17 would also give 12, since the division truncates first, and an i5 of 0
     * throws ArithmeticException.
     */
    public static int alignLength(int offset, int codeLength, int i5, int maxBeautyType)
    {
        return (offset + codeLength) / i5 * maxBeautyType;
    }

    public static String concatInt(String rotationKey, int value)
    {
        return rotationKey + value;
    }

    public static String concatString(String widthKey, String width)
    {
        return widthKey + width;
    }

    public static String concatThree(String key, String sb, String rotationKey)
    {
        return key + sb + rotationKey;
    }

    /**
     * Bundle.getInt appends 0 when str is absent or not an int, then writeTimesKey follows.
     */
    public static StringBuilder appendBundleInt(Bundle extraInfo, String str, StringBuilder sb, String writeTimesKey)
    {
        sb.append(extraInfo.getInt(str));
        sb.append(writeTimesKey);

        return sb;
    }

    public static StringBuilder newBuilder(String renderKey)
    {
        return new StringBuilder().append(renderKey);
    }

    public static StringBuilder buildLogLine(String str, long idx, String key)
    {
        return new StringBuilder().append(str).append(idx).append(key);
    }

    /**
     * String.format throws IllegalFormatException if mArgValue does not fit the pattern, before
     * anything is appended.
     */
    public static StringBuilder appendFormatted(String str, Object[] mArgValue, StringBuilder sb, String tag)
    {
        sb.append(String.format(str, mArgValue));
        sb.append(tag);

        return sb;
    }

    public static StringBuilder appendIntParts(StringBuilder sb, int rotation, String str, String str2, String str3)
    {
        sb.append(rotation).append(str).append(str2).append(str3);

        return sb;
    }

    public static StringBuilder appendStringParts(StringBuilder sb, String str, String str2, String str3, String str4)
    {
        sb.append(str).append(str2).append(str3).append(str4);

        return sb;
    }

    /**
     * A missing key appends the text null, since HashMap.get returns null and StringBuilder prints
     * it.
     */
    public static StringBuilder appendMapValue(HashMap hashMap, String rotationKey, StringBuilder sb, String durationKey, String str3)
    {
        sb.append(hashMap.get(rotationKey)).append(durationKey).append(str3);

        return sb;
    }

    /**
     * Sets the buffer's byte order to native in place, then returns a float view starting at its
     * current position, whose length is the remaining bytes divided by 4.
     */
    public static FloatBuffer asFloatBuffer2(ByteBuffer byteBuffer)
    {
        return byteBuffer.order(ByteOrder.nativeOrder()).asFloatBuffer();
    }

    /**
     * apply updates the preference in memory at once and writes it to disk asynchronously, with no
     * result reported.
     */
    public static void putIntPref(SharedPreferences sp, String str, int startOffset)
    {
        sp.edit().putInt(str, startOffset).apply();
    }

    /**
     * A null exception message is appended as null, and the builder keeps the appended message
     * after logging.
     */
    public static void logException(Exception e, StringBuilder sb, String tag)
    {
        sb.append(e.getMessage());

        TXCLog.e(tag, sb.toString());
    }

    public static void logDebugFloat(String str, float f, String tag)
    {
        TXCLog.d(tag, str + f);
    }

    public static void logErrorInt(String str, int errorCode, String tag)
    {
        TXCLog.e(tag, str + errorCode);
    }

    public static void logInfoInts(String str, int i, String str2, int i2, String tag)
    {
        TXCLog.i(tag, str + i + str2 + i2);
    }

    public static void logInfoBool(String str, boolean enableReport, String tag)
    {
        TXCLog.i(tag, str + enableReport);
    }

    /**
     * Routes through cloud.apiLog rather than TXCLog.
     */
    public static void logApiInt(StringBuilder sb, int step, TRTCCloudImpl cloud)
    {
        sb.append(step);
        cloud.apiLog(sb.toString());
    }

    public static void logInfoInt(StringBuilder sb, int i, String tag)
    {
        sb.append(i);
        TXCLog.i(tag, sb.toString());
    }

    public static void logInfoLong(StringBuilder sb, long j, String tag)
    {
        sb.append(j);
        TXCLog.i(tag, sb.toString());
    }

    public static void logInfoString(StringBuilder sb, String str, String tag)
    {
        sb.append(str);
        TXCLog.i(tag, sb.toString());
    }

    public static void logInfoBoolean(StringBuilder sb, boolean widthChanged, String tag)
    {
        sb.append(widthChanged);
        TXCLog.i(tag, sb.toString());
    }

    /**
     * Mutates sb as well as returning its text, so reusing the builder keeps seperator and
     * wrapper.
     */
    public static String joinToString(StringBuilder sb, String seperator, String wrapper)
    {
        sb.append(seperator);
        sb.append(wrapper);

        return sb.toString();
    }

    public static StringBuilder buildMixedString(String str, int value1, String sep, int value2, String tail)
    {
        return new StringBuilder()
                .append(str)
                .append(value1)
                .append(sep)
                .append(value2)
                .append(tail);
    }

    public static StringBuilder buildString(String str, String str2, String str3)
    {
        return new StringBuilder()
                .append(str)
                .append(str2)
                .append(str3);
    }

    public static void logInfoFloat(String keyName, float value, String tag)
    {
        TXCLog.i(tag, keyName + value);
    }

    public static void logInfoIntPair(String prefix, int value, String tag)
    {
        TXCLog.i(tag, prefix + value);
    }
}
