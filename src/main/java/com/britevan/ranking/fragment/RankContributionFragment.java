/*
 * Shows a contribution ranking as a three-slot podium, a paged list of the remaining entries and,
 * optionally, a row with the current user's own entry. initData wires the views and listeners, and
 * loadData fetches once on first load. The refresh, load-more and four tab handlers all lead into
 * getProfit, with getMyProfit called alongside whenever showMeRank is set. The shared fields page,
 * type and sex form the request for both calls, and page is reset to 0 before every refresh-style
 * fetch. mListTop holds the podium entries from the latest refresh and is read by the podium click
 * handlers.
 */
package com.britevan.ranking.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseMVVMFragment;
import com.britevan.busfinance.httpApi.HttpApiAPPFinance;
import com.britevan.commonview.helper.CoinAnimator;
import com.britevan.commonview.helper.SexAgeHelper;
import com.britevan.libuser.model.RanksDto;
import com.britevan.ranking.R;
import com.britevan.ranking.adapter.RankContributionAdapter;
import com.britevan.ranking.databinding.FragmentRankContributionBinding;
import com.britevan.ranking.viewmodel.RankContributionViewModel;
import com.britevan.util.image.ImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.StringUtils;
import com.britevan.util.utils.ToastUtil;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.common.core.http.HttpListCallback;
import app.common.core.http.UserSession;

import java.util.ArrayList;
import java.util.List;

public class RankContributionFragment extends BaseMVVMFragment<FragmentRankContributionBinding, RankContributionViewModel> implements View.OnClickListener {

    private int rankSecondIndex;

    /**
     * Adapter for the entries ranked fourth and below; created in initData, replaced wholesale on
     * refresh and appended to on load-more.
     */
    private RankContributionAdapter adapter;

    /**
     * Passed unchanged as the sex argument of both contributionList requests; stays -1 unless the
     * five-argument constructor supplies another value.
     */
    private int sex = -1;
    /**
     * When false, getMyProfit is never called, so this code never fills, shows or hides the
     * own-rank row.
     */
    private boolean showMeRank = true;

    /**
     * No-argument constructor, leaving sex at -1 and showMeRank at true.
     */
    public RankContributionFragment() {
    }

    /**
     * Leaves sex and showMeRank at their defaults (-1 and true), like the no-argument form, apart
     * from passing context and container to the base class.
     */
    public RankContributionFragment(Context mContext, ViewGroup container, int rankSecondIndex) {
        super(mContext, container);
    }

    /**
     * The only constructor that changes the request filter and the own-rank row; e.g. sex 2 with
     * showMeRank false fetches with sex 2 and skips getMyProfit on every path.
     */
    public RankContributionFragment(Context mContext, ViewGroup container, int rankSecondIndex, int sex, boolean showMeRank) {
        super(mContext, container);
        this.sex = sex;
        this.showMeRank = showMeRank;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_rank_contribution;
    }

    @Override
    public void initData() {
        // Either all four coin images get the same static local icon or all four are handed to
        // CoinAnimator; one config flag decides for the whole fragment.
        if (ConfigUtils.getBool(R.bool.RankContributionUseLocalIcon)) {
            binding.ivCoin1.setImageResource(R.mipmap.icon_local_rank_contribution);
            binding.ivCoin2.setImageResource(R.mipmap.icon_local_rank_contribution);
            binding.ivCoin3.setImageResource(R.mipmap.icon_local_rank_contribution);
            binding.ivCoin4.setImageResource(R.mipmap.icon_local_rank_contribution);
        } else {
            CoinAnimator.animate(binding.ivCoin1);
            CoinAnimator.animate(binding.ivCoin2);
            CoinAnimator.animate(binding.ivCoin3);
            CoinAnimator.animate(binding.ivCoin4);
        }

        // Gives the refresh layout a transparent primary color so its header does not paint over
        // the page background.
        binding.smartProfit.setPrimaryColorsId(new int[]{R.color.transparent});
        binding.recyProfit.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adapter = new RankContributionAdapter(mContext);
        binding.recyProfit.setAdapter(adapter);

        // Marks the first tab as active at start. This matches the initial type of 1, which is the
        // type layoutType0 selects in onClick, and makes a tap on that tab a no-op until another
        // tab is chosen.
        binding.layoutType0.setSelected(true);
        binding.tvType0.getPaint().setFakeBoldText(true);

        // Listeners are attached last, after the adapter exists, because the refresh and load-more
        // handlers lead into getProfit, which uses the adapter.
        initListeners();
    }

