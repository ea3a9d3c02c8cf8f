/*
 * A full-width bottom sheet that reads three inputs when send is tapped, checks the two numbers
 * and passes them to OnLiveRedEnvelopeListener. The listener does the sending. setParams and
 * setOnLiveRedEnvelopeListener are called before showing. Invalid input leaves the sheet open with
 * no message.
 */
package com.britevan.commonview.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.britevan.base.base.BaseDialog;
import com.britevan.commonview.R;

/**
 * A group red envelope: number of envelopes, total amount and a greeting go to the listener when
 * "send" is tapped (both numbers must be above 0). setParams names the anchor, the envelope type and
 * the room (or group) it is for.
 */
public class LiveRedEnvelopeAddDialog extends BaseDialog {
    private OnLiveRedEnvelopeListener listener;
    private long anchorId;
    private int type;
    private long roomId;
    private String showId;

    /**
     * Receives the envelope count, the total amount and the raw greeting text.
     */
    public interface OnLiveRedEnvelopeListener {
        void onSend(int number, double money, String msg);
    }

    /**
     * Stores the four values on the fragment; they must be set before the sheet is shown.
     */
    public void setParams(long anchorId, int type, long roomId, String showId) {
        this.anchorId = anchorId;
        this.type = type;
        this.roomId = roomId;
        this.showId = showId;
    }

    public void setOnLiveRedEnvelopeListener(OnLiveRedEnvelopeListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_red_envelope_add;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final EditText number = mRootView.findViewById(R.id.etEnvelopeNumber);
        final EditText money = mRootView.findViewById(R.id.etEnvelopeMoney);
        final EditText greeting = mRootView.findViewById(R.id.etEnvelopeGreeting);
        mRootView.findViewById(R.id.tvEnvelopeSend).setOnClickListener(v -> {
            // Both numeric fields are trimmed, so spaces around a number do not fail parsing.
            String n = number.getText().toString().trim();
            String m = money.getText().toString().trim();
            int count;
            double total;
            try {
                // Empty fields count as 0, so they fail the positive check below instead of
                // throwing; for example a blank number field gives count 0.
                count = TextUtils.isEmpty(n) ? 0 : Integer.parseInt(n);
                total = TextUtils.isEmpty(m) ? 0 : Double.parseDouble(m);
            } catch (NumberFormatException e) {
                // Text such as "1.5" in the number field, a value too large for an int, or "abc"
                // in the amount field throws here, and the tap is ignored with the sheet left
                // open.
                return;
            }
            // Both values must be above 0: 5 envelopes with a total of 0, or -3 envelopes with any
            // total, leave the sheet open.
            if (count <= 0 || total <= 0) {
                return;
            }
            if (listener != null) {
                // The greeting is passed untrimmed and may be empty.
                listener.onSend(count, total, greeting.getText().toString());
            }
            // The sheet closes only after a valid send; dismissAllowingStateLoss avoids a
            // state-loss exception if the activity has already saved its state.
            dismissAllowingStateLoss();
        });
    }
}
