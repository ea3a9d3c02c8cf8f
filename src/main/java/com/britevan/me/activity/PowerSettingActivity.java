/*
 * Shows and edits the user's privilege visibility switches for contribution, entering a live room,
 * recharge and site-wide broadcast, plus an optional hide-distance switch. initData hides or shows
 * sections by config flags, wires the clicks and fetches the privilege record, which is bound to
 * the layout and kept in privilegeInfo. Each privilege click sends all four flags to the server
 * with only the touched one changed, then reloads the record so the screen follows the server. The
 * hide-distance switch keeps its state in the view's selected flag and is reloaded after each
 * successful change.
 */
package com.britevan.me.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.busgraderight.httpApi.HttpApiNobleController;
import com.britevan.busgraderight.modelvo.PrivilegeShowInfo;
import com.britevan.busooolive.httpApi.HttpApiAppSvip;
import com.britevan.libbas.model.HttpNone;
import com.britevan.me.R;
import com.britevan.me.databinding.ActivityPowerSettingLayoutBinding;
import com.britevan.me.viewmodel.PowerSettingViewModel;
import com.britevan.util.dialog.ConfirmDialogUtil;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.ToastUtil;
import app.common.core.http.HttpCallback;

/**
 * 权限设置
 */
@Route(path = "/KlcMe/PowerSettingActivity")
public class PowerSettingActivity extends BaseMVVMActivity<ActivityPowerSettingLayoutBinding, PowerSettingViewModel> implements View.OnClickListener {

    /**
     * Last record returned by the server; it stays null until the first load succeeds, and while
     * it is null the four privilege clicks do nothing.
     */
    private PrivilegeShowInfo privilegeInfo;

    private void initListeners() {
        binding.ivDevote.setOnClickListener(this);
        binding.ivJoinRoom.setOnClickListener(this);
        binding.ivCharge.setOnClickListener(this);
        binding.ivBroadCast.setOnClickListener(this);
        binding.ivHideDistance.setOnClickListener(this);
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_power_setting_layout;
    }

    @Override
    public void initData() {
        setTitle(getResources().getString(R.string.mine_power_setting_title));
        // When this config flag is true the live-related block binding.ll is removed from the
        // layout.
        if (ConfigUtils.getBoolean(R.bool.powerSettingLive)) {//去掉直播相关
            binding.ll.setVisibility(View.GONE);
        }
        if (ConfigUtils.getBoolean(R.bool.powerShowPosition)) {//显示隐藏距离开关
            binding.layoutHideDistance.setVisibility(View.VISIBLE);
            // The hide-distance state is only fetched when its row is shown, so otherwise the
            // switch keeps its layout default.
            loadHideDistance();
        }
        initListeners();
        // Listeners are set before this load returns; clicks that arrive earlier fall through the
        // null checks.
        loadPrivilegeInfo();
    }

