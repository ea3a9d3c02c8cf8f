package com.britevan.shortvideo.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * 视频 tab of the home page (the user's short videos), shown only in video builds (isVideo or
 * containShortVideo). The repo holds no call that lists a user's videos, so the tab shows that
 * there are none.
 */
public class MyViewFragment extends Fragment {

    private long userId;

    public MyViewFragment() {
    }

    public MyViewFragment(Long userId) {
        this.userId = userId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView empty = new TextView(getContext());
        empty.setGravity(Gravity.CENTER);
        empty.setPadding(0, 60, 0, 60);
        empty.setText("暂无视频");
        return empty;
    }
}
