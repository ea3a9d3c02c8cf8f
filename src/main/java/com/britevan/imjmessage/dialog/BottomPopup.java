package com.britevan.imjmessage.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A panel (faces, voice recorder, more) shown at the bottom of the anchor's window. The panel must
 * have been measured; its height is the height the chat moves up by. onHide runs when it closes.
 */
public class BottomPopup {
    private final View anchor;
    private final View panel;
    private final PopupWindow popupWindow;

    public interface OnHideListener {
        void onHide();
    }

    public BottomPopup(View anchor, View panel, boolean focusable, OnHideListener listener) {
        this.anchor = anchor;
        this.panel = panel;
        popupWindow = new PopupWindow(panel, ViewGroup.LayoutParams.MATCH_PARENT, getPanelHeight(), focusable);
        popupWindow.setOnDismissListener(() -> {
            if (listener != null) {
                listener.onHide();
            }
        });
    }

    public View getPanel() {
        return panel;
    }

    public int getPanelHeight() {
        return panel.getMeasuredHeight();
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void showPanel() {
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
