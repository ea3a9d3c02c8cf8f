/*
 * Centered dialog the user cannot cancel, with one action, a settings button that calls the
 * listener's onOpenSettings. The listener is read at click time, so it may be set at any point
 * before the click. Unlike the other dialogs in this package, the button does not dismiss it.
 */
package com.britevan.main.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.britevan.base.base.BaseDialog;
import com.britevan.main.R;

/**
 * Shown when location is required but was refused: it cannot be closed by the user and sends them
 * to the app's settings. The host closes it once location is granted.
 */
public class ForceLocationDialog extends BaseDialog {
    /**
     * If no listener is set, the settings button does nothing and the dialog stays on screen.
     */
    private ForceLocationListener forceLocationListener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_force_location;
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
        mRootView.findViewById(R.id.tvSettings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (forceLocationListener != null) {
                    forceLocationListener.onOpenSettings();
                }
            }
        });
    }

    public void setOnForceLocationListener(ForceLocationListener listener) {
        this.forceLocationListener = listener;
    }

    public interface ForceLocationListener {
        void onOpenSettings();
    }
}
