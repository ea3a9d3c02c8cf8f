package com.britevan.util.utils;

public class PinyinUtil {
    public static String toPinyin(String str) {
        i.a.a.e.b_2 format = new i.a.a.e.b_2();
        format.a(i.a.a.e.a_2.b);
        format.a(i.a.a.e.c_2.b);
        format.a(i.a.a.e.d_2.b);
        String pinyin = "";
        // Null, empty, or the literal text "null" gives "*".
        if (str != null && str.length() > 0 && !"null".equals(str)) {
            char[] chars = str.trim().toCharArray();
            try {
                for (int i = 0; i < chars.length; i++) {
                    // Only characters in U+4E00 to U+9FA5 are converted; for a character with
                    // several readings the first is taken, and all other characters are copied
                    // unchanged.
                    if (Character.toString(chars[i]).matches("[\\u4E00-\\u9FA5]+")) {// 如果字符是中文,则将中文转为汉语拼音,并取第一个读音
                        String[] pinyinArray = i.a.a.c_2.b(chars[i], format);
                        pinyin += pinyinArray[0];
                    } else {// 如果字符不是中文,则不转换
                        pinyin += Character.toString(chars[i]);
                    }
                }
            } catch (i.a.a.e.e.a_2 e) {
                e.printStackTrace();
            }
        } else {
            pinyin = "*";
        }
        return pinyin;
    }

}
