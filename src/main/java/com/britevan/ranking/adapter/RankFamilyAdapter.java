/*
 * Binds family ranking rows of AppHomeChatFamilyVO into a RecyclerView using item_rank_family.
 * setDateType picks which of four rating fields the score column shows. onBindViewHolder fills the
 * family grade icon and that score alongside the layout binding. A tap opens the family's details
 * page through ARouter with its familyId.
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
import com.britevan.buschatroom.modelvo.AppHomeChatFamilyVO;
import com.britevan.commonview.helper.CoinAnimator;
import com.britevan.ranking.R;
import com.britevan.ranking.databinding.ItemRankFamilyBinding;
import com.britevan.util.image.ImageLoader;
import com.britevan.util.utils.ClickUtils;

/**
 * 家族排行榜
 */

public class RankFamilyAdapter extends BaseListAdapter<AppHomeChatFamilyVO> {


    /**
     * Only stores the value: rows already bound keep their old score until they are bound again,
     * so a caller that changes the period also has to refresh the list.
     */
    public void setDateType(int dateType) {
        this.dateType = dateType;
    }
    //3~今日 4~周榜 5~月榜 其他~总榜
    private int dateType = 3;

    public RankFamilyAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        RankFamilyHolder rankFamilyHolder = (RankFamilyHolder) holder;
        rankFamilyHolder.binding.executePendingBindings();
        rankFamilyHolder.binding.setViewModel(mList.get(position));

        //家族等级icon
        if (!TextUtils.isEmpty(mList.get(position).familyGradeIcon)) {
            ImageLoader.display(mList.get(position).familyGradeIcon, rankFamilyHolder.binding.ivFamilyGradeIcon);
        } else {
            // Resource id 0 clears a grade icon left from a recycled row when this family has
            // none.
            rankFamilyHolder.binding.ivFamilyGradeIcon.setImageResource(0);
        }

        //金币动画
        CoinAnimator.animate(rankFamilyHolder.binding.ivCoin);
        // The score depends on the period: 3 shows the daily rating, 4 the weekly, 5 the monthly,
        // and any other value, such as 0 or 6, the total rating. Each is cast to long, which drops
        // any fraction.
        if (dateType == 3) {//今日
            rankFamilyHolder.binding.tvVotes.setText("" + (long) mList.get(position).familyDayRating);
        } else if (dateType == 4) {//周榜
            rankFamilyHolder.binding.tvVotes.setText("" + (long) mList.get(position).familyWeekRating);
        } else if (dateType == 5) {//月榜
            rankFamilyHolder.binding.tvVotes.setText("" + (long) mList.get(position).familyMonthRating);
        } else{//总榜
            rankFamilyHolder.binding.tvVotes.setText("" + (long) mList.get(position).familyTotalRating);
        }

        // The listener uses the position captured at bind time and ignores taps that ClickUtils
        // treats as too fast.
        rankFamilyHolder.binding.layoutItemRankFamily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }

                ARouter.getInstance().build("/KlcFamily/FamilyDetailsActivity").withLong("familyId", mList.get(position).familyId).navigation();
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        ItemRankFamilyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_rank_family, parent, false);
        return new RankFamilyHolder(binding);
    }

    //排行榜
    public class RankFamilyHolder extends RecyclerView.ViewHolder {

        ItemRankFamilyBinding binding;

        public RankFamilyHolder(ItemRankFamilyBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;

        }
    }

}
