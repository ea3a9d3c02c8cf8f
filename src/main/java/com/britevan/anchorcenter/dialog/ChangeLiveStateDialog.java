/*
 * Shows two rows built by option, each bound to one state; a tap closes the dialog and then passes
 * that state to the listener, if one is set. The dialog keeps no state of its own and does not
 * show which state is current.
 */
package com.britevan.anchorcenter.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

/**
 * Lets the anchor switch 1v1 calls on (state 1) or off (state 0). The choice goes to the listener,
 * which sends it to the server.
 */
public class ChangeLiveStateDialog extends DialogFragment {

    private OnChangeLiveStateListener listener;

    public void setOnChangeLiveStateListener(OnChangeLiveStateListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(40, 40, 40, 40);
        root.addView(option("开启接听", 1));
        root.addView(option("关闭接听", 0));
        return root;
    }

    /**
     * The lambda captures liveState, so each row reports its own value: 1 for 开启接听 and 0 for 关闭接听.
     */
    private TextView option(String text, int liveState) {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, 24, 0, 24);
        tv.setText(text);
        tv.setOnClickListener(v -> {
            dismiss();
            // Without a listener the tap only closes the dialog.
            if (listener != null) {
                listener.onChange(liveState);
            }
        });
        return tv;
    }

    public interface OnChangeLiveStateListener {
        void onChange(int liveState);
    }
}
