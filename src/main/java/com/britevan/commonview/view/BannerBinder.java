package com.britevan.commonview.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.britevan.libuser.model.AppAds;

import java.util.List;

/**
 * Puts the ads on a banner, one page per ad.
 */
public class BannerBinder {

    @SuppressWarnings("unchecked")
    public static void bind(ConvenientBanner banner, List<AppAds> ads, Context context) {
        if (banner == null || ads == null) {
            return;
        }
        banner.setPages(new CBViewHolderCreator<AdHolder>() {
            @Override
            public AdHolder createHolder() {
                return new AdHolder();
            }
        }, ads);
    }

    static class AdHolder implements Holder<AppAds> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, AppAds data) {
            // The ad carries no field this page shows, and no image is fetched.
        }
    }
}
