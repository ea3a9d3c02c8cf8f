/*
 * Centered dialog the user cannot cancel, telling a new user how many free calls they get and how
 * long each lasts. Both numbers come from the fragment arguments, and the confirm button dismisses
 * the dialog before it notifies the listener.
 */
package com.britevan.main.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.britevan.base.base.BaseDialog;
import com.britevan.main.R;

/**
 * New-user offer of free one-to-one calls: registerCallTime calls of registerCallSecond seconds.
 */
public class FreeCallDialog extends BaseDialog {
    private DismissListener dismissListener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_free_call;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The arguments must carry the ints registerCallTime and registerCallSecond. A missing key
        // reads as 0 through getInt, for example, 3 and 60 give a line offering 3 calls of 60
        // seconds each.
        Bundle bundle = getArguments();
        // With no arguments at all, the layout's own text for tvContent is left as inflated.
        if (bundle != null) {
            ((TextView) mRootView.findViewById(R.id.tvContent)).setText("赠送你 " + bundle.getInt("registerCallTime")
                    + " 次免费通话，每次 " + bundle.getInt("registerCallSecond") + " 秒");
        }
        mRootView.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional and is called after the dialog is dismissed.
                dismiss();
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });
    }

    public void setOnFreeCallDialogListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    public interface DismissListener {
        void onDismiss();
    }
}
