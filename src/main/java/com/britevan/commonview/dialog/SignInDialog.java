/*
 * A centred, non-cancellable prompt whose two buttons are the way out, each dismissing and then
 * calling a different DismissListener method. The ApiSignInDto given through setSignInInfo is read
 * once in onActivityCreated for the day count, so it must be set before showing.
 */
package com.britevan.commonview.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.britevan.base.base.BaseDialog;
import com.britevan.commonview.R;
import com.britevan.libuser.model.ApiSignInDto;

/**
 * Daily sign-in prompt: shows how many sign days the reply lists. "Sign" closes it through
 * onDismiss, "skip" through onSkip.
 */
public class SignInDialog extends BaseDialog {
    private ApiSignInDto signInfo;
    private DismissListener dismissListener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sign_in;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        // False goes to the base class as the cancel setting, so the user has to choose sign or
        // skip.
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
        // With no info or a null signList the day text is left as the layout sets it; otherwise
        // the count is the list's size, so 7 entries give 7.
        if (signInfo != null && signInfo.signList != null) {
            ((TextView) mRootView.findViewById(R.id.tvSignDays)).setText("签到奖励 " + signInfo.signList.size() + " 天");
        }
        mRootView.findViewById(R.id.tvSign).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both handlers dismiss before notifying, and a null listener makes the taps only
                // close the dialog.
                dismiss();
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });
        mRootView.findViewById(R.id.tvSkip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (dismissListener != null) {
                    dismissListener.onSkip();
                }
            }
        });
    }

    /**
     * Read only when the activity is created, so later calls do not change the shown count.
     */
    public void setSignInInfo(ApiSignInDto signInfo) {
        this.signInfo = signInfo;
    }

    public void setOnSignInDialogListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    /**
     * A separate interface from AppUpdateDialog.DismissListener despite the same name; it adds
     * onSkip.
     */
    public interface DismissListener {
        void onDismiss();

        void onSkip();
    }
}
