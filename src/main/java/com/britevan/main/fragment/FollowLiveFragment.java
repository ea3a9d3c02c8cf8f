/*
 * Shows a pull-to-refresh, two-column grid of halls fetched 30 at a time through
 * HttpApiHome.lobbyAttention, with an ad banner above it. The callbacks started by initData write
 * into the adapter, banner views and refresh layout, so initView must have looked these up before
 * any reply arrives. pageIndex is shared by the refresh and load-more listeners and by
 * getRecommendData: refresh resets it to 0 and replaces the grid, while load-more advances it and
 * appends. Refresh also fetches the banner ads again; initData loads them once at start.
 */
package com.britevan.main.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.britevan.base.base.BaseFragment;
import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.commonview.view.BannerBinder;
import com.britevan.libuser.httpApi.HttpApiAppLogin;
import com.britevan.libuser.httpApi.HttpApiHome;
import com.britevan.libuser.model.AppAds;
import com.britevan.main.R;
import com.britevan.main.adapter.HomeHallAdapter;
import com.britevan.util.view.ItemLayout;
import com.britevan.util.view.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.common.core.http.HttpListCallback;
import app.common.core.http.PageInfo;
import app.common.core.http.HttpPageListCallback;

import java.util.List;

public class FollowLiveFragment extends BaseFragment {
    private ConvenientBanner convenientBanner;
    private ItemLayout layoutBanner;
    private RefreshLayout refreshLayout;
    private HomeHallAdapter adapter;
    /**
     * Zero-based page to request next; it stays at the last page loaded after a success and is
     * rolled back when a load-more fails.
     */
    private int pageIndex = 0;

    private void getAdsList() {
        HttpApiAppLogin.adslist(31, 31, new HttpListCallback<AppAds>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppAds> appAdsList) {
                // The banner row is shown only for a successful reply with at least one ad; an
                // error code, a null list or an empty list hides the whole layoutBanner instead of
                // leaving an empty carousel.
                if (code == 1 && null != appAdsList && appAdsList.size() > 0) {
                    BannerBinder.bind(convenientBanner, appAdsList, getActivity());
                    layoutBanner.setVisibility(View.VISIBLE);
                } else {
                    layoutBanner.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void initData() {
        getAdsList();
        // Starts from the first page, and isRefresh true makes the reply replace the items instead
        // of appending to them.
        pageIndex = 0;
        getRecommendData(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow_live;
    }

    @Override
    protected void initView() {
        layoutBanner = mParentView.findViewById(R.id.layoutBanner);
        convenientBanner = mParentView.findViewById(R.id.convenientBanner);
        RecyclerView recyclerView = mParentView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new HomeHallAdapter(getActivity());
        adapter.setTrackInfo(-1L, "", -1, -1L, 1);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpaceItemDecoration(getActivity(), 0, 6f, 5f));
        refreshLayout = mParentView.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before the request because getRecommendData reads pageIndex when it builds
                // the call.
                pageIndex = 0;
                getRecommendData(true);
                getAdsList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the call: after pages 0 and 1 are loaded, pageIndex is 1, and
                // this asks for page 2 with up to 30 items.
                pageIndex++;
                getRecommendData(false);
            }
        });
    }

    public void getRecommendData(boolean isRefresh) {
        HttpApiHome.lobbyAttention(-1, pageIndex,30,new HttpPageListCallback<AppHomeHallDTO>() {
            @Override
            public void onHttpRet(int code, String msg, PageInfo pageBean, List<AppHomeHallDTO> list) {
                // Both finish calls run on every reply, success or failure, so whichever indicator
                // started this request stops spinning.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (code == 1 && list != null) {
                    // Refresh replaces the adapter's halls; load-more appends the new page after
                    // the ones already shown.
                    if (isRefresh) {
                        adapter.setHalls(list);
                    } else {
                        adapter.loadData(list);
                    }
                } else if (!isRefresh) {
                    // A failed load-more asks for the same page again next time.
                    pageIndex--;
                }
            }
        });
    }
}
