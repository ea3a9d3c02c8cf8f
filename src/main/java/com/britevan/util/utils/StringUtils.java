package com.britevan.util.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import java.math.BigInteger;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    private static final DecimalFormat decimalFormat = new DecimalFormat("#0.0");

    static {
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
    }

    private static final Resources resources = ApplicationUtil.getInstance().getResources();

    /**
     * 将个数格式化成 w为单位的字符串
     * @param count
     * @return
     */
    public static String formatCount(long count){
        return count < 10000 ? String.valueOf(count):decimalFormat.format((double) count / 10000) + "w";
    }

    public static String doubleToString(double num) {
        if (isWholeNumber(num)) {
            return "" + (int) num;
        } else {
            return "" + num;
        }
    }

    public static String formatNumber(double num) {
        return doubleToString(num);
    }

    public static String formatTwoDecimals(double num){
        return new DecimalFormat("#0.00").format(num);
    }

    /**
     * 去除字符串中的空格
     * @param str 原字符串
     * @return 去除空格后
     */
    public static String removeSpaces(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        StringBuilder strBuilder = new StringBuilder(str);
        int index = 0;
        while (index < strBuilder.length()) {
            if (strBuilder.charAt(index) == ' ') {
                strBuilder.deleteCharAt(index);
                index--;
            }
            index++;
        }
        return strBuilder.toString();
    }

    /**
     * 判断是否含有emoji表情
     * @param source
     * @return
     */
    public static boolean hasEmoji(String source) {
        Pattern emoji = Pattern.compile("[^\\u0000-\\uFFFF]");
        Matcher emojiMatcher = emoji.matcher(source);
        return emojiMatcher.find();
    }

    public static boolean isInteger(String str) {
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]+$");
        return pattern.matcher(str).matches();
    }

    public static boolean containsDigitAndLetter(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        boolean hasDigit = false;
        boolean hasLetter = false;
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                hasDigit = true;
            }
            if (Character.isLetter(text.charAt(i))) {
                hasLetter = true;
            }
        }
        return hasDigit && hasLetter;
    }

    public static Spanned fromHtml(String source) {
        return  Html.fromHtml(source);
    }

    /**
     * @param str 带加密的字符串
     * @return  加密后的字符串
     * 对字符串md5加密
     */
    public static String md5(String str){
        byte[] digest = null;
        try {
            MessageDigest md= MessageDigest.getInstance("md5");
            digest = md.digest(str.getBytes());
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("没有这个md5算法！");
        }
        String result = new BigInteger(1, digest).toString(16);
        // 左侧补0至32位
        while (result.length() < 32) {
            result = "0" + result;
        }
        return result;
    }

    /**
     * 对文字进行截断
     * @param str
     * @return
     */
    public static String abbreviate(String str){
        return truncate(str,5);
    }

    public static String toLowerCaseLocale(String str) {
        return str.toLowerCase(Locale.getDefault());
    }

    public static boolean isWholeNumber(double num) {
        return num - Math.floor(num) < 0.0000000001;
    }


    public static String maskAllButLast(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }

        if (str.length() <= 1) {
            return str;
        }
        String result = "";
        for (int i = 0; i < str.length() - 1; i++) {
            result =result+"*";
        }
        result =result+str.substring(str.length() - 1);
        return result;
    }

    public static boolean isValidPhone(String phone_iso, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        if (!"86".equals(phone_iso) && phone.trim().length() < 5) {
            return false;
        }
        if ("86".equals(phone_iso) && phone.trim().length() < 11) {
            return false;
        }

        Matcher matcher = Pattern.compile("[0-9]*").matcher(phone);
        return matcher.matches();
    }

    public static String maskAllButFirst(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }

        if (str.length() <= 1) {
            return str;
        }
        String result = str.substring(0,1);
        for (int i = 0; i < str.length() - 1; i++) {
            result +="*";
        }
        return result;
    }

    public static String join(String separator, List<String> list) {
        if (list == null || list.size() <= 0 || TextUtils.isEmpty(separator)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            builder.append(list.get(i));
            if (i != list.size() - 1) {
                builder.append(separator);
            }
        }
        return builder.toString();
    }

    public static String wrapWithFontColor(String str, String fontColor) {
        StringBuilder sb = new StringBuilder();
        sb.append("<font color=\"").append(fontColor).append("\">")
                .append(str).append("</font>");
        return sb.toString();
    }

    public static String colorText(String str, String fontColor) {
        return wrapWithFontColor(str, fontColor);
    }

    public static String maskDoubleKeepPrefix(double num, int keepCount) {
        String str = formatTwoDecimals(num);
        if (TextUtils.isEmpty(str) || str.length() <= keepCount) {
            return str;
        }
        String result = str.substring(0, keepCount);
        for (int i = 0; i < str.length() - keepCount; i++) {
            result += "*";
        }
        return result;
    }

    public static String maskLongKeepPrefix(long ln, int keepCount) {
        String str = "" + ln;
        if (TextUtils.isEmpty(str) || str.length() <= keepCount) {
            return str;
        }
        String result = str.substring(0, keepCount);
        for (int i = 0; i < str.length() - keepCount; i++) {
            result += "*";
        }
        return result;

    }

    /**
     * 截断字符
     */
    public static String truncate(String source, int length) {
        if (!TextUtils.isEmpty(source) ) {
            if ( source.length() > length ) {
                source = source.substring(0, length) + "..";
            }
        } else {
            if (TextUtils.isEmpty(source)) {
                source = "";
            }
        }
        return source;
    }

    /**
     * 获取本地字符串资源
     * @param id 资源id
     */
    public static String getResourceString(int id){
        return resources.getString(id);
    }

    public static String getString(int id) {
        return getResourceString(id);
    }

    /**
     * 复制到粘贴板
     *
     * @param content 复制内容
     */
    public static void copyToClipboard(String content) {
        ClipboardManager clipboardManager = (ClipboardManager) ApplicationUtil.getInstance()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        if (null != clipboardManager) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText("text", content));
            ToastUtil.showToast("复制成功");
        }
    }

}
