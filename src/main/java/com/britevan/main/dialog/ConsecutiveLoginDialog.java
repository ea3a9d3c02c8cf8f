/*
 * Centered dialog that shows a consecutive-login reward and closes only through its confirm
 * button. The host calls setLoginReward and setOnConsecutiveLoginListener on the instance. The
 * reward values are read once, in onActivityCreated, so they must be set before the dialog's views
 * are filled. The listener is read at click time, after the dialog has been dismissed.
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
import com.britevan.util.utils.StringUtils;

import app.common.core.storage.ConfigCache;

/**
 * Consecutive-login reward: the day count and the coins it brought. Confirming closes it and tells
 * the listener, if one is set.
 */
public class ConsecutiveLoginDialog extends BaseDialog {
    /**
     * Both stay 0 if setLoginReward was never called, so the dialog would then show day 0 and +0.
     */
    private int day;
    private double coin;
    private DismissListener dismissListener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_consecutive_login;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        // Returning false asks BaseDialog to keep back presses and outside touches from closing
        // the dialog, which leaves the confirm button as the way out.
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
        ((TextView) mRootView.findViewById(R.id.tvDay)).setText("已连续登录 " + day + " 天");
        ((TextView) mRootView.findViewById(R.id.tvCoin)).setText("+" + StringUtils.doubleToString(coin) + ConfigCache.getInstance().getCoinName());
        mRootView.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal comes first, so the listener runs when this dialog is already closing.
                dismiss();
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });
    }

    public void setLoginReward(int day, double coin) {
        this.day = day;
        this.coin = coin;
    }

    public void setOnConsecutiveLoginListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    public interface DismissListener {
        void onDismiss();
    }
}
