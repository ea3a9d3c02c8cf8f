/*
 * Dialog that opens a blind box. It labels the confirm button from an optional "price" argument
 * and lets the user pick boy or girl. The gender choice starts at the opposite of the cached
 * user's sex. The agreement toggle starts on and must be on to proceed. On confirm it asks
 * HttpApiBlindBoxController for a random user of the chosen gender, then either navigates to the
 * result screen and dismisses, shows the coin animation, or toasts the server message. The two
 * agreement links open a web view through ARouter.
 */
package com.britevan.main.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseDialog;
import com.britevan.busblindbox.apicontroller.httpApi.HttpApiBlindBoxController;
import com.britevan.busblindbox.model.DrawBlindBoxRecordVO;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.commonview.helper.CoinAnimator;
import com.britevan.main.R;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.DisplayUtil;
import com.britevan.util.utils.StringUtils;
import com.britevan.util.utils.ToastUtil;

import app.common.core.http.HttpCallback;
import app.common.core.http.UserSession;
import app.common.core.storage.ConfigCache;

public class BlindBoxExtractDialog extends BaseDialog {
    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_blind_box_extract;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A price above 0 gives a paid label that includes the configured coin name; 0 or less
        // gives the free label; with no "price" key the layout's own text stays.
        Bundle bundle = getArguments();
        if (null != bundle && bundle.containsKey("price")) {
            double price = bundle.getDouble("price");
            if (price > 0) {
                ((TextView) mRootView.findViewById(R.id.tvConfirm)).setText("支付" + StringUtils.doubleToString(price) + ConfigCache.getInstance().getCoinName() + "，开启盲盒");
            } else {
                ((TextView) mRootView.findViewById(R.id.tvConfirm)).setText("免费开启盲盒");
            }
        }


        // These lookups must come before the first selectGender call, because that method sets the
        // state of these views.
        boyLayout = (LinearLayout) mRootView.findViewById(R.id.layoutBoy);
        boySelectView = (View) mRootView.findViewById(R.id.viewBoySelect);
        boyText=(TextView)mRootView.findViewById(R.id.tvBoy);

        girlLayout = (LinearLayout) mRootView.findViewById(R.id.layoutGirl);
        girlSelectView = (View) mRootView.findViewById(R.id.viewGirlSelect);
        girlText=(TextView)mRootView.findViewById(R.id.tvGirl);
        boyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectGender ( 1 );
            }
        });

        girlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectGender ( 2 );
            }
        });
        // If no cached UserInfo exists, mySex stays 1.
        ApiUserInfo apiUserInfo =  ConfigCache.getInstance().getObject( "UserInfo", ApiUserInfo.class );
        int mySex = 1;
        if(apiUserInfo != null){
            mySex = apiUserInfo.sex;
        }
        // Preselects the opposite gender: a stored sex of 1 selects 2 (girl), and any other value,
        // including 0, selects 1 (boy).
        selectGender ( mySex == 1 ? 2 : 1);

        agreeLayout = (LinearLayout) mRootView.findViewById(R.id.layoutAgree);
        agreeIcon = (ImageView) mRootView.findViewById(R.id.ivAgree);

        // The agreement starts selected, so confirm works without a tap; isSelected on this layout
        // is the state checked at confirm.
        agreeLayout.setSelected(true);
        agreeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the selected state and swaps the icon between the two agreement images, so
                // the icon follows the state.
                if (agreeLayout.isSelected()) {
                    agreeLayout.setSelected(false);
                    agreeIcon.setImageResource(R.mipmap.icon_box_agree_checked);
                } else {
                    agreeLayout.setSelected(true);
                    agreeIcon.setImageResource(R.mipmap.icon_box_agree_checked_hover);
                }
            }
        });

        mRootView.findViewById(R.id.tvUserAgree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Opens the web view route with the session's base URL plus the site page for type
                // 10.
                ARouter.getInstance().build("/KlcMoney/WebViewActivity")
                        .withString("webUrl", UserSession.getInstance().getBaseUrl() + "/api/login/appSite?type=10")
                        .navigation();
            }
        });

        mRootView.findViewById(R.id.tvPrivacyAgree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Same route as the user agreement, but with type 2.
                ARouter.getInstance().build("/KlcMoney/WebViewActivity")
                        .withString("webUrl", UserSession.getInstance().getBaseUrl() + "/api/login/appSite?type=2")
                        .navigation();
            }
        });

        mRootView.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }

                // With the agreement off, a toast is shown and no request is sent.
                if (!agreeLayout.isSelected()) {
                    ToastUtil.showToast("请先同意协议");
                    return;
                }

                // selectGender always leaves exactly one of the two layouts selected, so boy
                // selected sends 1 and girl selected sends 2.
                HttpApiBlindBoxController.getRandomUserInfo(boyLayout.isSelected() ? 1 : 2, new HttpCallback<DrawBlindBoxRecordVO>(){
                    @Override
                    public void onHttpRet(int code, String msg, DrawBlindBoxRecordVO boxInfo) {
                        // Success needs both code 1 and a record; code 1 with a null record falls
                        // through to the toast branch with msg.
                        if(code == 1 && boxInfo != null){
                            ARouter.getInstance().build("/KlcBox/BlindBoxUserInfoActivity").withInt("TYPE", 1).withParcelable("beans", boxInfo).navigation();
                            dismiss();
                        }else if(code == 7101){
                            CoinAnimator.show(mContext);
                        }else{
                            ToastUtil.showToast(msg);
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // Unlike BigGiftDialog, this dialog leaves 50 dp of margin in total rather than 90 dp.
        params.width = DisplayUtil.getScreenWidth() - DisplayUtil.dp2px(50);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    private LinearLayout boyLayout;
    private View boySelectView;
    private TextView boyText;

    private LinearLayout girlLayout;
    private View girlSelectView;
    private TextView girlText;

    private LinearLayout agreeLayout;
    private ImageView agreeIcon;

    /**
     * Type 1 highlights boy; any other value highlights girl. Each branch sets selected state,
     * indicator visibility and text colour for both genders, so no half-selected state remains.
     */
    private void selectGender(int type){
        if(type == 1){
            boyLayout.setSelected(true);
            boySelectView.setVisibility(View.VISIBLE);
            boyText.setTextColor(Color.parseColor("#4d33ca"));

            girlLayout.setSelected(false);
            girlSelectView.setVisibility(View.GONE);
            girlText.setTextColor(Color.parseColor("#666666"));
        }else{
            boyLayout.setSelected(false);
            boySelectView.setVisibility(View.GONE);
            boyText.setTextColor(Color.parseColor("#666666"));

            girlLayout.setSelected(true);
            girlSelectView.setVisibility(View.VISIBLE);
            girlText.setTextColor(Color.parseColor("#4d33ca"));
        }
    }
}
