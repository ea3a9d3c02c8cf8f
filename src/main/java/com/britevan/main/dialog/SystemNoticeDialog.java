/*
 * Shows a system notice passed as a "SysNotice" argument, either as text when its shape is 1 or as
 * an image loaded from imageUrl for any other shape. Every exit in this class (back key, close
 * icon and next button) goes through dismissNotice, which calls the optional dismiss listener and
 * then dismisses. The next button first opens the notice's url with WebOpener when a notice was
 * supplied. The window is centred, 80dp narrower than the screen, and as tall as its content.
 */
package com.britevan.main.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.britevan.base.base.BaseDialog;
import com.britevan.buscommon.entity.SysNotic;
import com.britevan.commonview.utils.WebOpener;
import com.britevan.main.R;
import com.britevan.util.image.ImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.DisplayUtil;

public class SystemNoticeDialog extends BaseDialog implements DialogInterface.OnKeyListener {

    /**
     * Set from the arguments in onActivityCreated; it stays null when no notice was passed, which
     * the next button checks.
     */
    private SysNotic notice;
    private SystemNoticeDismissListener dismissListener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_system_notice;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Back closes the dialog through dismissNotice so the listener still fires, and the event
        // is consumed.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissNotice();
                    return true;
                }
                return false;
            }
        });
        Bundle bundle = getArguments();
        if (bundle != null) {
            notice = bundle.getParcelable("SysNotice");
            if (notice != null) {
                // Shape 1 shows the text; any other value hides the text layout and tag and shows
                // the picture layout instead.
                if (notice.shape == 1) {
                    ((TextView) mRootView.findViewById(R.id.tv_system)).setText(notice.content);
                } else {
                    mRootView.findViewById(R.id.ivSysNoticeTag).setVisibility(View.GONE);
                    mRootView.findViewById(R.id.layoutTxt).setVisibility(View.GONE);
                    mRootView.findViewById(R.id.layoutPicture).setVisibility(View.VISIBLE);
                    ImageView ivSysNoticePicture = mRootView.findViewById(R.id.ivSysNotice);
                    ImageLoader.load(notice.imageUrl, ivSysNoticePicture);
                }
            }
        }
        mRootView.findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 判断是否重复点击
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Opens the link before closing; without a notice the button only closes the
                // dialog.
                if(notice != null) {
                    WebOpener.open(getContext(), notice.url);
                }
                dismissNotice();
            }
        });
        mRootView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 判断是否重复点击
                if (ClickUtils.isFastClick()) {
                    return;
                }
                dismissNotice();
            }
        });
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismissNotice();
            return true;
        }
        return false;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = DisplayUtil.getScreenWidth() - DisplayUtil.dp2px(80);
        // WRAP_CONTENT lets the height follow the text or image.
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.CENTER;
        window.setAttributes(p);
    }

    @Override
    protected boolean canCancel() {
        // Not cancellable, so closing goes through the handlers that call dismissNotice.
        return false;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    public void setOnSystemNoticeDialogListener(SystemNoticeDismissListener listener) {
        this.dismissListener = listener;
    }

    /**
     * Shared close path: the listener runs first, then dismiss, on every exit this class handles.
     */
    private void dismissNotice() {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        dismiss();
    }

    public interface SystemNoticeDismissListener {
        void onDismiss();
    }
}
