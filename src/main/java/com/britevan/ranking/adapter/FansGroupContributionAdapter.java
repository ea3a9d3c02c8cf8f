/*
 * Binds fans-group contribution rows of RanksDto into a RecyclerView using the
 * item_fans_group_contribution layout. onCreateViewHolder inflates the layout and wraps its
 * binding in FansGroupContributionHolder. onBindViewHolder hands the row's RanksDto from mList to
 * the layout's bean variable, then sets sex and age, the wealth and noble grade images and a click
 * listener by hand. The amount shown is left to the layout binding, and a tap opens the user's
 * home page through ARouter.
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
import com.britevan.ranking.databinding.ItemFansGroupContributionBinding;
import com.britevan.util.image.ImageLoader;
import com.britevan.util.utils.ClickUtils;

/**
 * 粉丝团贡献榜
 */
public class FansGroupContributionAdapter extends BaseListAdapter<RanksDto> {

    public FansGroupContributionAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        FansGroupContributionHolder fansGroupContributionHolder = (FansGroupContributionHolder) holder;
        fansGroupContributionHolder.binding.executePendingBindings();
        // The bean variable is set after pending bindings are flushed, so the layout reflects it
        // on the next binding pass.
        fansGroupContributionHolder.binding.setBean(mList.get(position));
        //金币动画
        CoinAnimator.animate(fansGroupContributionHolder.binding.ivCoin);
        //性别和年龄
        SexAgeHelper.getInstance().setSexAge(mContext, fansGroupContributionHolder.binding.layoutSex, mList.get(position).sex, mList.get(position).age);
        //财富等级
        if (!TextUtils.isEmpty(mList.get(position).wealthGradeImg)) {
            // Both branches set visibility because a recycled holder may still show a previous
            // row's grade image.
            fansGroupContributionHolder.binding.ivWealthGradeImg.setVisibility(View.VISIBLE);
            ImageLoader.display(mList.get(position).wealthGradeImg, fansGroupContributionHolder.binding.ivWealthGradeImg);
        } else {
            fansGroupContributionHolder.binding.ivWealthGradeImg.setVisibility(View.GONE);
        }
        //贵族
        if (!TextUtils.isEmpty(mList.get(position).nobleGradeImg)) {
            ImageLoader.display(mList.get(position).nobleGradeImg, fansGroupContributionHolder.binding.ivNobleGrade);
        } else {
            // Clearing with resource id 0 keeps a reused row from showing another user's noble
            // badge.
            fansGroupContributionHolder.binding.ivNobleGrade.setImageResource(0);
        }
        // The listener reads mList at the position captured at bind time, and it drops taps that
        // arrive too quickly before navigating with the row's userId.
        fansGroupContributionHolder.binding.layoutListItemBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }

                ARouter.getInstance().build("/KlcHomePage/HomePageActivity")
                        .withLong("userId", mList.get(position).userId)
                        .navigation();
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because the RecyclerView attaches the root view
        // itself.
        ItemFansGroupContributionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_fans_group_contribution, parent, false);
        return new FansGroupContributionHolder(binding);
    }

    //排行榜
    public class FansGroupContributionHolder extends RecyclerView.ViewHolder {

        ItemFansGroupContributionBinding binding;

        public FansGroupContributionHolder(ItemFansGroupContributionBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;

        }
    }

}