    @Override
    public void onClick(View v) {
        // Drops taps that come too soon after the last one, so one tap sends at most one request.
        if (ClickUtils.isFastClick()) {
            return;
        }
        //贡献
        if (v.getId() == binding.ivDevote.getId()) {
            if (privilegeInfo != null) {
                // A stealthPrivileges value of 1 blocks this switch and the next two: the grade
                // name text is toasted and nothing is sent.
                if (privilegeInfo.stealthPrivileges == 1) {
                    ToastUtil.showToast(privilegeInfo.stealthLowesGradeName);
                    return;
                }
                //关闭/开启
                if (privilegeInfo.devoteShow == 0) {
                    // Turning on (devoteShow 0 to 1) needs confirmation, while turning off is sent
                    // at once. Example: broadCast=1, chargeShow=0, devoteShow=0, joinRoomShow=1;
                    // confirming sends (1, 0, 1, 1).
                    ConfirmDialogUtil.showConfirmDialog(mContext, "提示", getResources().getString(R.string.mine_power_setting_contribute_tips), "", "开启", new ConfirmDialogUtil.ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            // The other fields are read when the dialog is confirmed, so a reload
                            // that lands while the dialog is open supplies the newer values.
                            upPrivilegeShow(privilegeInfo.broadCast, privilegeInfo.chargeShow, 1, privilegeInfo.joinRoomShow);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
                    upPrivilegeShow(privilegeInfo.broadCast, privilegeInfo.chargeShow, 0, privilegeInfo.joinRoomShow);
                }
            }
        } else if (v.getId() == binding.ivJoinRoom.getId()) {//进入直播间
            if (privilegeInfo != null) {
                if (privilegeInfo.stealthPrivileges == 1) {
                    ToastUtil.showToast(privilegeInfo.stealthLowesGradeName);
                    return;
                }
                //关闭/开启
                if (privilegeInfo.joinRoomShow == 0) {
                    // Same pattern as contribution, with joinRoomShow as the fourth argument.
                    ConfirmDialogUtil.showConfirmDialog(mContext, "提示", getResources().getString(R.string.mine_power_setting_live_tips), "", "开启", new ConfirmDialogUtil.ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            upPrivilegeShow(privilegeInfo.broadCast, privilegeInfo.chargeShow, privilegeInfo.devoteShow, 1);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
                    upPrivilegeShow(privilegeInfo.broadCast, privilegeInfo.chargeShow, privilegeInfo.devoteShow, 0);
                }
            }
        } else if (v.getId() == binding.ivCharge.getId()) {//充值
            if (privilegeInfo != null) {
                if (privilegeInfo.stealthPrivileges == 1) {
                    ToastUtil.showToast(privilegeInfo.stealthLowesGradeName);
                    return;
                }
                //关闭/开启
                if (privilegeInfo.chargeShow == 0) {
                    // Same pattern again, with chargeShow as the second argument.
                    ConfirmDialogUtil.showConfirmDialog(mContext, "提示", getResources().getString(R.string.mine_power_setting_recharge_tips), "", "开启", new ConfirmDialogUtil.ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            upPrivilegeShow(privilegeInfo.broadCast, 1, privilegeInfo.devoteShow, privilegeInfo.joinRoomShow);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
                    upPrivilegeShow(privilegeInfo.broadCast, 0, privilegeInfo.devoteShow, privilegeInfo.joinRoomShow);
                }
            }

        } else if (v.getId() == binding.ivBroadCast.getId()) {//全站广播
            if (privilegeInfo != null) {
                // Broadcast is gated by totalStation rather than stealthPrivileges, and toasts its
                // own grade name.
                if (privilegeInfo.totalStation == 1) {
                    ToastUtil.showToast(privilegeInfo.stationLowesGradeName);
                    return;
                }
                //关闭/开启
                if (privilegeInfo.broadCast == 1) {
                    ConfirmDialogUtil.showConfirmDialog(mContext, "提示", getResources().getString(R.string.mine_power_setting_all_broadcast_close), "", "关闭", new ConfirmDialogUtil.ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            upPrivilegeShow(0, privilegeInfo.chargeShow, privilegeInfo.devoteShow, privilegeInfo.joinRoomShow);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
                    upPrivilegeShow(1, privilegeInfo.chargeShow, privilegeInfo.devoteShow, privilegeInfo.joinRoomShow);
                }
            }
        }else if(v.getId() == binding.ivHideDistance.getId()){
            // The current state comes from the selected flag set by loadHideDistance, so a
            // selected switch sends 0 and an unselected one sends 1.
            if(binding.ivHideDistance.isSelected()){
                setHideDistance(0);
            }else{
                setHideDistance(1);
            }
        }
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    private void loadPrivilegeInfo() {
        HttpApiNobleController.getPrivilegeShowInfo(new HttpCallback<PrivilegeShowInfo>() {
            @Override
            public void onHttpRet(int code, String msg, PrivilegeShowInfo data) {
                // Only code 1 with non-null data counts as success; otherwise the server message
                // is toasted and the old record stays in place.
                if (code == 1 && data != null) {
                    // The bound bean drives the switch visuals in the layout.
                    binding.setBean(data);
                    privilegeInfo = data;
                } else {
                    ToastUtil.showToast(msg);
                }
            }
        });
    }

    private void loadHideDistance() {
        HttpApiAppSvip.getUserHideDistance(new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone data) {
                if (code == 1 && data != null) {
                    // The hide flag arrives in no_use as the string "1"; any other value,
                    // including null, shows the switch closed. A failed request changes nothing
                    // and shows no message.
                    if("1".equals(data.no_use)){
                        binding.ivHideDistance.setSelected(true);
                        binding.ivHideDistance.setImageResource(R.mipmap.icon_switch_open);
                    }else{
                        binding.ivHideDistance.setSelected(false);
                        binding.ivHideDistance.setImageResource(R.mipmap.icon_switch_close);
                    }
                }
            }
        });
    }

    /**
     * Arguments go in the order broadcast, recharge, contribution, join room, and each caller
     * passes the current values for the three fields it leaves unchanged.
     */
    private void upPrivilegeShow(int busStation, int chargeShow, int devoteShow, int joinroomShow) {
        HttpApiNobleController.upPrivilegeShowInfo(busStation, chargeShow, devoteShow, joinroomShow, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone data) {
                if (code == 1) {
                    // On success the record is reloaded rather than patched, so the screen and the
                    // next click both use server values.
                    loadPrivilegeInfo();
                } else {
                    ToastUtil.showToast(msg);
                }
            }
        });
    }

    private void setHideDistance(int status){
        HttpApiAppSvip.setUserHideDistance(status, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone data) {
                if (code == 1) {
                    loadHideDistance();
                } else  if(code == 7300){
                    ARouter.getInstance().build("/KlcMoney/SvipActivity").navigation();
                    ToastUtil.showToast(msg);
                } else {
                    ToastUtil.showToast(msg);
                }
            }
        });
    }
}
