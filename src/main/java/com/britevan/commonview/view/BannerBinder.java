/*
 * Binds a list of ads to a ConvenientBanner. setPages gets a creator that makes one AdHolder per
 * page, and each holder shows its ad's picture through ImageLoader. A click listener opens the
 * tapped ad's url through WebOpener. A null banner or a null list leaves the banner untouched.
 */
package com.britevan.commonview.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.britevan.commonview.utils.WebOpener;
import com.britevan.libuser.model.AppAds;
import com.britevan.util.image.ImageLoader;

import java.util.List;

/**
 * Puts the ads on a banner, one page per ad showing its picture; a tap opens the ad's link.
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
        banner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes the same list that was given to setPages. WebOpener ignores
                // an empty url, so tapping an ad without a link does nothing.
                WebOpener.open(context, ads.get(position).url);
            }
        });
    }

    static class AdHolder implements Holder<AppAds> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            // The view is kept in the field so that UpdateUI can load this page's picture into it,
            // so createView must run before UpdateUI for the same holder.
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, AppAds data) {
            ImageLoader.load(data.imageUrl, imageView);
        }
    }
}
