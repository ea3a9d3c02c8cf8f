package com.britevan.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.buspersonalcenter.httpApi.HttpApiUserController;

import app.common.core.http.HttpCallback;

/**
 * 资料 tab of the home page: the user's basic profile (nickname, age, height, weight, city,
 * signature), loaded with getUserInfo.
 */
public class BasicInfoFragment extends Fragment {

    private long userId;
    private LinearLayout content;

    public BasicInfoFragment() {
    }

    public BasicInfoFragment(Long userId) {
        Bundle args = new Bundle();
        args.putLong("userId", userId);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The user comes from the arguments, which the system hands back when it re-creates the page.
        userId = getArguments() != null ? getArguments().getLong("userId") : 0;
        content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(30, 20, 30, 20);
        HttpApiUserController.getUserInfo(userId, new HttpCallback<ApiUserInfo>() {
            @Override
            public void onHttpRet(int code, String msg, ApiUserInfo info) {
                if (code == 1 && info != null && content != null) {
                    content.removeAllViews();
                    addRow("昵称", info.username);
                    addRow("年龄", info.age > 0 ? String.valueOf(info.age) : null);
                    addRow("身高", info.height > 0 ? info.height + "cm" : null);
                    addRow("体重", info.weight > 0 ? info.weight + "kg" : null);
                    addRow("城市", info.city);
                    addRow("签名", info.signature);
                }
            }
        });
        return content;
    }

    @Override
    public void onDestroyView() {
        // A reply that comes after the page is gone finds no content and builds no rows.
        content = null;
        super.onDestroyView();
    }

    /**
     * Empty values are shown as 未填写.
     */
    private void addRow(String label, String value) {
        TextView row = new TextView(getContext());
        row.setPadding(0, 12, 0, 12);
        row.setText(label + "    " + (TextUtils.isEmpty(value) ? "未填写" : value));
        content.addView(row);
    }
}
