package com.britevan.main.fragment;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseFragment;
import com.britevan.main.R;

/**
 * Online-users page ("附近的人"), hosted by OnlineUserActivity and listed in
 * MainTabConfig.tabFragments. The repo holds no request for its users, so the list stays empty.
 */
public class OnlineUserFragment extends BaseFragment {

    public OnlineUserFragment() {
    }

    public OnlineUserFragment(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_online_user;
    }

    @Override
    protected void initView() {
        RecyclerView recyclerView = mParentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void initData() {
    }
}
