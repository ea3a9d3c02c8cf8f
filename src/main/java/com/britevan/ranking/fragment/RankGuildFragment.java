/*
 * Shows the guild ranking for one of four types, with the first three guilds on a podium and the
 * rest in a RecyclerView list. Tapping a type tab sets type and rebuilds the whole board through
 * getProfit(true), and pull-to-refresh does the same for the current type. loadData triggers the
 * first fetch. In this module it is called when RankFragment shows the page. Every reply stops
 * both the refresh and load-more spinners, and only a full reload (judge true) changes what is
 * displayed.
 */
package com.britevan.ranking.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.britevan.base.base.BaseMVVMFragment;
import com.britevan.buscommon.modelvo.GuildListVO;
import com.britevan.busfinance.httpApi.HttpApiAPPFinance;
import com.britevan.commonview.helper.CoinAnimator;
import com.britevan.ranking.R;
import com.britevan.ranking.adapter.RankGuildAdapter;
import com.britevan.ranking.databinding.FragmentRankGuildBinding;
import com.britevan.ranking.viewmodel.RankGuildViewModel;
import com.britevan.util.image.ImageLoader;
import com.britevan.util.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.common.core.http.HttpListCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 公会
 */
public class RankGuildFragment extends BaseMVVMFragment<FragmentRankGuildBinding, RankGuildViewModel> implements View.OnClickListener {
    /**
     * Reset to 0 on refresh and tab switch and incremented on load-more. getProfit never reads it.
     */
    private int page;
    /**
     * The first up to three rows of the latest full reply, rebuilt on every getProfit(true)
     * success and read only to fill the podium.
     */
    private List<GuildListVO> mListTop = new ArrayList<>();
    private RankGuildAdapter adapter;
    private int rankSecondIndex;
    /**
     * Sent as the first argument of guildList. It starts at 1 to match layoutType0, which initData
     * marks selected.
     */
    private int type = 1;

    public RankGuildFragment() {
    }

    /**
     * This signature is the one RankFragment looks up by reflection. Changing or removing it makes
     * that tab fail to build, and the tab is skipped.
     */
    public RankGuildFragment(Context context, ViewGroup viewGroup, int rankSecondIndex) {
        super(context, viewGroup);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        return R.layout.fragment_rank_guild;
    }

    @Override
    public void initData() {
        // Starts the coin animation on each of the three podium slots.
        CoinAnimator.start(binding.ivCoin1);
        CoinAnimator.start(binding.ivCoin2);
        CoinAnimator.start(binding.ivCoin3);

        // Gives the pull-to-refresh header a transparent primary color.
        binding.smartProfit.setPrimaryColorsId(new int[]{R.color.transparent});

        binding.recyProfit.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adapter = new RankGuildAdapter(mContext);
        binding.recyProfit.setAdapter(adapter);

        // Matches the initial type of 1, so a first tap on layoutType0 is ignored instead of
        // reloading the same board.
        binding.layoutType0.setSelected(true);

        binding.tvType0.getPaint().setFakeBoldText(true);

        // Listeners are attached last, after the adapter exists, because a refresh callback writes
        // into it.
        initListeners();
    }


    @Override
    public void loadData() {
        super.loadData();
        // Fetches only on the first load. Later showings keep the current board until a refresh or
        // tab tap.
        if (isFirstLoadData()) {
            getProfit(true);
        }
    }

