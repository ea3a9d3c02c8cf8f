/*
 * Shows two privacy switches, position display and gift global broadcast, whose on/off state lives
 * only in each image view's selected flag. initData shows the position row when three config flags
 * agree, wires the clicks and loads the current values from the user settings request. Each click
 * sends the opposite of the current selected state and flips the view only when the server returns
 * code 1.
 */
package com.britevan.me.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.buspersonalcenter.httpApi.HttpApiUserController;
import com.britevan.buspersonalcenter.modelvo.UserSettingInfoVO;
import com.britevan.libbas.model.HttpNone;
import com.britevan.me.R;
import com.britevan.me.databinding.ActivityPrivacySettingBinding;
import com.britevan.me.viewmodel.PrivacySettingViewModel;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.ToastUtil;
import app.common.core.http.HttpCallback;

/**
 * 隐私设置
 */
@Route(path = "/KlcMe/PrivacySettingActivity")
public class PrivacySettingActivity extends BaseMVVMActivity<ActivityPrivacySettingBinding, PrivacySettingViewModel> {

    private void initListeners() {
        binding.ivPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Selected means on, so a selected switch sends 0 and an unselected one sends 1.
                HttpApiUserController.upPositioningShow(binding.ivPosition.isSelected() ? 0 : 1, new HttpCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone data) {
                        if (code == 1) {
                            // Flips locally instead of reloading; the server message is toasted
                            // whether or not the call succeeded.
                            binding.ivPosition.setSelected(!binding.ivPosition.isSelected());
                        }
                        ToastUtil.showToast(msg);
                    }
                });
            }
        });
        // Same request-then-flip pattern as the position switch, using the gift broadcast
        // endpoint.
        binding.ivGiftBroadcast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                HttpApiUserController.upGiftGlobalBroadcast(binding.ivGiftBroadcast.isSelected() ? 0 : 1, new HttpCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone data) {
                        if (code == 1) {
                            binding.ivGiftBroadcast.setSelected(!binding.ivGiftBroadcast.isSelected());
                        }
                        ToastUtil.showToast(msg);
                    }
                });
            }
        });
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_privacy_setting;
    }

    @Override
    public void initData() {
        setTitle("隐私设置");
        // The position row appears only if privacyShowPosition and showPositioningCb are true and
        // appHideAddress is false; its listener is wired and its state loaded either way.
        if (ConfigUtils.getBoolean(R.bool.privacyShowPosition) && !ConfigUtils.getBoolean(R.bool.appHideAddress) && ConfigUtils.getBoolean(R.bool.showPositioningCb)) {//不隐藏地址
            binding.layoutPosition.setVisibility(View.VISIBLE);
        }
        initListeners();
        loadSettings();

    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    private void loadSettings() {
        HttpApiUserController.getUserSettingInfo(new HttpCallback<UserSettingInfoVO>() {
            @Override
            public void onHttpRet(int code, String msg, UserSettingInfoVO data) {
                if (code == 1 && data != null) {
                    // A value of 1 means on; any other value shows the switch off.
                    binding.ivPosition.setSelected(data.whetherEnablePositioningShow == 1);
                    binding.ivGiftBroadcast.setSelected(data.giftGlobalBroadcast == 1);
                } else {
                    ToastUtil.showToast(msg);
                }
            }
        });
    }

}
