/*
 * Bottom amount dialog on BaseDialog: the overrides supply style, layout and cancel flag, and
 * setWindowAttributes pins it full width to the bottom. onActivityCreated wires the send view. An
 * amount above zero goes to the registered OnChatRedEnvelopeListener and the dialog closes. Blank,
 * unparsable or non-positive input leaves it open.
 */
package com.britevan.imjmessage.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.britevan.base.base.BaseDialog;
import com.britevan.imjmessage.R;

/**
 * Red envelope for a one-to-one chat (argument toUid): the amount typed in goes to the listener
 * when "send" is tapped; an empty or zero amount sends nothing.
 */
public class ChatRedEnvelopeDialog extends BaseDialog {
    /**
     * Set by the host after creating the dialog; a recreated dialog starts with none.
     */
    private OnChatRedEnvelopeListener listener;

    public interface OnChatRedEnvelopeListener {
        void onSend(double money);
    }

    public void setOnChatRedEnvelopeListener(OnChatRedEnvelopeListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_chat_red_envelope;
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
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final EditText amount = mRootView.findViewById(R.id.etRedEnvelopeAmount);
        mRootView.findViewById(R.id.tvRedEnvelopeSend).setOnClickListener(v -> {
            String text = amount.getText().toString().trim();
            double money;
            try {
                // Blank text and text that Double.parseDouble rejects both become 0, so "abc" or
                // "1.2.3" is ignored just like an empty field.
                money = TextUtils.isEmpty(text) ? 0 : Double.parseDouble(text);
            } catch (NumberFormatException e) {
                money = 0;
            }
            // 0, "0.00" and "-5" all stop here, leaving the dialog open for another try.
            if (money <= 0) {
                return;
            }
            // With no listener the dialog still closes, and the amount goes nowhere.
            if (listener != null) {
                listener.onSend(money);
            }
            dismissAllowingStateLoss();
        });
    }
}
