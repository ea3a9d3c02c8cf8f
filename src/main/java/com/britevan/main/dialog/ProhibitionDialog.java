/*
 * Shows a non-cancellable terms dialog whose title and HTML excerpt come from an optional
 * "appPost" argument. The tvSelect view acts as a checkbox through its selected state. Agree sends
 * the license-acceptance request only while that view is selected, and on code 1 notifies the
 * optional dismiss listener before closing. Disagree calls logout, and on success closes the
 * dialog and posts a LogoutEvent(true) on the default EventBus. Back key presses are consumed, so
 * the buttons decide how the dialog closes.
 */
package com.britevan.main.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.britevan.base.base.BaseDialog;
import com.britevan.buspersonalcenter.httpApi.HttpApiUserController;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.SingleString;
import com.britevan.libuser.entity.AppPosts;
import com.britevan.libuser.httpApi.HttpApiAppLogin;
import com.britevan.main.R;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.DisplayUtil;
import com.britevan.util.utils.ToastUtil;
import com.britevan.util.utils.ViewUtils;

import org.greenrobot.eventbus.EventBus;

import app.common.core.http.HttpCallback;
import app.common.core.event.LogoutEvent;

// 条约确认弹窗：勾选同意后才可继续，不同意则退出登录
public class ProhibitionDialog extends BaseDialog implements DialogInterface.OnKeyListener {

    /**
     * Checkbox-like view; its selected flag is the only record of whether the user agreed, and the
     * agree handler reads it.
     */
    private TextView selectView;
    /**
     * Optional; it is called only after the license request returns code 1, and never on the
     * logout path.
     */
    private ProhibitionDismissListener dismissListener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_prohibition;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Returning true for back consumes the key so the dialog stays open; other keys return
        // false and are handled normally.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

        // With no bundle or no "appPost" entry, the layout's default title and text stay in place.
        Bundle bundle = getArguments();
        if (bundle != null) {
            AppPosts appPost = bundle.getParcelable("appPost");
            if (appPost != null) {
                ((TextView) mRootView.findViewById(R.id.tvTitle)).setText(appPost.postTitle);
                ((TextView) mRootView.findViewById(R.id.tvTreaty)).setText(Html.fromHtml(appPost.postExcerpt));
            }
        }
        selectView = mRootView.findViewById(R.id.tvSelect);
        selectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selected flag and the icon are changed together so the picture always
                // matches what the agree handler will read.
                if (selectView.isSelected()) {
                    selectView.setSelected(false);
                    ViewUtils.setIcon(selectView, R.mipmap.icon_prohibition_agree_un);
                } else {
                    selectView.setSelected(true);
                    ViewUtils.setIcon(selectView, R.mipmap.icon_prohibition_agree);
                }
            }
        });
        mRootView.findViewById(R.id.tvAgree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores taps that isFastClick reports, so a quick double tap does not send the
                // request twice.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (selectView.isSelected()) {
                    HttpApiAppLogin.addUseLicense(new HttpCallback<HttpNone>() {
                        @Override
                        public void onHttpRet(int code, String msg, HttpNone httpNone) {
                            // Code 1 counts as success; any other code keeps the dialog open and
                            // toasts the server's message.
                            if (code == 1) {
                                // The listener runs before dismiss, and only if one was
                                // registered.
                                if (dismissListener != null) {
                                    dismissListener.onDismiss();
                                }
                                dismiss();
                            } else {
                                ToastUtil.showToast(msg);
                            }
                        }
                    });
                } else {
                    ToastUtil.showToast("请先勾选同意条约");
                }
            }
        });
        mRootView.findViewById(R.id.tvDisagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Declining logs the user out on the server; the dialog closes and broadcasts
                // LogoutEvent(true) only after code 1, otherwise it stays up with the error toast.
                HttpApiUserController.logout(new HttpCallback<SingleString>() {
                    @Override
                    public void onHttpRet(int code, String msg, SingleString obj) {
                        if(code == 1) {
                            dismiss();
                            EventBus.getDefault().post(new LogoutEvent(true));
                        } else {
                            ToastUtil.showToast(msg);
                        }
                    }
                });
            }
        });
    }

    /**
     * Same back-key rule as the listener installed in onActivityCreated: back is consumed and
     * other keys pass through.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams p = window.getAttributes();
        // The width leaves 40dp in total, and the height 80dp in total, split evenly around the
        // centred window; e.g. if dp2px(40) gives 120px on a 1080px-wide screen, the width is
        // 960px.
        p.width = DisplayUtil.getScreenWidth() - DisplayUtil.dp2px(40);
        p.height = DisplayUtil.getScreenHeight() - DisplayUtil.dp2px(80);
        p.gravity = Gravity.CENTER;
        window.setAttributes(p);
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    /**
     * Must be set before the user agrees to take effect; a later call replaces the earlier
     * listener.
     */
    public void setOnProhibitionDialogListener(ProhibitionDismissListener listener) {
        this.dismissListener = listener;
    }

    public interface ProhibitionDismissListener {
        void onDismiss();
    }
}