    @Override
    public void loadData() {
        super.loadData();

        // Fetches only on the first load reported by the base class; later calls to loadData leave
        // the shown data as is, and new data comes only from pull-to-refresh, load-more or a tab
        // change.
        if (isFirstLoadData()) {
            getProfit(true);
            if (showMeRank) {
                getMyProfit();
            }
        }
    }

    /**
     * Zero-based page counter; getProfit requests page + 1. Refreshes reset it to 0, load-more
     * increments it before the request, and a failed load-more decrements it back, so a retry asks
     * for the same page again.
     */
    private int page = 0;
    /**
     * Ranking type sent with each request; starts at 1 to match the preselected first tab. In
     * onClick the tabs 0, 1, 2, 3 map to types 1, 2, 3, 0.
     */
    private int type = 1;

    private void initListeners() {
        binding.layoutType0.setOnClickListener(this);
        binding.layoutType1.setOnClickListener(this);
        binding.layoutType2.setOnClickListener(this);
        binding.layoutType3.setOnClickListener(this);
        binding.layoutSort.setOnClickListener(this);
        // Each podium slot opens the home page of the user in that slot. It checks the debounce
        // first, then the config flag, then that mListTop has an entry at that index, so a tap
        // before the first refresh or on an empty slot does nothing.
        binding.layoutRank1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }

                if (ConfigUtils.getBool(R.bool.RankContributionForbidClick)) {
                    return;
                }

