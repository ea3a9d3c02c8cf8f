/*
 * Shows a cancelable, centered notice filled with a name, a picture and notes from the arguments,
 * and dismisses itself after 2500 ms unless it is closed first. The delayed dismissal is posted on
 * a Handler in onActivityCreated and removed in onDestroy, so it cannot run once the fragment is
 * destroyed.
 */
package com.britevan.money.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.britevan.base.base.BaseDialog;
import com.britevan.money.R;
import com.britevan.util.image.ImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.DisplayUtil;

public class OpenSVipDialog extends BaseDialog {

    /**
     * Created along with the fragment, so it posts to the looper of the thread that builds the
     * dialog.
     */
    private Handler handler = new Handler();

    private Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            // The host may have saved its state by now (app sent to the background).
            dismissAllowingStateLoss();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.open_svip_dialog;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialogBlack;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The width is the screen width minus 100 dp, about 50 dp on each side. For example, a
        // 1080 px screen at 3x density gives 1080 - 300 = 780 px.
        layoutParams.width = DisplayUtil.getScreenWidth() - DisplayUtil.dp2px(100);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing keys fall back to empty strings, so the views get empty text rather than
            // null.
            String name = bundle.getString("name", "");
            String picture = bundle.getString("picture", "");
            String notes = bundle.getString("notes", "");
            TextView nameText = (TextView) mRootView.findViewById(R.id.tvName);
            ImageView pictureImage = (ImageView) mRootView.findViewById(R.id.ivPicture);
            TextView notesText = (TextView) mRootView.findViewById(R.id.tvNotes);

            nameText.setText(name);
            ImageLoader.load(picture, pictureImage);
            notesText.setText(notes);
        }

        mRootView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rapid repeat taps are ignored. A normal tap dismisses at once, and onDestroy
                // then drops the pending auto-dismiss.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                dismiss();
            }
        });
        // 2.5秒后自动取消dialog
        handler.postDelayed(dismissTask, 2500);
    }


    @Override
    public void onDestroy() {
        // Removing the callback before super.onDestroy stops dismissTask from firing on a
        // destroyed fragment when the dialog was closed before 2500 ms passed.
        if (handler != null) {
            handler.removeCallbacks(dismissTask);
        }
        super.onDestroy();
    }
}
