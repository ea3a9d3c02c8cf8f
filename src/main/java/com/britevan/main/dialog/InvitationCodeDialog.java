/*
 * Centered dialog the user cannot cancel, offering to enter a friend's invitation code. An
 * isRegCode argument of 1 swaps in the text for the registration case. The confirm button
 * dismisses the dialog, opens the invitation-code screen through ARouter, then tells the listener.
 * The skip button does the same without the navigation.
 */
package com.britevan.main.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseDialog;
import com.britevan.main.R;

/**
 * Asks for a friend's invitation code. "Fill in" opens the invitation-code screen; both buttons
 * close the dialog and tell the listener. isRegCode 1 says the code is asked for at registration.
 */
public class InvitationCodeDialog extends BaseDialog {
    private DismissListener dismissListener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_invitation_code;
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
        Bundle bundle = getArguments();
        // Only the value 1 changes the text. A missing bundle, a missing key (getInt gives 0) or
        // any other value keeps the layout's default text.
        if (bundle != null && bundle.getInt("isRegCode") == 1) {
            ((TextView) mRootView.findViewById(R.id.tvContent)).setText("注册时需填写好友的邀请码");
        }
        mRootView.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The steps run in order: dismiss, navigate, then notify the listener, so the
                // listener runs after the new screen has been requested.
                dismiss();
                // The path must match the route that InvitationCodeActivity registers with
                // ARouter, or the navigation finds no target.
                ARouter.getInstance().build("/KlcInvitation/InvitationCodeActivity").navigation();
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });
        mRootView.findViewById(R.id.tvSkip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the same onDismiss call from both buttons, so it cannot tell
                // confirm from skip.
                dismiss();
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });
    }

    public void setOnInvitationCodeDialogListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    public interface DismissListener {
        void onDismiss();
    }
}
