/*
 * Builds a feed screen: a pull-to-refresh container that holds an ad banner, a horizontal topic
 * strip, and a two-page ViewPager of TrendListFragment feeds switched by two header tabs. initView
 * finds the views and wires the listeners, and initData fetches ads and topics. A pull fetches ads
 * and topics again and calls refreshData on both feed pages. updateTitle keeps the header styling
 * in step with the pager; a header tap only moves the pager and lets onPageSelected restyle. Photo
 * or video results that return with RESULT_OK are forwarded to the publish route.
 */
package com.britevan.trend.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.britevan.base.adapter.BaseFragmentAdapter;
import com.britevan.base.base.BaseFragment;
import com.britevan.busdynamiccircle.apicontroller.httpApi.HttpApiDynamicController;
import com.britevan.commonview.view.BannerBinder;
import com.britevan.libuser.entity.AppVideoTopic;
import com.britevan.libuser.httpApi.HttpApiAppLogin;
import com.britevan.libuser.model.AppAds;
import com.britevan.trend.R;
import com.britevan.trend.adapter.TopicAdapter;
import com.britevan.util.view.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.common.core.http.HttpListCallback;

import java.util.ArrayList;
import java.util.List;

public class TrendFragment extends BaseFragment {

    /**
     * The outer pull-to-refresh. Its spinner is stopped only in the ad-list callback, so a pull
     * ends when the ad request answers, whatever the topic and feed requests do.
     */
    private SmartRefreshLayout refreshCommunity;

    private ViewPager viewPager;
    /**
     * The list index is both the pager position and the header index: 0 is the all feed and 1 is
     * the feed built with type 2. updateTitle and both header click handlers depend on this order.
     */
    private List<Fragment> mFragments;

    RecyclerView recyclerView;

    TopicAdapter adapter;

    LinearLayout topicLl;

    private LinearLayout layoutAll;
    private LinearLayout layoutFollow;
    private TextView tvAll;
    private TextView tvFollow;
    private View viewAllIndicator;
    private View viewFollowIndicator;

    /**
     * Fragments need a public no-argument constructor for re-creation by the system.
     */
    public TrendFragment() {
    }

    /**
     * The main screen builds its tab pages through this constructor.
     */
    public TrendFragment(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trend;
    }

    @Override
    protected void initView() {
        refreshCommunity = mParentView.findViewById(R.id.refreshCommunity);
        viewPager = (ViewPager) mParentView.findViewById(R.id.viewPager);
        recyclerView = (RecyclerView) mParentView.findViewById(R.id.recyclerView);

        topicLl = (LinearLayout) mParentView.findViewById(R.id.topicLl);

        layoutAll = mParentView.findViewById(R.id.layoutAll);
        tvAll = mParentView.findViewById(R.id.tvAll);
        viewAllIndicator = mParentView.findViewById(R.id.viewAllIndicator);
        layoutFollow = mParentView.findViewById(R.id.layoutFollow);
        tvFollow = mParentView.findViewById(R.id.tvFollow);
        viewFollowIndicator = mParentView.findViewById(R.id.viewFollowIndicator);

        //全部  选中
        layoutAll.setSelected(true);
        tvAll.setTextColor(Color.parseColor("#333333"));
        tvAll.getPaint().setFakeBoldText(true);

        adapter = new TopicAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpaceItemDecoration(getContext(), 0, 10f, 0));

        mFragments = new ArrayList<Fragment>();
        // Both feeds are built with refresh turned off (third argument false), which disables
        // their own pull gesture; this fragment's pull reaches them through refreshData instead.
        mFragments.add(new TrendListFragment(0, 0, false));
        mFragments.add(new TrendListFragment(2, 0, false));

