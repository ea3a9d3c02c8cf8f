/*
 * Shows a vertical list of halls from HttpApiHome.lobbyAttention, paged 30 at a time with
 * pull-to-refresh and load-more, and plays a voice clip for an item on request. The adapter
 * reports play and stop requests through its VoicePlayListener, which drives a VodPlayerHelper;
 * when playback completes, the helper tells the adapter to clear its playing state. Audio is
 * stopped and the playing state cleared when the list is refreshed, when the fragment is hidden
 * and when it pauses. pageIndex is shared between the listeners and getRecommendData.
 */
package com.britevan.main.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseFragment;
import com.britevan.buscommon.AppHomeHallDTO;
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
import app.common.core.http.PageInfo;
import app.common.core.http.HttpPageListCallback;

import java.util.List;

public class HorizontalFollowLiveFragment extends BaseFragment {
    private RefreshLayout refreshLayout;
    private int pageIndex = 0;
    /**
     * Assigned near the end of initView; the null checks below guard stop calls that could run
     * before that assignment.
     */
    private VodPlayerHelper voicePlayerUtil;
    private RecommendAdapter adapter;

    private void getAdsList() {
        HttpApiAppLogin.adslist(31, 31, new HttpListCallback<AppAds>() {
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
        // Starting at page 0 with isRefresh true makes the first reply replace the list.
        pageIndex = 0;
        getRecommendData(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_horizontal_follow;
    }

    @Override
    protected void initView() {
        RecyclerView recyclerView = mParentView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        adapter = new RecommendAdapter(getActivity());
        adapter.setLiveSource(-1L, "", -1, -1L, 1);
        adapter.setSortType(0);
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
                // Advanced before the request: with pages 0 to 2 loaded, this requests page 3.
                pageIndex++;
                getRecommendData(false);
            }
        });
        // voicePlayerUtil is read when this callback fires, not here, so it refers to the helper
        // assigned a few lines below; needPlay true starts playUrl, and false stops the current
        // clip.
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
        voicePlayerUtil = new VodPlayerHelper();
        voicePlayerUtil.setOnVoicePlayListener(new VodPlayerHelper.VoicePlayListener() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onComplete() {
                // A clip that ends on its own clears the adapter's playing state, the same reset
                // used wherever audio is stopped.
                adapter.clearPlaying();
            }
        });
    }

    public void getRecommendData(boolean isRefresh) {
        HttpApiHome.lobbyAttention(-1, pageIndex,30,new HttpPageListCallback<AppHomeHallDTO>() {
            @Override
            public void onHttpRet(int code, String msg, PageInfo pageBean, List<AppHomeHallDTO> list) {
                // Both indicators are finished on every reply, so neither a refresh nor a
                // load-more stays stuck, even on error.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (code == 1 && list != null) {
                    // A refresh replaces all rows, so any clip that was playing is stopped and the
                    // playing state is cleared after the new items are set.
                    if(isRefresh){
                        adapter.setItems(list);
                        //关闭音频
                        if(voicePlayerUtil!=null){
                            voicePlayerUtil.stop();
                        }
                        adapter.clearPlaying();
                    }else{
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
        // Only hiding triggers cleanup; becoming visible leaves playback untouched until a new
        // play request arrives.
        if (!showed) {
            if (voicePlayerUtil != null) {
                voicePlayerUtil.stop();
            }
            adapter.clearPlaying();
        }
    }

    @Override
    public void onPauseFragment() {
        super.onPauseFragment();
        // Same cleanup as hiding: audio stops and the playing state resets when the fragment
        // pauses.
        if (voicePlayerUtil != null) {
            voicePlayerUtil.stop();
        }
        adapter.clearPlaying();
    }
}
