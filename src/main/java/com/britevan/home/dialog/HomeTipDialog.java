/*
 * Builds the dialog's content in code rather than from a layout: a vertical, horizontally centred
 * column with a fixed-size image loaded from the "avatar" argument and a prompt line below it.
 */
package com.britevan.home.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.britevan.util.image.ImageLoader;

/**
 * Shown a moment after opening someone else's home page: their avatar (arg "avatar") and a nudge
 * to say hello. A tap closes it.
 */
public class HomeTipDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        // Padding is in raw pixels, as are all sizes here.
        root.setPadding(40, 40, 40, 40);
        ImageView avatar = new ImageView(getContext());
        // 160 by 160 pixels, so the image's physical size varies with screen density.
        root.addView(avatar, new LinearLayout.LayoutParams(160, 160));
        // Without arguments the loader is given null for the address.
        ImageLoader.load(getArguments() != null ? getArguments().getString("avatar") : null, avatar);
        TextView tip = new TextView(getContext());
        // Top padding only, which leaves 20 pixels between image and text.
        tip.setPadding(0, 20, 0, 0);
        tip.setText("对TA感兴趣？去打个招呼吧");
        root.addView(tip);
        // The listener sits on the root, so a tap on the image or the text also dismisses the
        // dialog.
        root.setOnClickListener(v -> dismiss());
        return root;
    }
}
