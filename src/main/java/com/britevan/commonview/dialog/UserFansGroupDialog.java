package com.britevan.commonview.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

/**
 * The fan group of the anchor of arg "anchorId", offered once the user follows them. The repo
 * holds no call about fan groups, so the dialog only names it; a tap closes it.
 */
public class UserFansGroupDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(40, 40, 40, 40);
        tv.setText("已关注，欢迎加入TA的粉丝团");
        tv.setOnClickListener(v -> dismiss());
        return tv;
    }
}
