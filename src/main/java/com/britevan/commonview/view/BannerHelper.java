package com.britevan.commonview.view;

import android.content.Context;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.britevan.libuser.model.AppAds;

import java.util.List;

/**
 * The name the recommendation list uses for {@link BannerBinder}.
 */
public class BannerHelper extends BannerBinder {

    public static void bindBanner(ConvenientBanner banner, List<AppAds> ads, Context context) {
        bind(banner, ads, context);
    }
}
