/*
 * Shows a paged, pull-to-refresh list of browse records fetched through
 * HttpApiUserController.browseRecord. initData attaches a BrowseAdapter to the RecyclerView,
 * registers refresh and load-more listeners, and starts the first load. Each listener first
 * adjusts the shared page field, then calls loadRecords. loadRecords asks for 30 records of that
 * page. It replaces the adapter list on a refresh and appends on a load-more, and only a refresh
 * updates the empty-state tip.
 */
package com.britevan.fans.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.buscommon.modelvo.ApiUserBrowse;
import com.britevan.buspersonalcenter.httpApi.HttpApiUserController;
import com.britevan.fans.R;
import com.britevan.fans.adapter.BrowseAdapter;
import com.britevan.fans.databinding.ActivityBrowseBinding;
import com.britevan.fans.viewmodel.BrowseViewModel;
import com.britevan.util.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.common.core.http.HttpListCallback;

import java.util.List;

/**
 * 浏览页面
 */
@Route(path = "/KlcFans/BrowseActivity")
public class BrowseActivity extends BaseMVVMActivity<ActivityBrowseBinding, BrowseViewModel> {

    private BrowseAdapter browseAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_browse;
    }

    /**
     * Zero-based page index shared by both listeners and loadRecords. A refresh resets it to 0,
     * and a load-more raises it before the request goes out. For example, after the initial load
     * of page 0, the first load-more requests page 1.
     */
    private int page = 0;

    @Override
    public void initData() {
        setTitle("谁看过我");

        browseAdapter = new BrowseAdapter(this);
        binding.rvBrowse.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.rvBrowse.setAdapter(browseAdapter);

        binding.smartBrowse.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 0;
                loadRecords(true);
            }
        });
        binding.smartBrowse.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                loadRecords(false);
            }
        });

        // The first load uses the initial page value of 0 directly, without going through the
        // refresh listener.
        loadRecords(true);
    }

    /**
     * 加载浏览记录
     *
     * @param isFresh 是否刷新
     */
    private void loadRecords(final boolean isFresh) {
        HttpApiUserController.browseRecord(page, 30, new HttpListCallback<ApiUserBrowse>() {
            @Override
            public void onHttpRet(int code, String msg, List<ApiUserBrowse> list) {
                // Both finish calls run on every reply, so whichever gesture started the request,
                // its indicator stops.
                binding.smartBrowse.finishRefresh();
                binding.smartBrowse.finishLoadMore();
                // A failing code or a null list only shows the server message. The list stays as it
                // was, and a failed load-more steps the page index back.
                if (code == 1 && list != null) {
                    if (isFresh) {
                        browseAdapter.setList(list);
                        // The tip is only updated on a refresh; appended pages never show or hide
                        // it. An empty refresh result therefore keeps the tip visible until a
                        // later refresh returns rows.
                        if (list.size() > 0) {
                            binding.tvTip.setVisibility(View.GONE);
                        } else {
                            binding.tvTip.setVisibility(View.VISIBLE);
                        }
                    } else {
                        browseAdapter.insertList(list);
                    }
                } else {
                    if (!isFresh) {
                        page--;
                    }
                    ToastUtil.showToast(msg);
                }
            }
        });
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
