/*
 * A plain DialogFragment that builds its view in code: a vertical LinearLayout holding two
 * tappable TextViews made by option. Prices come from the ApiUsersLine stored under "info" in the
 * arguments. A tap on either row dismisses and calls OnMediaSelectListener.
 */
package com.britevan.commonview.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.britevan.buscommon.modelvo.ApiUsersLine;
import com.britevan.util.utils.StringUtils;

/**
 * Asks how to call the user of arg "info": video or voice, each with its price per minute. The
 * choice closes the dialog and goes to the listener, which starts the call.
 */
public class MediaDialog extends DialogFragment {

    private OnMediaSelectListener listener;

    public void setOnMediaSelectListener(OnMediaSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments or an "info" entry, info is null and both rows show only their labels
        // with no price.
        ApiUsersLine info = getArguments() != null ? (ApiUsersLine) getArguments().getParcelable("info") : null;
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // These padding values are raw pixels, so the spacing changes with screen density.
        root.setPadding(40, 30, 40, 30);
        // The video row uses videoCoin and the voice row voiceCoin, each formatted by
        // StringUtils.doubleToString and followed by a per-minute suffix.
        root.addView(option("视频通话" + (info != null ? "  " + StringUtils.doubleToString(info.videoCoin) + "/分钟" : ""), true));
        root.addView(option("语音通话" + (info != null ? "  " + StringUtils.doubleToString(info.voiceCoin) + "/分钟" : ""), false));
        return root;
    }

    /**
     * The video flag fixed at creation picks the callback; the listener is read at tap time, so it
     * may be set after the view is built.
     */
    private TextView option(String text, boolean video) {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, 24, 0, 24);
        tv.setText(text);
        tv.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                if (video) {
                    listener.onVideoSelected();
                } else {
                    listener.onVoiceSelected();
                }
            }
        });
        return tv;
    }

    public interface OnMediaSelectListener {
        void onVideoSelected();

        void onVoiceSelected();
    }
}
