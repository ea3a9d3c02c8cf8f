/*
 * Shows the final privacy prompt, which asks the user to agree to the user agreement and privacy
 * policy before logging in or registering. onActivityCreated fills a MySpannableTextView with text
 * from buildPrivacyText, in which each of the two bracketed titles is a ClickableSpan that opens
 * WebViewActivity through ARouter. It also wires the agree and disagree buttons. Agree notifies
 * the PrivacyListener set through setOnPrivacyListener and then dismisses. Disagree only dismisses
 * and notifies no one.
 */
package com.britevan.login.dialog;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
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
 * 隐私政策弹框（最后）
 */
public class PrivacyDialogLast extends BaseDialog {

    /**
     * Optional; when null, agree only dismisses.
     */
    private PrivacyListener privacyListener;

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        // Returns false. Unlike the other privacy dialogs in this package, this one installs no
        // back-key handler.
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_privacy_last;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // 处理tvTipAgreement
        MySpannableTextView tvTipAgreement = mRootView.findViewById(R.id.tvTipAgreement);
        // One SafeLinkMovementMethod instance is given to both setters, as the link-touch method
        // and as the movement method; the ClickableSpans in the text need it to receive taps.
        final SafeLinkMovementMethod method = new SafeLinkMovementMethod();
        tvTipAgreement.setLinkTouchMovementMethod(method);
        tvTipAgreement.setMovementMethod(method);
        tvTipAgreement.setText(buildPrivacyText(new AgreementClickListener() {
            @Override
            public void onUserAgreementClick() {
                // The URL is the current server URL from UserSession plus a fixed path and query.
                // It is read when the link is clicked, not when the dialog is set up.
                ARouter.getInstance().build("/KlcMoney/WebViewActivity")
                        .withString("webUrl", UserSession.getInstance().getServerUrl() + "/api/login/appSite?type=2")
                        .navigation();
            }

            @Override
            public void onPrivacyPolicyClick() {
                ARouter.getInstance().build("/KlcMoney/WebViewActivity")
                        .withString("webUrl", UserSession.getInstance().getServerUrl() + "/api/login/appSite?type=10")
                        .navigation();
            }
        }));

        // 处理不同意
        mRootView.findViewById(R.id.tvDisagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early whenever ClickUtils.isFastClick reports true, so that tap neither
                // dismisses nor notifies.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Closes the dialog without calling privacyListener.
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
                // The listener runs before dismiss, while the dialog is still showing.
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

        // Both titles occur once in this literal, so indexOf always finds them. The prefix is 15
        // characters long, so 《用户协议》 spans 15–21 and, after 及, 《隐私政策》 spans 22–28. The trailing
        // space keeps the text from ending inside the last span.
        String tipInfo = "登录注册需要您阅读并同意我们的" + "《用户协议》" + "及" + "《隐私政策》" + " ";
        SpannableStringBuilder builder = new SpannableStringBuilder(tipInfo);
        int start = tipInfo.indexOf("《用户协议》");
        int end = start + "《用户协议》".length();
        // Each title gets a color span and a ClickableSpan over the same range.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside both spans.
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.textColorDefault)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (listener != null) {
                    listener.onPrivacyPolicyClick();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // start and end are reused for the second title.
        start = tipInfo.indexOf("《隐私政策》");
        end = start + "《隐私政策》".length();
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
