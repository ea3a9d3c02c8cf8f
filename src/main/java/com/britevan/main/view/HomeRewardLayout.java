package com.britevan.main.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.busnobility.model.RechargeGiftVO;
import com.britevan.busoperation.apicontroller.httpApi.HttpApiOperationController;
import com.britevan.commonview.R;
import com.britevan.money.dialog.FirstRechargeDialog;
import com.britevan.util.utils.ClickUtils;

import app.common.core.http.HttpListCallback;
import app.common.core.storage.ConfigCache;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of home-screen reward entries. Each show method makes the whole row visible as well as its
 * own entry, while the hide methods only hide one entry, so the row itself stays visible.
 */
public class HomeRewardLayout extends LinearLayout {

    private ImageView firstChargeIcon;
    private ImageView blindBoxIcon;
    private LinearLayout oneToOneLayout;
    private ImageView oneToOneCloseIcon;
    private TextView oneToOneTimeView;
    private TextView oneToOneCountView;

    public HomeRewardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_home_reward, this, true);

        firstChargeIcon = findViewById(R.id.ivFirstChargeReward);
        blindBoxIcon = findViewById(R.id.ivBlindBox);
        oneToOneLayout = findViewById(R.id.layoutOne2OneReward);
        oneToOneCloseIcon = findViewById(R.id.ivOne2OneClose);
        oneToOneTimeView = findViewById(R.id.tvOne2OneTime);
        oneToOneCountView = findViewById(R.id.tvOne2OneCount);

        initClickListeners();
    }

    private void initClickListeners() {
        firstChargeIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ClickUtils.isFastClick reports as too quick are dropped before any
                // request or navigation starts.
                if (ClickUtils.isFastClick())
                    return;

                // 首充礼包
                getFirstRechargeGift();
            }
        });

        blindBoxIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick())
                    return;

                // 跳转到盲盒
                ARouter.getInstance().build("/KlcMain/BlindBoxActivity").navigation();
            }
        });

        oneToOneLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick())
                    return;
            }
        });

        oneToOneCloseIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick())
                    return;

                // 隐藏1v1免费礼包
                hideOneToOneReward();
            }
        });
    }

    private void getFirstRechargeGift() {
        HttpApiOperationController.firstRechargeGift(new HttpListCallback<RechargeGiftVO>() {
            @Override
            public void onHttpRet(int code, String msg, List<RechargeGiftVO> info) {
                // Only code 1 with a non-empty list opens the gift dialog. Any other code, a null
                // list or an empty list sends the user to the coin page instead.
                if (code == 1 && info != null && info.size() > 0) {
                    FirstRechargeDialog dialog = new FirstRechargeDialog();
                    Bundle bundle = new Bundle();
                    // The raw cast requires the callback list to be an ArrayList instance, and
                    // putParcelableArrayList needs its elements to be Parcelable.
                    bundle.putParcelableArrayList("RechargeGiftVO", (ArrayList) info);
                    dialog.setArguments(bundle);
                    // The view's context must be an AppCompatActivity here; any other context
                    // makes this cast throw.
                    dialog.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "FirstRechargeDialog");
                } else {
                    ARouter.getInstance().build("/KlcMoney/MyCoinActivity").navigation();
                }
            }
        });
    }

    /**
     * Besides hiding the entry, this stores "free_call_two" = true in ConfigCache, so the flag
     * outlives this view.
     */
    public void hideOneToOneReward() {
        oneToOneLayout.setVisibility(GONE);
        ConfigCache.getInstance().put("free_call_two", true);
    }

    public void showBlindBox() {
        setVisibility(VISIBLE);
        blindBoxIcon.setVisibility(VISIBLE);
    }

    public void showFirstChargeReward() {
        setVisibility(VISIBLE);
        firstChargeIcon.setVisibility(VISIBLE);
    }

    public void hideFirstChargeReward() {
        firstChargeIcon.setVisibility(GONE);
    }

    /**
     * The time is shown as a bare number and the count follows a fixed prefix: time 5, count 3
     * shows "5" and "分钟X3".
     */
    public void showOneToOneReward(int time, int count) {
        setVisibility(VISIBLE);
        oneToOneLayout.setVisibility(VISIBLE);
        oneToOneTimeView.setText("" + time);
        oneToOneCountView.setText("分钟X" + count);
    }
}
