package com.britevan.commonview.helper;

import android.content.Context;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.commonview.R;
import com.britevan.util.dialog.ConfirmDialogUtil;

import app.common.core.storage.ConfigCache;

/**
 * The app's coin marks: the coin (or la-score) icon on an image view, and the prompt shown when
 * the user has too few coins (reply code 7101), which leads to the recharge screen.
 */
public class CoinAnimator {

    public static final String RECHARGE_PATH = "/KlcMoney/MyCoinActivity";

    public static void play(ImageView imageView) {
        if (imageView != null) {
            imageView.setImageResource(R.drawable.icon_coin);
        }
    }

    public static void animate(ImageView imageView) {
        play(imageView);
    }

    public static void start(ImageView imageView) {
        play(imageView);
    }

    public static void playLaScore(ImageView imageView) {
        if (imageView != null) {
            imageView.setImageResource(R.drawable.icon_la_score);
        }
    }

    public static void show(Context context) {
        ConfirmDialogUtil.show(context, "提示", ConfigCache.getInstance().getCoinName() + "不足", "", "去充值",
                new ConfirmDialogUtil.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        ARouter.getInstance().build(RECHARGE_PATH).navigation();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }
}