    private void initListeners() {
        binding.layoutType0.setOnClickListener(this);
        binding.layoutType1.setOnClickListener(this);
        binding.layoutType2.setOnClickListener(this);
        binding.layoutType3.setOnClickListener(this);

        binding.smartProfit.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down always rebuilds the whole board for the current type.
                page = 0;
                getProfit(true);
            }
        });

        binding.smartProfit.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Runs getProfit(false). Its reply only stops the spinner and leaves the board as
                // it is.
                page++;
                getProfit(false);
            }
        });
    }

    /**
     * With judge true the podium and list are rebuilt from the reply. With judge false a
     * successful reply changes nothing on screen.
     */
    public void getProfit(boolean judge) {
        HttpApiAPPFinance.guildList(type, new HttpListCallback<GuildListVO>() {
            @Override
            public void onHttpRet(int code, String msg, List<GuildListVO> list) {
                // Both spinners are stopped before the result is checked, so they also stop on
                // errors and whichever gesture started the request.
                binding.smartProfit.finishRefresh();
                binding.smartProfit.finishLoadMore();

                // Only code 1 with a non-null list counts as success. Anything else leaves the
                // board unchanged and shows msg in a toast.
                if (code == 1 && list != null) {
                    if (judge) {
                        mListTop.clear();
                        if (list.size() > 0) {
                            mListTop.add(list.get(0));
                        }
                        if (list.size() > 1) {
                            mListTop.add(list.get(1));
                        }
                        if (list.size() > 2) {
                            mListTop.add(list.get(2));
                        }

                        // The list skips the podium rows. With 10 rows the adapter gets rows 3 to
                        // 9. With exactly 3 it gets an empty sublist and tvNone stays hidden. With
                        // 2 or fewer the adapter is cleared and tvNone shown.
                        if (list.size() >= 3) {
                            adapter.setList(list.subList(3, list.size()));
                            binding.tvNone.setVisibility(View.GONE);
                        } else {
                            adapter.clearList();
                            binding.tvNone.setVisibility(View.VISIBLE);
                        }
                        // Each podium slot falls back to the default head image and the
                        // ranking_none text when the reply has no row for it.
                        if (mListTop.size() > 0) {
                            ImageLoader.loadImage(mListTop.get(0).guildAvatar, binding.ivAvatar1, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                            binding.tvName1.setText(mListTop.get(0).guildName);

                            binding.layoutVotes1.setVisibility(View.VISIBLE);
                            // The long cast drops any decimal part before the vote total is shown.
                            binding.tvVotes1.setText("" + (long) mListTop.get(0).guildTotalVotes);
                        } else {
                            binding.ivAvatar1.setImageResource(R.mipmap.icon_main_list_head_default);
                            binding.tvName1.setText(getResources().getString(R.string.ranking_none));

                            // INVISIBLE rather than GONE keeps the empty slot's space, so the
                            // podium layout does not shift.
                            binding.layoutVotes1.setVisibility(View.INVISIBLE);
                        }
                        if (mListTop.size() > 1) {
                            ImageLoader.loadImage(mListTop.get(1).guildAvatar, binding.ivAvatar2, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                            binding.tvName2.setText(mListTop.get(1).guildName);

                            binding.layoutVotes2.setVisibility(View.VISIBLE);
                            binding.tvVotes2.setText("" + (long) mListTop.get(1).guildTotalVotes);
                        } else {
                            binding.ivAvatar2.setImageResource(R.mipmap.icon_main_list_head_default);
                            binding.tvName2.setText(getResources().getString(R.string.ranking_none));

                            binding.layoutVotes2.setVisibility(View.INVISIBLE);
                        }
                        if (mListTop.size() > 2) {
                            ImageLoader.loadImage(mListTop.get(2).guildAvatar, binding.ivAvatar3, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                            binding.tvName3.setText(mListTop.get(2).guildName);

                            binding.layoutVotes3.setVisibility(View.VISIBLE);
                            binding.tvVotes3.setText("" + (long) mListTop.get(2).guildTotalVotes);
                        } else {
                            binding.ivAvatar3.setImageResource(R.mipmap.icon_main_list_head_default);
                            binding.tvName3.setText(getResources().getString(R.string.ranking_none));

                            binding.layoutVotes3.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        // guildList sends no page, so a load-more reply is the board already
                        // shown; appending it would repeat every row.
                    }

                } else {
                    ToastUtil.showToast(msg);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each branch runs only if the tapped tab is not already selected, so repeat taps do not
        // refetch. It then highlights the tapped tab, clears the other three, and reloads from
        // scratch.
        int id = v.getId();
        if (id == R.id.layoutType0) {
            if (!binding.layoutType0.isSelected()) {
                binding.layoutType0.setSelected(true);
                binding.tvType0.getPaint().setFakeBoldText(true);
                // The selected tab gets bold text, the highlight color and a visible indicator.
                // The others get plain text, the grey color and a hidden indicator.
                binding.tvType0.setTextColor(Color.parseColor("#FDAE5E"));
                binding.viewIndicator0.setVisibility(View.VISIBLE);

                binding.layoutType1.setSelected(false);
                binding.tvType1.getPaint().setFakeBoldText(false);
                binding.tvType1.setTextColor(Color.parseColor("#666666"));
                binding.viewIndicator1.setVisibility(View.INVISIBLE);

                binding.layoutType2.setSelected(false);
                binding.tvType2.getPaint().setFakeBoldText(false);
                binding.tvType2.setTextColor(Color.parseColor("#666666"));
                binding.viewIndicator2.setVisibility(View.INVISIBLE);

                binding.layoutType3.setSelected(false);
                binding.tvType3.getPaint().setFakeBoldText(false);
                binding.tvType3.setTextColor(Color.parseColor("#666666"));
                binding.viewIndicator3.setVisibility(View.INVISIBLE);

                page = 0;
                // layoutType0 sends type 1.
                type = 1;
                getProfit(true);
            }
        } else if (id == R.id.layoutType1) {
            if (!binding.layoutType1.isSelected()) {
                binding.layoutType0.setSelected(false);
                binding.tvType0.getPaint().setFakeBoldText(false);
                binding.tvType0.setTextColor(Color.parseColor("#666666"));
                binding.viewIndicator0.setVisibility(View.INVISIBLE);

                binding.layoutType1.setSelected(true);
                binding.tvType1.getPaint().setFakeBoldText(true);
                binding.tvType1.setTextColor(Color.parseColor("#FDAE5E"));
                binding.viewIndicator1.setVisibility(View.VISIBLE);

                binding.layoutType2.setSelected(false);
                binding.tvType2.getPaint().setFakeBoldText(false);
                binding.tvType2.setTextColor(Color.parseColor("#666666"));
                binding.viewIndicator2.setVisibility(View.INVISIBLE);

                binding.layoutType3.setSelected(false);
                binding.tvType3.getPaint().setFakeBoldText(false);
                binding.tvType3.setTextColor(Color.parseColor("#666666"));
                binding.viewIndicator3.setVisibility(View.INVISIBLE);

                page = 0;
                // layoutType1 sends type 2.
                type = 2;
                getProfit(true);
            }
        } else if (id == R.id.layoutType2) {
            if (!binding.layoutType2.isSelected()) {
                binding.layoutType0.setSelected(false);
                binding.tvType0.getPaint().setFakeBoldText(false);
                binding.tvType0.setTextColor(Color.parseColor("#666666"));
                binding.viewIndicator0.setVisibility(View.INVISIBLE);

                binding.layoutType1.setSelected(false);
                binding.tvType1.getPaint().setFakeBoldText(false);
                binding.tvType1.setTextColor(Color.parseColor("#666666"));
                binding.viewIndicator1.setVisibility(View.INVISIBLE);

                binding.layoutType2.setSelected(true);
                binding.tvType2.getPaint().setFakeBoldText(true);
                binding.tvType2.setTextColor(Color.parseColor("#FDAE5E"));
                binding.viewIndicator2.setVisibility(View.VISIBLE);

                binding.layoutType3.setSelected(false);
                binding.tvType3.getPaint().setFakeBoldText(false);
                binding.tvType3.setTextColor(Color.parseColor("#666666"));
                binding.viewIndicator3.setVisibility(View.INVISIBLE);

                page = 0;
                // layoutType2 sends type 3.
                type = 3;
                getProfit(true);
            }
        } else if (id == R.id.layoutType3) {
            if (!binding.layoutType3.isSelected()) {
                binding.layoutType0.setSelected(false);
                binding.tvType0.getPaint().setFakeBoldText(false);
                binding.tvType0.setTextColor(Color.parseColor("#666666"));
                binding.viewIndicator0.setVisibility(View.INVISIBLE);

                binding.layoutType1.setSelected(false);
                binding.tvType1.getPaint().setFakeBoldText(false);
                binding.tvType1.setTextColor(Color.parseColor("#666666"));
                binding.viewIndicator1.setVisibility(View.INVISIBLE);

                binding.layoutType2.setSelected(false);
                binding.tvType2.getPaint().setFakeBoldText(false);
                binding.tvType2.setTextColor(Color.parseColor("#666666"));
                binding.viewIndicator2.setVisibility(View.INVISIBLE);

                binding.layoutType3.setSelected(true);
                binding.tvType3.getPaint().setFakeBoldText(true);
                binding.tvType3.setTextColor(Color.parseColor("#FDAE5E"));
                binding.viewIndicator3.setVisibility(View.VISIBLE);

                page = 0;
                // layoutType3 sends type 0, so the tab order and type values do not follow the
                // same sequence.
                type = 0;
                getProfit(true);
            }
        }
    }
}
