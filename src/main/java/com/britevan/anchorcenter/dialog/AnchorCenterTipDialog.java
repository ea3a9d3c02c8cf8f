/*
 * Builds the dialog's views in code: a message line and a 去认证 line in a padded vertical column.
 * The message is the reason taken from the arguments, or a fixed text when there is none. The
 * listener set through setOnAnchorCenterTipListener is the only way a tap reaches the caller.
 */
package com.britevan.anchorcenter.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

/**
 * Told to a user who is not an anchor yet: shows the audit reason (arg "anchorAuditReason") when
 * there is one, and offers to apply. 去认证 calls the listener and closes.
 */
public class AnchorCenterTipDialog extends DialogFragment {

    private OnAnchorCenterTipListener listener;

    public void setOnAnchorCenterTipListener(OnAnchorCenterTipListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments the reason is null, which falls back to the fixed text.
        String reason = getArguments() != null ? getArguments().getString("anchorAuditReason") : null;
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // setPadding takes pixels, so the margin changes with screen density.
        root.setPadding(40, 40, 40, 40);
        TextView message = new TextView(getContext());
        message.setGravity(Gravity.CENTER);
        message.setText(TextUtils.isEmpty(reason) ? "你还不是主播，认证后即可使用" : reason);
        root.addView(message);
        TextView confirm = new TextView(getContext());
        confirm.setGravity(Gravity.CENTER);
        confirm.setPadding(0, 30, 0, 0);
        confirm.setText("去认证");
        confirm.setOnClickListener(v -> {
            // The dialog closes even when no listener is set.
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
        root.addView(confirm);
        return root;
    }

    public interface OnAnchorCenterTipListener {
        void onConfirm();
    }
}
