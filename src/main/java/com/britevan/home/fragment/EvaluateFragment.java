package com.britevan.home.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * 评价 tab of the home page (1v1 call reviews of the user). The repo holds no call that lists
 * them, so the tab shows that there are none.
 */
public class EvaluateFragment extends Fragment {

    private long userId;

    public EvaluateFragment() {
    }

    public EvaluateFragment(Long userId) {
        this.userId = userId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView empty = new TextView(getContext());
        empty.setGravity(Gravity.CENTER);
        empty.setPadding(0, 60, 0, 60);
        empty.setText("暂无评价");
        return empty;
    }
}
