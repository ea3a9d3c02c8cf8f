/*
 * Binds family ranking rows of AppFamilyUserRankVO into a RecyclerView, one inflated
 * item_family_contribution layout per row. onCreateViewHolder wraps each inflated binding in
 * FamilyContributionHolder. onBindViewHolder then fills that holder from the base adapter's mList,
 * and the rankType given at construction decides whether the row shows the contribution or the
 * income figure. Every bind resets the optional grade images and the click listener, so a recycled
 * row never keeps a previous user's state. A tap on a row opens that user's home page through
 * ARouter.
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
import com.britevan.buschatroom.modelvo.AppFamilyUserRankVO;
import com.britevan.commonview.helper.CoinAnimator;
import com.britevan.commonview.helper.SexAgeHelper;
import com.britevan.ranking.R;
import com.britevan.ranking.databinding.ItemFamilyContributionBinding;
import com.britevan.util.image.ImageLoader;
import com.britevan.util.utils.ClickUtils;

/**
 * 家族贡献/收益排行榜
 */

public class FamilyContributionAdapter extends BaseListAdapter<AppFamilyUserRankVO> {

    /**
     * Fixed for the adapter's life: 1 shows each row's family contribution, and any other value
     * shows family income.
     */
    private int rankType;

    public FamilyContributionAdapter(Context context, int rankType) {
        super(context);
        this.rankType = rankType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        FamilyContributionHolder familyContributionHolder = (FamilyContributionHolder) holder;
        // Pending bindings are flushed before the new model is set, so the model assigned on the
        // next line is applied on a later binding pass rather than at once.
        familyContributionHolder.binding.executePendingBindings();
        familyContributionHolder.binding.setViewModel(mList.get(position));
        //金币动画
        CoinAnimator.animate(familyContributionHolder.binding.ivCoin);

        if (rankType == 1) {
            // The cast drops any fractional part before the figure becomes text, so 1520.7 shows
            // as 1520.
            familyContributionHolder.binding.tvVotes.setText("" + (long) mList.get(position).familyTotalContribution);
        } else {
            familyContributionHolder.binding.tvVotes.setText("" + (long) mList.get(position).familyTotalIncome);
        }
        //性别和年龄
        SexAgeHelper.getInstance().setSexAge(mContext, familyContributionHolder.binding.layoutSex, mList.get(position).sex, mList.get(position).age);
        //财富等级
        if (!TextUtils.isEmpty(mList.get(position).wealthGradeImg)) {
            // Visibility is set in both branches because holders are reused, and a row without a
            // grade image must hide one left by an earlier row.
            familyContributionHolder.binding.ivWealthGradeImg.setVisibility(View.VISIBLE);
            ImageLoader.display(mList.get(position).wealthGradeImg, familyContributionHolder.binding.ivWealthGradeImg);
        } else {
            familyContributionHolder.binding.ivWealthGradeImg.setVisibility(View.GONE);
        }
        //贵族
        if (!TextUtils.isEmpty(mList.get(position).nobleGradeImg)) {
            ImageLoader.display(mList.get(position).nobleGradeImg, familyContributionHolder.binding.ivNobleGrade);
        } else {
            // Resource id 0 clears the image, so a recycled row does not show a previous user's
            // noble badge.
            familyContributionHolder.binding.ivNobleGrade.setImageResource(0);
        }
        // A fresh listener is set on every bind, and it reads mList at the position captured now,
        // not at the holder's current position.
        familyContributionHolder.binding.layoutListItemBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ClickUtils.isFastClick reports as too quick are ignored, so the home
                // page is not opened twice.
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
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        ItemFamilyContributionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_family_contribution, parent, false);
        return new FamilyContributionHolder(binding);
    }

    //排行榜
    public class FamilyContributionHolder extends RecyclerView.ViewHolder {

        ItemFamilyContributionBinding binding;

        public FamilyContributionHolder(ItemFamilyContributionBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;

        }
    }

}
