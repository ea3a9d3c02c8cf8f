/*
 * Shows a notice whose text comes from the "content" argument, read as HTML. A tap on the know
 * button dismisses the dialog, with repeated fast taps ignored. The dialog can be cancelled and is
 * centred, 50 dp narrower than the screen.
 */
package com.britevan.main.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.britevan.base.base.BaseDialog;
import com.britevan.main.R;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.DisplayUtil;

public class BlindBoxNoticeDialog extends BaseDialog {
    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_blind_box_notice;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();
        // Without a "content" key, the layout's own text is left in place.
        if (null != bundle && bundle.containsKey("content")) {
            ((TextView) mRootView.findViewById(R.id.tvContent)).setText(Html.fromHtml(bundle.getString("content")));
        }

        mRootView.findViewById(R.id.tvKnow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                dismiss();
            }
        });
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is the screen width minus 50 dp; height wraps the content.
        params.width = DisplayUtil.getScreenWidth() - DisplayUtil.dp2px(50);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }
}
