/*
 * Shows the first privacy prompt: HTML rule text from the config cache, a line with clickable
 * agreement and policy titles, and agree and disagree buttons. The back key is swallowed and
 * canCancel returns false, so within this class the buttons are the paths that dismiss it. Each
 * button notifies the PrivacyListener from setOnPrivacyListener, if one is set, and then
 * dismisses. buildPrivacyText makes the titles; they open WebViewActivity through ARouter with
 * URLs built from the session's server URL.
 */
package com.britevan.login.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseDialog;
import com.britevan.login.R;
import com.britevan.login.listener.AgreementClickListener;
import com.britevan.login.listener.PrivacyListener;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.DisplayUtil;
import com.britevan.util.view.MySpannableTextView;
import com.britevan.util.view.SafeLinkMovementMethod;

import app.common.core.storage.ConfigCache;
import app.common.core.http.UserSession;

/**
 * 隐私政策弹框（第一步）
 */
public class PrivacyDialogOne extends BaseDialog {

    /**
     * Null is allowed; the buttons then only dismiss.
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
        return R.layout.dialog_privacy_one;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // 设置返回键无效
        final Dialog dialog = getDialog();
        // Returning true for KEYCODE_BACK consumes both its down and up events, so Back never
        // reaches the dialog's default handling. Every other key returns false and is handled
        // normally.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });

        // 处理Html格式化
        final TextView tvTipInfo = mRootView.findViewById(R.id.tvTipInfo);
        // Falls back to an empty string when configXieyiRule is absent, so Html.fromHtml renders
        // nothing. A cached value that is not a String throws ClassCastException at this cast.
        String info = (String) ConfigCache.getInstance().getValue("configXieyiRule", "");
        tvTipInfo.setText(Html.fromHtml(info));

        // 处理可点击文本
        final MySpannableTextView tvTipAgreement = mRootView.findViewById(R.id.tvTipAgreement);
        // The same instance serves as both the link-touch method and the movement method, so the
        // ClickableSpans in the text can receive taps.
        final SafeLinkMovementMethod method = new SafeLinkMovementMethod();
        tvTipAgreement.setLinkTouchMovementMethod(method);
        tvTipAgreement.setMovementMethod(method);
        tvTipAgreement.setText(buildPrivacyText(new AgreementClickListener() {
            @Override
            public void onUserAgreementClick() {
                // The server URL is read from UserSession at click time, so the link uses whatever
                // URL the session holds at that moment.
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
                // notifies nor dismisses.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Disagree notifies the listener before dismiss, while the dialog is still
                // showing.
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
                // Agree follows the same order as disagree: notify, then dismiss.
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

        // The 13-character prefix puts 《用户协议》 at 13–19 and, after 及, 《隐私政策》 at 20–26. Both
        // literals are in the string, so indexOf never returns -1. The trailing space keeps the
        // text from ending inside the last span.
        String tipInfo = "请在使用前查看并同意完整的" + "《用户协议》" + "及" + "《隐私政策》" + " ";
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