        // The child fragment manager ties the two pages to this fragment's lifecycle rather than
        // the activity's.
        viewPager.setAdapter(new BaseFragmentAdapter(this.getChildFragmentManager(), mFragments));
        viewPager.setCurrentItem(0);            //设置当前页面
        // With only two pages, a limit of 3 keeps both pages alive, so switching tabs never
        // re-creates a feed.
        viewPager.setOffscreenPageLimit(3);     //缓存

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) { 
                // Runs for swipes and for programmatic setCurrentItem calls, so the header state
                // follows the pager in both cases.
                updateTitle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        layoutAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected flag set by updateTitle decides whether a tap does anything;
                // tapping the current tab is ignored.
                if(!layoutAll.isSelected()) 
                    viewPager.setCurrentItem(0);
            }
        });
        layoutFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!layoutFollow.isSelected())            
                    viewPager.setCurrentItem(1);
            }
        });

        layoutBanner = (LinearLayout) mParentView.findViewById(R.id.layoutBanner);
        convenientBanner = (ConvenientBanner) mParentView.findViewById(R.id.convenientBanner);

        refreshCommunity.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getAdsList();
                getTopicList();
                // The raw double cast only works because every page is a TrendListFragment, which
                // extends BaseFragment. A page of any other Fragment type would throw
                // ClassCastException here.
                for (BaseFragment fragment : (List<BaseFragment>) (List) mFragments) {
                    fragment.refreshData();
                }
            }
        });
    }


    /**
     * Applies selected styling (#333333, bold, indicator visible) to one header and unselected
     * styling (#666666, regular, indicator invisible) to the other. Positions other than 0 and 1
     * change nothing.
     */
    private void updateTitle(int position) {
        if(position == 0) {  
            //全部  选中
            layoutAll.setSelected(true);
            tvAll.setTextColor(Color.parseColor("#333333"));  
            tvAll.getPaint().setFakeBoldText(true);
            viewAllIndicator.setVisibility(View.VISIBLE);
            //关注  未选中
            layoutFollow.setSelected(false);
            tvFollow.setTextColor(Color.parseColor("#666666"));
            tvFollow.getPaint().setFakeBoldText(false);
            viewFollowIndicator.setVisibility(View.INVISIBLE);
        }else if (position == 1) {
            //全部   未选中
            layoutAll.setSelected(false);
            tvAll.setTextColor(Color.parseColor("#666666"));  
            tvAll.getPaint().setFakeBoldText(false);
            viewAllIndicator.setVisibility(View.INVISIBLE);
            //关注   选中
            layoutFollow.setSelected(true);
            tvFollow.setTextColor(Color.parseColor("#333333"));  
            tvFollow.getPaint().setFakeBoldText(true);
            viewFollowIndicator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        // Child pages are not asked to load here; TrendListFragment has its own initData that
        // requests its first page.
        getAdsList();
        getTopicList();
    }

    private void getTopicList() {
        HttpApiDynamicController.getTopicList(0, 6, new HttpListCallback<AppVideoTopic>() {
            @Override
            public void onHttpRet(int retType, String retMsg, List<AppVideoTopic> data) {
                // The row is shown only when the result code is 1 and at least one topic came
                // back. A failure, null or empty list hides the whole topicLl row rather than
                // showing an empty strip.
                if (retType == 1 && data != null && data.size() > 0) {
                    adapter.setList(data);
                    topicLl.setVisibility(View.VISIBLE);
                } else {
                    topicLl.setVisibility(View.GONE);
                }
            }
        });
    }


    //广告图
    private ConvenientBanner convenientBanner;
    private LinearLayout layoutBanner;
    private void getAdsList() {
        // The layoutBanner container is shown only when the result code is 1 and the list is
        // non-empty; otherwise it is hidden.
        HttpApiAppLogin.adslist(21, 21, new HttpListCallback<AppAds>() {
            @Override
            public void onHttpRet(int retType, String retMsg, List<AppAds> data) {
                if (retType == 1 && data != null && data.size() > 0) {
                    layoutBanner.setVisibility(View.VISIBLE);
                    BannerBinder.bind(convenientBanner, data, getActivity());
                } else {
                    layoutBanner.setVisibility(View.GONE);
                }
                // Runs in both branches, so a failed or empty ad response still ends the pull
                // spinner.
                refreshCommunity.finishRefresh();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK results are handled; requestCode 1003 carries a picture list and 1004
        // carries a video path and duration.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1003) {   //照片回调
                ArrayList<Parcelable> pictureList = intent.getParcelableArrayListExtra("pictureList");
                // The picture list goes through withObject, not as a parcelable extra.
                ARouter.getInstance().build("/KlcVideoCommon/TrendPublishActivity").withObject("pictureList", pictureList).navigation();
            } else if (requestCode == 1004) {   //视频回调
                String videoPath = intent.getStringExtra("videoPath");
                // The duration falls back to 0 when the extra is missing.
                long videoDuration = intent.getLongExtra("videoDuration", 0);
                ARouter.getInstance().build("/KlcVideoCommon/TrendPublishActivity").withString("videoPath", videoPath).withLong("videoDuration", videoDuration).navigation();
            }
        }
    }
}
