/*
 * Lists the current user's trend records in a vertical list, fetched 30 per page. initData
 * requests page 0 and replaces the adapter's contents; each pull-up load-more bumps the shared
 * page counter and appends the next page. The response callback ends the load-more animation and,
 * when a load-more fails, steps the counter back.
 */
package com.britevan.me.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseFragment;
import com.britevan.buspersonalcenter.httpApi.HttpApiUserController;
import com.britevan.libuser.model.AppTrendsRecord;
import com.britevan.me.R;
import com.britevan.me.adapter.TimeAxisAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import app.common.core.http.HttpListCallback;

import java.util.List;

public class MyTimeAxisFragment extends BaseFragment {

    /**
     * 刷新加载
     */
    private SmartRefreshLayout refreshLoadTrend;
    /**
     * adapter
     */
    private TimeAxisAdapter myTimeAxisAdapter;
    /**
     * page
     */
    private int page = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_time_axis;
    }

    @Override
    protected void initView() {
        refreshLoadTrend = mParentView.findViewById(R.id.refreshLoadTrend);

        RecyclerView mRecyclerView = mParentView.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        myTimeAxisAdapter = new TimeAxisAdapter(getContext());
        mRecyclerView.setAdapter(myTimeAxisAdapter);
        refreshLoadTrend.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; the callback undoes this if the load fails.
                page++;
                getMyTrends(false);
            }
        });
    }

    @Override
    protected void initData() {
        // Resetting here makes a reload start again from the first page.
        page = 0;
        getMyTrends(true);
    }

    /**
     * 动态
     *
     * @param isRefresh 是否刷新
     */
    private void getMyTrends(boolean isRefresh) {
        HttpApiUserController.getMyTrendsTime(page, 30, new HttpListCallback<AppTrendsRecord>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppTrendsRecord> recordLists) {
                // Called on every response, successful or not, so the footer never stays loading.
                refreshLoadTrend.finishLoadMore();
                // Only code 1 with a non-null list counts as success.
                if (code == 1 && null != recordLists) {
                    if (isRefresh) {
                        myTimeAxisAdapter.setList(recordLists);
                    } else {
                        myTimeAxisAdapter.insertList(recordLists);
                    }
                } else if (!isRefresh) {
                    // For example, a failed request for page 2 returns page to 1, so the next
                    // pull-up asks for page 2 again.
                    page--;
                }

            }
        });

    }
}
