/*
 * Shows a repeat privacy prompt: a sentence with one clickable 《隐私政策》 title, plus agree and
 * disagree buttons. The back key is swallowed and canCancel returns false. Each button notifies
 * the PrivacyListener, if one is set, and then dismisses. buildPrivacyText wraps the title in a
 * ClickableSpan that calls the AgreementClickListener created in onActivityCreated; that listener
 * opens WebViewActivity through ARouter with a URL built from the session's server URL.
 */
package com.britevan.login.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseDialog;
import com.britevan.login.R;
import com.britevan.login.listener.AgreementClickListener;
import com.britevan.login.listener.PrivacyListener;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.DisplayUtil;
import com.britevan.util.view.MySpannableTextView;
import com.britevan.util.view.SafeLinkMovementMethod;

import app.common.core.http.UserSession;

/**
 * 隐私政策弹框（不是第一次）
 */
public class PrivacyDialogThree extends BaseDialog {

    /**
     * Set through setOnPrivacyListener; when null, both buttons only dismiss.
     */
    private PrivacyListener privacyListener;

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_privacy_three;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // 设置返回键无效
        final Dialog dialog = getDialog();
        // Returning true for KEYCODE_BACK consumes both its down and up events, so Back does
        // nothing here. Other keys return false and pass through.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });

        // 处理可点击文本
        final MySpannableTextView tvTipAgreement = mRootView.findViewById(R.id.tvTipAgreement);
        // The same instance serves as both the link-touch method and the movement method, so the
        // ClickableSpan can receive taps.
        final SafeLinkMovementMethod method = new SafeLinkMovementMethod();
        tvTipAgreement.setLinkTouchMovementMethod(method);
        tvTipAgreement.setMovementMethod(method);
        tvTipAgreement.setText(buildPrivacyText(new AgreementClickListener() {
            @Override
            public void onUserAgreementClick() {
                // The URL is the current server URL from UserSession plus a fixed path and query,
                // read at click time.
                ARouter.getInstance().build("/KlcMoney/WebViewActivity")
                        .withString("webUrl", UserSession.getInstance().getServerUrl() + "/api/login/appSite?type=2")
                        .navigation();
            }

            @Override
            public void onPrivacyPolicyClick() {

            }
        }));

        // 处理不同意
        mRootView.findViewById(R.id.tvDisagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early whenever ClickUtils.isFastClick reports true, so that tap has no
                // effect.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // The listener runs before dismiss, while the dialog is still showing.
                if (privacyListener != null) {
                    privacyListener.onDisagree();
                }
                dismiss();
            }
        });

        // 处理同意
        mRootView.findViewById(R.id.tvAgree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (privacyListener != null) {
                    privacyListener.onAgree();
                }
                dismiss();
            }
        });

    }

    /**
     * 设置隐私弹框回调
     *
     * @param privacyListener 回调
     */
    public void setOnPrivacyListener(PrivacyListener privacyListener) {
        this.privacyListener = privacyListener;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width is the screen width minus dp2px(90); for example, if that returns 270 on a 1080px
        // screen, the dialog is 810px wide. Height wraps its content.
        layoutParams.width = DisplayUtil.getScreenWidth() - DisplayUtil.dp2px(90);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    private CharSequence buildPrivacyText(final AgreementClickListener listener) {

        // The prefix 您可再次查看本APP is 10 characters long, so the title spans 10–16 and the rest of
        // the sentence follows it. The title is in the literal, so indexOf never returns -1.
        String tipInfo = "您可再次查看本APP" + "《隐私政策》" + "全文。如果您同意我们的隐私政策后，您可以继续使用本APP" + " ";
        SpannableStringBuilder builder = new SpannableStringBuilder(tipInfo);
        int start = tipInfo.indexOf("《隐私政策》");
        int end = start + "《隐私政策》".length();
        // A color span and a ClickableSpan cover the same range. SPAN_EXCLUSIVE_EXCLUSIVE keeps
        // text inserted at either edge outside both spans.
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.textColorDefault)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (listener != null) {
                    listener.onUserAgreementClick();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder;
    }
}
