/*
 * Shows a vertical recommendation list from HttpApiHome.getHomeDataList, paged 30 at a time with
 * pull-to-refresh and load-more, and plays voice clips for items through a VodPlayerHelper. The
 * adapter asks for play or stop through its VoicePlayListener, and the helper reports completion
 * back so that the adapter clears its playing state. Audio is stopped and the playing state
 * cleared on refresh, when the fragment is hidden and when it pauses. pageIndex is shared by the
 * two listeners and the fetch, which reads it when the request is built.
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

import java.util.List;

public class HorizontalRecommendFragment extends BaseFragment {
    private RefreshLayout refreshLayout;
    /**
     * Zero-based page for the next fetch; initData does not reset it, so the first load relies on
     * this starting value of 0.
     */
    private int pageIndex = 0;
    private VodPlayerHelper voicePlayerUtil;
    private RecommendAdapter adapter;

    private void getAdsList() {
        HttpApiAppLogin.adslist(3, 12, new HttpListCallback<AppAds>() {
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
        // Loads with isRefresh true, so the reply replaces the adapter's items.
        getRecommendData(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_horizontal_recommend;
    }

    @Override
    protected void initView() {
        RecyclerView recyclerView = mParentView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        adapter = new RecommendAdapter(getActivity());
        adapter.setLiveSource(-1L, "", -1, -1L, 0);
        adapter.setSortType(0);
        recyclerView.setAdapter(adapter);
        refreshLayout = mParentView.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before fetching, since getRecommendData passes pageIndex straight into the
                // request.
                pageIndex = 0;
                getRecommendData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // After pages 0 and 1 are loaded, this makes pageIndex 2 and asks for the third
                // page.
                pageIndex++;
                getRecommendData(false);
            }
        });
        // The helper is read when a request arrives, so it is the one assigned just below;
        // needPlay false stops the current clip.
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
                // A clip that ends on its own resets the adapter's playing state, the same reset
                // done on the stop paths.
                adapter.clearPlaying();
            }
        });
    }

    //获取推荐数据
    public void getRecommendData(boolean isRefresh) {
        // Only pageIndex changes between calls and every other argument is fixed, so refresh and
        // load-more differ only in the page requested and in how the reply is applied.
        HttpApiHome.getHomeDataList(
                "", //地区
                -1L,
                -1L,
                -1,
                1,
                -1,
                -1,
                pageIndex, //页码
                30, //每页最大数
                -1, //性别
                "",
                -1L,
                new HttpListCallback<AppHomeHallDTO>() {
                    @Override
                    public void onHttpRet(int code, String msg, List<AppHomeHallDTO> list) {
                        // Both indicators stop on every reply, whichever one started the request.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Success is judged by the code alone; on refresh the reply replaces every
                        // row, and any clip that was playing is stopped.
                        if (code == 1) {
                            if (isRefresh){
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
        // Cleanup runs only when the fragment becomes hidden; showing it again does not restart
        // audio.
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
        // Pausing stops audio and clears the playing state the same way hiding does.
        if (voicePlayerUtil != null) {
            voicePlayerUtil.stop();
        }
        adapter.clearPlaying();
    }
}
