/*
 * Builds the whole sheet in code, without a layout file. The first row holds four equal-width
 * channel cells. When the arguments carry a non-empty ShareDialogBean list, a second row adds one
 * cell per bean. Every cell comes from item, whose click dismisses the sheet and then passes the
 * cell's id to the listener set through setOnShareItemClickListener.
 */
package com.britevan.mob.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.britevan.mob.bean.ShareDialogBean;

import java.util.ArrayList;

/**
 * Share sheet: the four share channels (ids 1 QQ, 2 QQ空间, 3 微信, 4 朋友圈) and below them the
 * caller's own entries from the "SHARE_DIALOG_OTHER_BEANS" argument. A tap closes the sheet and
 * reports the entry's id.
 */
public class ShareDialog extends DialogFragment {

    /**
     * Index i becomes id i + 1, so reordering this array changes the ids the listener receives.
     */
    private static final String[] CHANNELS = {"QQ", "QQ空间", "微信", "朋友圈"};

    /**
     * Optional: when it is null a click still dismisses the sheet but reports nothing.
     */
    private ShareItemClickListener listener;

    public void setOnShareItemClickListener(ShareItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // setPadding takes pixels, so the spacing does not scale with screen density.
        root.setPadding(20, 20, 20, 20);
        LinearLayout channels = new LinearLayout(getContext());
        for (int i = 0; i < CHANNELS.length; i++) {
            // Width 0 with weight 1 splits the row evenly, so four channels each get a quarter of
            // its width.
            channels.addView(item(CHANNELS[i], 0, i + 1), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(channels);
        // Missing arguments and a missing key both leave others null, and then the second row is
        // not added.
        ArrayList<ShareDialogBean> others = getArguments() != null ? getArguments().<ShareDialogBean>getParcelableArrayList("SHARE_DIALOG_OTHER_BEANS") : null;
        if (others != null && others.size() > 0) {
            LinearLayout row = new LinearLayout(getContext());
            for (ShareDialogBean bean : others) {
                row.addView(item(bean.title, bean.iconRes, bean.id), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            root.addView(row);
        }
        return root;
    }

    private TextView item(String text, int iconRes, long id) {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, 20, 0, 20);
        tv.setText(text);
        // 0 means no icon; the channel cells pass 0, so they show text only.
        if (iconRes != 0) {
            tv.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);
        }
        tv.setOnClickListener(v -> {
            // The sheet closes before the listener runs, so a listener that opens another dialog
            // does not stack it on top of this sheet.
            dismiss();
            if (listener != null) {
                listener.onItemClick(id);
            }
        });
        return tv;
    }

    public interface ShareItemClickListener {
        void onItemClick(long id);
    }
}
