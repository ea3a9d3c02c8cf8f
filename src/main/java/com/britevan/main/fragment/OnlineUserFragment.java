/*
 * Pages a vertical list of nearby users from getHomeDataList, 30 per page: pull-to-refresh
 * replaces the list and load-more appends to it. The filter fields address, sex and tabId go into
 * every request, and setSelectCondition and the city event change them and restart at page 0. A
 * single VodPlayerHelper plays one voice clip at a time. The adapter's listener starts or stops
 * it, and completion, hiding, pausing and a refresh all clear the adapter's playing mark. initView
 * must run before any reply arrives, because the callbacks use refreshLayout and adapter
 * unchecked. initView also registers with EventBus, which onDestroy undoes.
 */
package com.britevan.main.fragment;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseFragment;
import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.commonview.bean.CityBean;
import com.britevan.libuser.httpApi.HttpApiAppLogin;
import com.britevan.libuser.httpApi.HttpApiHome;
import com.britevan.libuser.model.AppAds;
import com.britevan.main.R;
import com.britevan.main.adapter.RecommendAdapter;
import com.britevan.util.utils.VodPlayerHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.common.core.http.HttpListCallback;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Nearby list ("附近的人", hosted by OnlineUserActivity and the main screen's 附近 tab), filtered by
 * city, sex and tab, with the same single-player voice preview as the other horizontal lists. It
 * reloads on a city event or a new filter selection.
 */
public class OnlineUserFragment extends BaseFragment {
    private RefreshLayout refreshLayout;
    /**
     * Zero-based page of the latest request. Load-more increments it before asking, and a failed
     * load-more steps it back.
     */
    private int pageIndex = 0;
    /**
     * Starting filter values, sent unchanged until setSelectCondition or a city event replaces
     * them.
     */
    private int sex = -1;
    private String tabId = "";
    private String address = "";
    private VodPlayerHelper voicePlayerUtil;
    private RecommendAdapter adapter;

    public OnlineUserFragment() {
    }

    public OnlineUserFragment(Context context, ViewGroup container) {
        super(context, container);
    }

    private void getAdsList() {
        // Success with a non-empty list sets the ads. Any failure, null or empty list clears them,
        // so earlier ads do not linger.
        HttpApiAppLogin.adslist(4, 13, new HttpListCallback<AppAds>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppAds> appAdsList) {
                if (code == 1 && null != appAdsList && appAdsList.size() > 0) {
                    adapter.setAds(appAdsList);
                } else {
                    adapter.clearAds();
                }
            }
        });
    }

    @Override
    protected void initData() {
        getRecommendData(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_horizontal_near;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        RecyclerView recyclerView = mParentView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new RecommendAdapter(getActivity());
        // The adapter gets the address held when the view is built. onCityEvent repeats this call
        // with the new city.
        adapter.setLiveSource(-1L, address, 8, -1L, 0);
        adapter.setSortType(1);
        recyclerView.setAdapter(adapter);
        refreshLayout = mParentView.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 0;
                getRecommendData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after pages 0 and 1 have loaded, load-more asks for page 2; if that
                // reply fails, pageIndex drops back to 1 and the next load-more asks for page 2
                // again.
                pageIndex++;
                getRecommendData(false);
            }
        });
        adapter.setOnHorizontalRecommendListener(new RecommendAdapter.VoicePlayListener() {
            @Override
            public void onVoicePlay(String playUrl, boolean needPlay) {
                if (needPlay) {
                    voicePlayerUtil.play(playUrl);
                } else {
                    voicePlayerUtil.stop();
                }
            }
        });
        // The adapter's play listener above refers to this player, but it only fires on a tap,
        // which comes after this line has run.
        voicePlayerUtil = new VodPlayerHelper();
        voicePlayerUtil.setOnVoicePlayListener(new VodPlayerHelper.VoicePlayListener() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onComplete() {
                adapter.clearPlaying();
            }
        });
    }

    /**
     * Restarting at page 0 with a refresh replaces the rows fetched under the old filter instead
     * of appending to them.
     */
    public void setSelectCondition(int sex, String tabId, String address) {
        this.sex = sex;
        this.tabId = tabId;
        this.address = address;
        pageIndex = 0;
        getRecommendData(true);
    }

    public void getRecommendData(boolean isRefresh) {
        // Only address, page, page size, sex and tabId vary; every other argument is passed as -1
        // or -1L.
        HttpApiHome.getHomeDataList(
                address, //地区
                -1L,
                -1L,
                -1,
                -1,
                -1,
                -1,
                pageIndex, //页码
                30, //每页最大数
                sex, //性别
                tabId,
                -1L,
                new HttpListCallback<AppHomeHallDTO>() {
                    @Override
                    public void onHttpRet(int code, String msg, List<AppHomeHallDTO> list) {
                        // Both indicators are stopped on every reply, success or failure, since
                        // either gesture may have started the request.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (code == 1) {
                            if (isRefresh) {
                                // A refresh replaces all rows, so any clip still playing is
                                // stopped and the playing mark is cleared to avoid pointing at a
                                // row that may be gone.
                                adapter.setItems(list);
                                //关闭音频
                                if(voicePlayerUtil!=null){
                                    voicePlayerUtil.stop();
                                }
                                adapter.clearPlaying();
                            } else {
                                // After a failed refresh the old rows stay and pageIndex remains
                                // 0.
                                adapter.loadData(list);
                            }

                        } else if (!isRefresh) {
                            // A failed load-more asks for the same page again next time.
                            pageIndex--;
                        }
                    }
                });
    }

    @Override
    public void setShowed(boolean showed) {
        super.setShowed(showed);
        if (!showed) {
            // The player and the adapter exist only once initView has run, hence the null check
            // (a tab that was never shown is told it is hidden too).
            if (voicePlayerUtil != null) {
                voicePlayerUtil.stop();
                adapter.clearPlaying();
            }
        }
    }

    @Override
    public void onPauseFragment() {
        super.onPauseFragment();
        // Pausing stops playback the same way hiding does, with the same guard for a view that was
        // never built.
        if (voicePlayerUtil != null) {
            voicePlayerUtil.stop();
            adapter.clearPlaying();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityEvent(CityBean event) {
        // A null event is ignored and keeps the current city and list.
        if (event != null) {
            address = event.name;
            adapter.setLiveSource(-1L, address, 8, -1L, 0);
            pageIndex = 0;
            getRecommendData(true);
        }
    }

    @Override
    public void onDestroy() {
        // This balances the register in initView. Without it the bus would keep delivering city
        // events to a destroyed page.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
