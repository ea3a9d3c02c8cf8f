package com.britevan.imjmessage.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.britevan.videocommon.callback.OnCameraResultListener;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import app.common.core.config.AppConfig;

/**
 * The chat's "more" panel: the newest pictures of the device's picture folder (a tap sends one to
 * the hosting activity's OnCameraResultListener, as an album pick) and, where burn-after-reading is
 * offered, the burn switch.
 */
public class MoreLayout extends LinearLayout {
    private static final int MAX_PICTURES = 20;
    private final TextView burnSwitch;
    private boolean burn;

    public MoreLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        burnSwitch = new TextView(context);
        burnSwitch.setPadding(pad, pad, pad, pad);
        burnSwitch.setOnClickListener(v -> {
            burn = !burn;
            showBurn();
        });
        showBurn();
        addView(burnSwitch);
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        LinearLayout pictures = new LinearLayout(context);
        scroll.addView(pictures);
        addView(scroll);
        File[] files = new File(AppConfig.IMAGE_SAVE_PATH).listFiles(File::isFile);
        if (files == null) {
            return;
        }
        Arrays.sort(files, Collections.reverseOrder((a, b) -> Long.compare(a.lastModified(), b.lastModified())));
        int size = (int) (72 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < files.length && i < MAX_PICTURES; i++) {
            final File file = files[i];
            ImageView thumb = new ImageView(context);
            thumb.setLayoutParams(new LinearLayout.LayoutParams(size, size));
            thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            thumb.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
            thumb.setOnClickListener(v -> {
                if (getContext() instanceof OnCameraResultListener) {
                    OnCameraResultListener listener = (OnCameraResultListener) getContext();
                    listener.beforeCamera();
                    listener.onSuccess(Collections.singletonList(file), burn, 1);
                }
            });
            pictures.addView(thumb);
        }
    }

    private void showBurn() {
        burnSwitch.setText(burn ? "阅后即焚：开" : "阅后即焚：关");
    }

    public void setBurn(boolean offered) {
        burnSwitch.setVisibility(offered ? VISIBLE : GONE);
        if (!offered) {
            burn = false;
            showBurn();
        }
    }
}
