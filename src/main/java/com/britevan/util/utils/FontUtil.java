/*
 * Builds Typeface objects from font files stored in the app's assets; each call loads the file
 * again from the given AssetManager.
 */
package com.britevan.util.utils;

import android.content.res.AssetManager;
import android.graphics.Typeface;

public class FontUtil {
    //Arial Black 字库
    public static Typeface loadArialBlack(AssetManager mgr) {
        return Typeface.createFromAsset(mgr, "ArialBlackRegular.ttf");
    }

    //优设标题黑字库
    public static Typeface loadYouSheBiaoTiHei(AssetManager mgr) {
        return Typeface.createFromAsset(mgr, "YouSheBiaoTiHei.ttf");
    }

}
