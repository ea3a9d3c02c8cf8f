package com.britevan.imjmessage.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The chat's face panel: delete the last input character (or face) and send the input. The face
 * images are not in this build, so the panel holds no faces to pick (onFaceClick is never called).
 */
public class FaceLayout extends LinearLayout {
    private OnFaceListener listener;

    public interface OnFaceListener {
        void onFaceClick(String faceName, int faceRes);

        void deleteInputChar();

        void sendInputText();
    }

    public FaceLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.END);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        addView(button("⌫", () -> listener.deleteInputChar()));
        addView(button("发送", () -> listener.sendInputText()));
    }

    private TextView button(String text, Runnable action) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextSize(16);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        button.setOnClickListener(v -> {
            if (listener != null) {
                action.run();
            }
        });
        return button;
    }

    public void setListener(OnFaceListener listener) {
        this.listener = listener;
    }
}
