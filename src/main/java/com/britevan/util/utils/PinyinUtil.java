/*
 * Converts text to toneless lowercase pinyin with pinyin4j, writing ü as v. Each CJK character in
 * U+4E00–U+9FA5 becomes its first listed reading, and every other character is copied unchanged.
 */
package com.britevan.util.utils;

public class PinyinUtil {
    public static String toPinyin(String str) {
        net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat format = new net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat();
        format.setCaseType(net.sourceforge.pinyin4j.format.HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(net.sourceforge.pinyin4j.format.HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(net.sourceforge.pinyin4j.format.HanyuPinyinVCharType.WITH_V);
        String pinyin = "";
        // null, empty input or the literal text "null" gives "*"; other input is trimmed first, so
        // "中a" becomes "zhonga".
        if (str != null && str.length() > 0 && !"null".equals(str)) {
            char[] chars = str.trim().toCharArray();
            try {
                for (int i = 0; i < chars.length; i++) {
                    if (Character.toString(chars[i]).matches("[\\u4E00-\\u9FA5]+")) {// 如果字符是中文,则将中文转为汉语拼音,并取第一个读音
                        String[] pinyinArray = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(chars[i], format);
                        // For a character with several readings, only the first array entry is
                        // used.
                        pinyin += pinyinArray[0];
                    } else {// 如果字符不是中文,则不转换
                        pinyin += Character.toString(chars[i]);
                    }
                }
            } catch (net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
        } else {
            pinyin = "*";
        }
        return pinyin;
    }

}
