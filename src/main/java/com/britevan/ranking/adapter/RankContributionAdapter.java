/*
 * Binds contribution ranking rows of RanksDto into a RecyclerView, and build configuration values
 * read through ConfigUtils shape much of each row. onBindViewHolder sets the layout's model, then
 * adjusts the coin icon, amount, wealth grade, name, avatar and click behaviour according to those
 * flags. onCreateViewHolder inflates item_rank_contribution and wraps it in RankContributionHolder
 * for the rows of the base adapter's mList.
 */
package com.britevan.ranking.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.commonview.helper.CoinAnimator;
import com.britevan.commonview.helper.SexAgeHelper;
import com.britevan.libuser.model.RanksDto;
import com.britevan.ranking.R;
import com.britevan.ranking.databinding.ItemRankContributionBinding;
import com.britevan.util.image.ImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.StringUtils;

/**
 * 贡献排行榜
 */

public class RankContributionAdapter extends BaseListAdapter<RanksDto> {

    public RankContributionAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        RankContributionHolder rankContributionHolder = (RankContributionHolder) holder;
        rankContributionHolder.binding.executePendingBindings();
        rankContributionHolder.binding.setViewModel(mList.get(position));

        //隐藏金币和金额
        if (ConfigUtils.getBoolean(R.bool.RankContributionHideCoin)) {
            rankContributionHolder.binding.ivCoin.setVisibility(View.GONE);
            rankContributionHolder.binding.votes.setVisibility(View.GONE);
        }
        //使用本地金币icon
        if (ConfigUtils.getBoolean(R.bool.RankContributionUseLocalIcon)) {
            rankContributionHolder.binding.ivCoin.setImageResource(R.mipmap.icon_local_rank_contribution);
        } else {//金币动画
            CoinAnimator.animate(rankContributionHolder.binding.ivCoin);
        }

        //性别和年龄
        SexAgeHelper.getInstance().setSexAge(mContext, rankContributionHolder.binding.layoutSex, mList.get(position).sex, mList.get(position).age);
        //财富等级
        if (ConfigUtils.getBoolean(R.bool.appHideWealthGrade)) {//隐藏
            rankContributionHolder.binding.ivWealthGradeImg.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(mList.get(position).wealthGradeImg)) {
                rankContributionHolder.binding.ivWealthGradeImg.setVisibility(View.VISIBLE);
                ImageLoader.display(mList.get(position).wealthGradeImg, rankContributionHolder.binding.ivWealthGradeImg);
            } else {
                rankContributionHolder.binding.ivWealthGradeImg.setVisibility(View.GONE);
            }
        }
        //贵族
        if (!TextUtils.isEmpty(mList.get(position).nobleGradeImg)) {
            ImageLoader.display(mList.get(position).nobleGradeImg, rankContributionHolder.binding.ivNobleGrade);
        } else {
            // Resource id 0 clears a noble badge left by a recycled row.
            rankContributionHolder.binding.ivNobleGrade.setImageResource(0);
        }

        //使用*号隐藏名字
        if(ConfigUtils.getInteger(R.integer.RankContributionEllipsisName) == 2){
            rankContributionHolder.binding.name.setText(StringUtils.maskAllButFirst(mList.get(position).username));
        } else if (ConfigUtils.getInteger(R.integer.RankContributionEllipsisName) == 1) {
            rankContributionHolder.binding.name.setText(StringUtils.maskAllButLast(mList.get(position).username));
        } else {
            rankContributionHolder.binding.name.setText(mList.get(position).username);
        }
        //是否使用本地卡通头像
        if (ConfigUtils.getBoolean(R.bool.RankContributionShowCartoon)) {
            // Only sex 2 gets the girl cartoon, and every other value, including unknown ones,
            // falls to the boy cartoon.
            if (mList.get(position).sex == 2) {//女
                rankContributionHolder.binding.avatar.setImageResource(R.mipmap.icon_cartoon_girl);
            } else {//男
                rankContributionHolder.binding.avatar.setImageResource(R.mipmap.icon_cartoon_boy);
            }
        } else {
            //头像
            ImageLoader.display(mList.get(position).avatar, rankContributionHolder.binding.avatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        }

        // Money type 1 passes the truncated delta and 2 to maskLongKeepPrefix. Otherwise the whole
        // truncated number is shown, so a delta of 980.6 shows as 980.
        if (ConfigUtils.getInteger(R.integer.RankContributionMoneyType) == 1) {
            rankContributionHolder.binding.votes.setText(StringUtils.maskLongKeepPrefix((long) mList.get(position).delta,2));
        } else {
            rankContributionHolder.binding.votes.setText("" + (long) mList.get(position).delta);
        }

        //点击进入主页
        rankContributionHolder.binding.layoutListItemBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fast taps are dropped first, and the forbid-click flag below then decides
                // whether a tap navigates at all.
                if (ClickUtils.isFastClick()) {
                    return;
                }

                if(!ConfigUtils.getBoolean(R.bool.RankContributionForbidClick)) {//禁止点击后不能跳到主页
                    ARouter.getInstance().build("/KlcHomePage/HomePageActivity")
                            .withLong("userId", mList.get(position).userId)
                            .navigation();
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        ItemRankContributionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_rank_contribution, parent, false);
        return new RankContributionHolder(binding);
    }

    public class RankContributionHolder extends RecyclerView.ViewHolder {

        ItemRankContributionBinding binding;

        public RankContributionHolder(ItemRankContributionBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }

}