                if (mListTop.size() > 0) {
                    ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("userId", mListTop.get(0).userId).navigation();
                }
            }
        });
        // Second slot reads index 1 and needs at least two podium entries.
        binding.layoutRank2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }

                if (ConfigUtils.getBool(R.bool.RankContributionForbidClick)) {
                    return;
                }

                if (mListTop.size() > 1) {
                    ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("userId", mListTop.get(1).userId).navigation();
                }
            }
        });
        // Third slot reads index 2 and needs all three podium entries.
        binding.layoutRank3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }

                if (ConfigUtils.getBool(R.bool.RankContributionForbidClick)) {
                    return;
                }

                if (mListTop.size() > 2) {
                    ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("userId", mListTop.get(2).userId).navigation();
                }
            }
        });

        // Pull-to-refresh restarts from page 0 with the current type and sex, and also refreshes
        // the own-rank row when showMeRank is set.
        binding.smartProfit.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 0;
                getProfit(true);
                if (showMeRank) {
                    getMyProfit();
                }
            }
        });
        binding.smartProfit.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request because getProfit asks for page + 1; e.g. after a
                // refresh page goes from 0 to 1 and the request uses pageIndex 2.
                page++;
                getProfit(false);
            }
        });
    }

    // Loads the current user's own rank entry
    private void getMyProfit() {
        // Same endpoint as the ranking list, but with the current user's id as the first argument
        // and page 1, and only the first returned entry is read; type and sex follow the active
        // tab and filter so this row matches the list above it.
        HttpApiAPPFinance.contributionList(UserSession.getUserId(), 1, sex, "", type, new HttpListCallback<RanksDto>() {
            @Override
            public void onHttpRet(int ret, String msg, List<RanksDto> dataList) {
                // A ret other than 1, a null list or an empty list hides the own-rank row in the
                // else branch, without a toast, unlike getProfit.
                if (ret == 1 && dataList != null && dataList.size() > 0) {
                    binding.layoutSort.setVisibility(View.VISIBLE);

                    // Ranks 1 to 3 use a medal image in place of text; every other value,
                    // including 0 or a negative one, goes to the text branch.
                    if (dataList.get(0).sort == 1) {
                        binding.ivSort.setVisibility(View.VISIBLE);
                        binding.tvSort.setVisibility(View.GONE);
                        binding.ivSort.setImageResource(R.mipmap.icon_invitation_rank_1);
                    } else if (dataList.get(0).sort == 2) {
                        binding.ivSort.setVisibility(View.VISIBLE);
                        binding.tvSort.setVisibility(View.GONE);
                        binding.ivSort.setImageResource(R.mipmap.icon_invitation_rank_2);
                    } else if (dataList.get(0).sort == 3) {
                        binding.ivSort.setVisibility(View.VISIBLE);
                        binding.tvSort.setVisibility(View.GONE);
                        binding.ivSort.setImageResource(R.mipmap.icon_invitation_rank_3);
                    } else {
                        binding.ivSort.setVisibility(View.GONE);
                        binding.tvSort.setVisibility(View.VISIBLE);
                        // The text caps at two digits: sort 42 shows "42", while sort 100 or 150
                        // shows "99+".
                        if (dataList.get(0).sort > 99) {
                            binding.tvSort.setText("99+");
                        } else {
                            binding.tvSort.setText(dataList.get(0).sort + "");
                        }
                    }

                    String avatar = dataList.get(0).avatar;
                    ImageLoader.load(avatar, binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                    binding.tvUserName.setText(dataList.get(0).username);

                    // Printed through a long cast, so the text never shows a decimal part.
                    binding.tvDelta.setText((long) dataList.get(0).delta + "");

                    SexAgeHelper.getInstance().setSexAge(mContext, binding.layoutSex, dataList.get(0).sex, dataList.get(0).age);

                    // The config flag wins over the data: with it set the wealth badge stays
                    // hidden even when wealthGradeImg is present; otherwise the badge shows only
                    // for a non-empty image value.
                    if (ConfigUtils.getBool(R.bool.appHideWealthGrade)) {
                        binding.ivWealthGradeImg.setVisibility(View.GONE);
                    } else {
                        if (!TextUtils.isEmpty(dataList.get(0).wealthGradeImg)) {
                            binding.ivWealthGradeImg.setVisibility(View.VISIBLE);
                            ImageLoader.load(dataList.get(0).wealthGradeImg, binding.ivWealthGradeImg);
                        } else {
                            binding.ivWealthGradeImg.setVisibility(View.GONE);
                        }
                    }

                    // Unlike the wealth badge, the noble badge view keeps its visibility; an empty
                    // value clears its image with resource 0 so a badge loaded earlier is not left
                    // behind.
                    if (!TextUtils.isEmpty(dataList.get(0).nobleGradeImg)) {
                        ImageLoader.load(dataList.get(0).nobleGradeImg, binding.ivNobleGrade);
                    } else {
                        binding.ivNobleGrade.setImageResource(0);
                    }
                } else {
                    binding.layoutSort.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Fetches one page of the ranking for the current type and sex. With isRefresh true it
     * rebuilds the podium from entries 0 to 2 and replaces the adapter contents with the rest;
     * with false it appends the whole returned page to the adapter. Callers set page first: every
     * refresh path resets it to 0 before calling.
     */
    public void getProfit(boolean isRefresh) {
        // pageIndex counts from 1: page 0 (a refresh) asks for 1, each load-more for the next.
        HttpApiAPPFinance.contributionList(0, page + 1, sex, "", type, new HttpListCallback<RanksDto>() {
            @Override
            public void onHttpRet(int ret, String msg, List<RanksDto> dataList) {
                // Both indicators are finished on every reply, success or failure, whichever
                // gesture started the request.
                binding.smartProfit.finishRefresh();
                binding.smartProfit.finishLoadMore();
                // A null list counts as failure even with ret 1; an empty list with ret 1 is a
                // success and, on refresh, empties the podium and the list.
                if (ret == 1 && dataList != null) {
                    if (isRefresh) {
                        // The first three entries fill the podium, the rest go to the list
                        mListTop.clear();
                        if (dataList.size() > 0) {
                            mListTop.add(dataList.get(0));
                        }
                        if (dataList.size() > 1) {
                            mListTop.add(dataList.get(1));
                        }
                        if (dataList.size() > 2) {
                            mListTop.add(dataList.get(2));
                        }

                        // With three or more entries the list gets everything from index 3 on;
                        // e.g. 10 entries put indexes 0 to 2 on the podium and 7 in the list, and
                        // exactly 3 gives an empty sublist while tvNone stays hidden. Fewer than
                        // three empties the adapter and shows tvNone.
                        if (dataList.size() >= 3) {
                            adapter.setList(dataList.subList(3, dataList.size()));
                            binding.tvNone.setVisibility(View.GONE);
                        } else {
                            adapter.clearList();
                            binding.tvNone.setVisibility(View.VISIBLE);
                        }

                        // Slot one is filled from mListTop index 0: image, name, medal, visibility
                        // of the votes row and the votes text, each step driven by a config value.
                        if (mListTop.size() > 0) {
                            // With the cartoon flag, sex 2 gets the girl image and any other value
                            // the boy image; otherwise the avatar value is loaded with the
                            // launcher icon as placeholder and error image.
                            if (ConfigUtils.getBool(R.bool.RankContributionShowCartoon)) {
                                if (mListTop.get(0).sex == 2) {
                                    binding.ivAvatar1.setImageResource(R.mipmap.icon_cartoon_girl);
                                } else {
                                    binding.ivAvatar1.setImageResource(R.mipmap.icon_cartoon_boy);
                                }
                            } else {
                                String avatar = mListTop.get(0).avatar;
                                ImageLoader.load(avatar, binding.ivAvatar1, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                            }

                            // A RankContributionEllipsisName of 2 passes the name through
                            // maskAllButFirst, 1 through maskAllButLast, and any other value shows
                            // it as is; the config value is read up to twice per slot.
                            if (ConfigUtils.getInt(R.integer.RankContributionEllipsisName) == 2) {
                                binding.tvName1.setText(StringUtils.maskAllButFirst(mListTop.get(0).username));
                            } else if (ConfigUtils.getInt(R.integer.RankContributionEllipsisName) == 1) {
                                binding.tvName1.setText(StringUtils.maskAllButLast(mListTop.get(0).username));
                            } else {
                                binding.tvName1.setText(mListTop.get(0).username);
                            }

                            if (!TextUtils.isEmpty(mListTop.get(0).nobleMedal)) {
                                binding.ivNobleMedal1.setVisibility(View.VISIBLE);
                                ImageLoader.load(mListTop.get(0).nobleMedal, binding.ivNobleMedal1);
                            } else {
                                binding.ivNobleMedal1.setVisibility(View.GONE);
                            }

                            // INVISIBLE rather than GONE keeps the space of the votes row, so the
                            // podium layout does not shift.
                            if (ConfigUtils.getBool(R.bool.RankContributionHideCoin)) {
                                binding.layoutVotes1.setVisibility(View.INVISIBLE);
                            } else {
                                binding.layoutVotes1.setVisibility(View.VISIBLE);
                            }

                            // A RankContributionMoneyType of 1 formats the long value with
                            // maskLongKeepPrefix and a second argument of 2; any other value
                            // prints the plain number.
                            if (ConfigUtils.getInt(R.integer.RankContributionMoneyType) == 1) {
                                binding.tvVotes1.setText(StringUtils.maskLongKeepPrefix((long) (mListTop.get(0).delta), 2));
                            } else {
                                binding.tvVotes1.setText((long) (mListTop.get(0).delta) + "");
                            }
                        } else {
                            // An unfilled slot is reset to the default head image and the
                            // ranking_none text, so podium data from an earlier type or refresh
                            // does not stay on screen.
                            binding.ivAvatar1.setImageResource(R.mipmap.icon_main_list_head_default);
                            binding.tvName1.setText(getResources().getString(R.string.ranking_none));
                            binding.ivNobleMedal1.setVisibility(View.GONE);
                            binding.layoutVotes1.setVisibility(View.INVISIBLE);
                        }

                        // Same steps as slot one, using index 1 and the second set of views.
                        if (mListTop.size() > 1) {
                            if (ConfigUtils.getBool(R.bool.RankContributionShowCartoon)) {
                                if (mListTop.get(1).sex == 2) {
                                    binding.ivAvatar2.setImageResource(R.mipmap.icon_cartoon_girl);
                                } else {
                                    binding.ivAvatar2.setImageResource(R.mipmap.icon_cartoon_boy);
                                }
                            } else {
                                String avatar = mListTop.get(1).avatar;
                                ImageLoader.load(avatar, binding.ivAvatar2, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                            }

                            if (ConfigUtils.getInt(R.integer.RankContributionEllipsisName) == 2) {
                                binding.tvName2.setText(StringUtils.maskAllButFirst(mListTop.get(1).username));
                            } else if (ConfigUtils.getInt(R.integer.RankContributionEllipsisName) == 1) {
                                binding.tvName2.setText(StringUtils.maskAllButLast(mListTop.get(1).username));
                            } else {
                                binding.tvName2.setText(mListTop.get(1).username);
                            }

                            if (!TextUtils.isEmpty(mListTop.get(1).nobleMedal)) {
                                binding.ivNobleMedal2.setVisibility(View.VISIBLE);
                                ImageLoader.load(mListTop.get(1).nobleMedal, binding.ivNobleMedal2);
                            } else {
                                binding.ivNobleMedal2.setVisibility(View.GONE);
                            }

                            if (ConfigUtils.getBool(R.bool.RankContributionHideCoin)) {
                                binding.layoutVotes2.setVisibility(View.INVISIBLE);
                            } else {
                                binding.layoutVotes2.setVisibility(View.VISIBLE);
                            }

                            if (ConfigUtils.getInt(R.integer.RankContributionMoneyType) == 1) {
                                binding.tvVotes2.setText(StringUtils.maskLongKeepPrefix((long) (mListTop.get(1).delta), 2));
                            } else {
                                binding.tvVotes2.setText((long) (mListTop.get(1).delta) + "");
                            }
                        } else {
                            binding.ivAvatar2.setImageResource(R.mipmap.icon_main_list_head_default);
                            binding.tvName2.setText(getResources().getString(R.string.ranking_none));
                            binding.ivNobleMedal2.setVisibility(View.GONE);
                            binding.layoutVotes2.setVisibility(View.INVISIBLE);
                        }

                        // Same steps again, using index 2 and the third set of views.
                        if (mListTop.size() > 2) {
                            if (ConfigUtils.getBool(R.bool.RankContributionShowCartoon)) {
                                if (mListTop.get(2).sex == 2) {
                                    binding.ivAvatar3.setImageResource(R.mipmap.icon_cartoon_girl);
                                } else {
                                    binding.ivAvatar3.setImageResource(R.mipmap.icon_cartoon_boy);
                                }
                            } else {
                                String avatar = mListTop.get(2).avatar;
                                ImageLoader.load(avatar, binding.ivAvatar3, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                            }

                            if (ConfigUtils.getInt(R.integer.RankContributionEllipsisName) == 2) {
                                binding.tvName3.setText(StringUtils.maskAllButFirst(mListTop.get(2).username));
                            } else if (ConfigUtils.getInt(R.integer.RankContributionEllipsisName) == 1) {
                                binding.tvName3.setText(StringUtils.maskAllButLast(mListTop.get(2).username));
                            } else {
                                binding.tvName3.setText(mListTop.get(2).username);
                            }

                            if (!TextUtils.isEmpty(mListTop.get(2).nobleMedal)) {
                                binding.ivNobleMedal3.setVisibility(View.VISIBLE);
                                ImageLoader.load(mListTop.get(2).nobleMedal, binding.ivNobleMedal3);
                            } else {
                                binding.ivNobleMedal3.setVisibility(View.GONE);
                            }

                            if (ConfigUtils.getBool(R.bool.RankContributionHideCoin)) {
                                binding.layoutVotes3.setVisibility(View.INVISIBLE);
                            } else {
                                binding.layoutVotes3.setVisibility(View.VISIBLE);
                            }

                            if (ConfigUtils.getInt(R.integer.RankContributionMoneyType) == 1) {
                                binding.tvVotes3.setText(StringUtils.maskLongKeepPrefix((long) (mListTop.get(2).delta), 2));
                            } else {
                                binding.tvVotes3.setText((long) (mListTop.get(2).delta) + "");
                            }
                        } else {
                            binding.ivAvatar3.setImageResource(R.mipmap.icon_main_list_head_default);
                            binding.tvName3.setText(getResources().getString(R.string.ranking_none));
                            binding.ivNobleMedal3.setVisibility(View.GONE);
                            binding.layoutVotes3.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        // Load-more appends the whole page; the podium is untouched, since only a
                        // refresh fills mListTop.
                        adapter.insertList(dataList);
                    }
                } else {
                    // Only a failed load-more rolls page back; a failed refresh leaves page at 0,
                    // which is already where the next refresh starts.
                    if (!isRefresh) {
                        page--;
                    }
                    // The server's msg is shown as is, for a failed refresh or load-more alike.
                    ToastUtil.showToast(msg);
                }
            }
        });
    }

    /**
     * Each of the four type tabs, if not already selected, takes the selected state, bold text,
     * highlight color and visible indicator, resets the other three to plain text, the muted color
     * and a hidden indicator, then restarts from page 0 with its own type. Re-tapping the active
     * tab does nothing, and layoutSort opens the current user's home page.
     */
    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.layoutType0) {
            if (!binding.layoutType0.isSelected()) {
                binding.layoutType0.setSelected(true);
                binding.tvType0.getPaint().setFakeBoldText(true);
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

                // The page reset has to come before getProfit(true) so the new type starts from
                // pageIndex 1.
                page = 0;
                type = 1;
                getProfit(true);
                if (showMeRank) {
                    getMyProfit();
                }
            }
        } else if (vId == R.id.layoutType1) {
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
                type = 2;
                getProfit(true);
                if (showMeRank) {
                    getMyProfit();
                }
            }
        } else if (vId == R.id.layoutType2) {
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
                type = 3;
                getProfit(true);
                if (showMeRank) {
                    getMyProfit();
                }
            }
        } else if (vId == R.id.layoutType3) {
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
                // The fourth tab sends type 0, not 4; the tab-to-type mapping does not follow the
                // tab order.
                type = 0;
                getProfit(true);
                if (showMeRank) {
                    getMyProfit();
                }
            }
        } else if (vId == R.id.layoutSort) {
            // Debounced like the podium slots but without the RankContributionForbidClick check,
            // so the own-rank row stays clickable even when podium taps are turned off.
            if (ClickUtils.isFastClick()) {
                return;
            }
            ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("userId", UserSession.getUserId()).navigation();
        }
    }

    /**
     * Podium entries from the latest successful refresh, at most three, with index 0 in first
     * place. It is initialized with the instance, so it is non-null before any click handler or
     * callback runs, and it is cleared only when a refresh response succeeds.
     */
    private List<RanksDto> mListTop = new ArrayList<>();

}
