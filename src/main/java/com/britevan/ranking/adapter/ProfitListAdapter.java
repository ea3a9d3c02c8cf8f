/*
 * Shows a profit ranking as one header row for the first three entries, followed by one row for
 * each remaining entry. setRanks splits an incoming list into topThree and rankList and refreshes
 * the whole list, while addRanks only appends further entries to rankList. getItemViewType makes
 * adapter position 0 the header (type 0) and every other position a list row (type 1), and
 * onCreateViewHolder inflates the matching layout. Both holder types are inner classes, so
 * bindTopThree and bindItem read the adapter's two lists directly when a row is bound.
 */
package com.britevan.ranking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.commonview.helper.CoinAnimator;
import com.britevan.libuser.model.RanksDto;
import com.britevan.ranking.R;
import com.britevan.ranking.databinding.GiftcontributionItmeBinding;
import com.britevan.ranking.databinding.ProfitlistHeaditmeBinding;
import com.britevan.util.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ProfitListAdapter extends RecyclerView.Adapter{
    /**
     * Source of the layout inflater for both holder layouts.
     */
    private Context context;
    /**
     * Entries from the fourth onward, in rank order, where index i in this list is adapter
     * position i + 1.
     */
    private List<RanksDto> rankList = new ArrayList<>();
    /**
     * Up to three leading entries drawn by the header, and only setRanks fills it.
     */
    private List<RanksDto> topThree = new ArrayList<>();

    public ProfitListAdapter(Context context) {
        this.context = context;
    }
    @Override
    public int getItemCount() {
        // The extra item is the header, which is counted even when there are no ranks, so an empty
        // adapter still reports one item.
        return rankList.size()+1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GiftContributionHolder)
        {
            // Guards the list-row path when rankList is empty. Otherwise adapter position p reads
            // rankList index p - 1, so position 1 binds the fourth-ranked entry at index 0.
            if (rankList.size() > 0) {
                ((GiftContributionHolder)holder).bindItem(rankList.get(position-1),(position-1));
            }
        }
        else {
            ((ProfitHeaderHolder)holder).bindTopThree();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Only position 0 yields type 0, as set by getItemViewType.
        if (viewType == 0) {
            ProfitlistHeaditmeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.profitlist_headitme, parent, false);
            return new ProfitHeaderHolder(binding);

        } else {
            GiftcontributionItmeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.giftcontribution_itme, parent, false);
            return new GiftContributionHolder(binding);
        }
    }

    /**
     * Appends a further page to rankList without touching topThree, then redraws every row,
     * including the header.
     */
    public void addRanks(List<RanksDto> ranks) {
        rankList.addAll(ranks);
        this.notifyDataSetChanged();
    }

    /**
     * Rebuilds both lists from the start of ranks. For five entries, topThree gets indices 0 to 2
     * and rankList gets indices 3 and 4, giving an item count of 3. With fewer than three entries,
     * rankList stays cleared and every entry is shown in the header.
     */
    public void setRanks(List<RanksDto> ranks){
        rankList.clear();
        topThree.clear();
        int rankSize = ranks.size();
        if (rankSize > 0) {
            topThree.add(ranks.get(0));
        }
        if (rankSize > 1) {
            topThree.add(ranks.get(1));
        }
        if (rankSize > 2) {
            topThree.add(ranks.get(2));
        }
        if (rankSize >= 3) {
            // With exactly three ranks this is an empty list. It is a copy, so later clear and
            // addRanks calls leave the caller's list alone.
            rankList = new ArrayList<>(ranks.subList(3, ranks.size()));
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        return 1;
    }

    public class ProfitHeaderHolder extends RecyclerView.ViewHolder {

        ProfitlistHeaditmeBinding binding;

        public ProfitHeaderHolder(ProfitlistHeaditmeBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;

        }

        /**
         * Starts the three coin animations, then shows as many header slots as topThree holds and
         * fills the avatar, name and delta of each shown slot.
         */
        public void bindTopThree() {
            CoinAnimator.animate(binding.ivCoin1);
            CoinAnimator.animate(binding.ivCoin2);
            CoinAnimator.animate(binding.ivCoin3);

            // Every size branch sets the visibility of all three slots, because a rebind may
            // follow a list of a different size.
            if (topThree.size() == 0) {
                binding.item1.setVisibility(View.GONE);
                binding.item2.setVisibility(View.GONE);
                binding.item3.setVisibility(View.GONE);
            } else if (topThree.size() == 1) {
                binding.item1.setVisibility(View.VISIBLE);
                binding.item2.setVisibility(View.GONE);
                binding.item3.setVisibility(View.GONE);
                // An empty or missing avatar falls back to the launcher icon, which is also passed
                // to ImageLoader.display in both of its extra image arguments.
                if (topThree.get(0).avatar != null && !topThree.get(0).avatar.equals("")) {
                    ImageLoader.display(topThree.get(0).avatar, binding.avatar1, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                } else {
                    binding.avatar1.setImageResource(R.mipmap.ic_launcher);
                }
                binding.name1.setText(topThree.get(0).username);
                // delta is cast to long, so any fraction is dropped before display.
                binding.votes1.setText("" + (long) topThree.get(0).delta);
            } else if (topThree.size() == 2) {
                binding.item1.setVisibility(View.VISIBLE);
                binding.item2.setVisibility(View.VISIBLE);
                binding.item3.setVisibility(View.GONE);
                if (topThree.get(0).avatar != null && !topThree.get(0).avatar.equals("")) {
                    ImageLoader.display(topThree.get(0).avatar, binding.avatar1, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                } else {
                    binding.avatar1.setImageResource(R.mipmap.ic_launcher);
                }
                binding.name1.setText(topThree.get(0).username);
                binding.votes1.setText("" + (long) topThree.get(0).delta);
                if (topThree.get(1).avatar != null && !topThree.get(1).avatar.equals("")) {
                    ImageLoader.display(topThree.get(1).avatar, binding.avatar2, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                } else {
                    binding.avatar2.setImageResource(R.mipmap.ic_launcher);
                }
                binding.name2.setText(topThree.get(1).username);
                binding.votes2.setText("" + (long) topThree.get(1).delta);
            } else if (topThree.size() == 3) {
                binding.item1.setVisibility(View.VISIBLE);
                binding.item2.setVisibility(View.VISIBLE);
                binding.item3.setVisibility(View.VISIBLE);
                if (topThree.get(0).avatar != null && !topThree.get(0).avatar.equals("")) {
                    ImageLoader.display(topThree.get(0).avatar, binding.avatar1, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                } else {
                    binding.avatar1.setImageResource(R.mipmap.ic_launcher);
                }
                binding.name1.setText(topThree.get(0).username);
                binding.votes1.setText("" + (long) topThree.get(0).delta);
                if (topThree.get(1).avatar != null && !topThree.get(1).avatar.equals("")) {
                    ImageLoader.display(topThree.get(1).avatar, binding.avatar2, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                } else {
                    binding.avatar2.setImageResource(R.mipmap.ic_launcher);
                }
                binding.name2.setText(topThree.get(1).username);
                binding.votes2.setText("" + (long) topThree.get(1).delta);
                if (topThree.get(2).avatar != null && !topThree.get(2).avatar.equals("")) {
                    ImageLoader.display(topThree.get(2).avatar, binding.avatar3, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                } else {
                    binding.avatar3.setImageResource(R.mipmap.ic_launcher);
                }
                binding.name3.setText(topThree.get(2).username);
                binding.votes3.setText("" + (long) topThree.get(2).delta);
            }
            // Listeners are set on all three slots whatever topThree holds, but a slot left GONE
            // receives no taps, so a listener only runs when its slot is shown.
            binding.item1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/KlcHomePage/HomePageActivity")
                            .withLong("userId", topThree.get(0).userId)
                            .navigation();
                }
            });
            binding.item2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/KlcHomePage/HomePageActivity")
                            .withLong("userId", topThree.get(1).userId)
                            .navigation();
                }
            });
            binding.item3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/KlcHomePage/HomePageActivity")
                            .withLong("userId", topThree.get(2).userId)
                            .navigation();
                }
            });
        }
    }
    public class GiftContributionHolder extends RecyclerView.ViewHolder {

        GiftcontributionItmeBinding binding;

        public GiftContributionHolder(GiftcontributionItmeBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;

        }

        /**
         * position is the index in rankList, not the adapter position, and it picks the row's
         * shape. Index 0 gets a top-rounded background with no divider, the last index gets a
         * bottom-rounded one with a divider, and other rows get a plain white fill. With a single
         * row, index 0 takes only the first branch.
         */
        public void bindItem(final RanksDto rank, final int position) {
            CoinAnimator.animate(binding.ivCoin);

            if (position == 0) {
                binding.viewItemDivider.setVisibility(View.GONE);
                binding.layoutListItemBg.setBackgroundResource(R.drawable.bg_white_top_8);
            } else if (position == rankList.size() - 1) {
                binding.viewItemDivider.setVisibility(View.VISIBLE);
                binding.layoutListItemBg.setBackgroundResource(R.drawable.bg_white_bottom_8);
            } else {
                binding.viewItemDivider.setVisibility(View.VISIBLE);
                // 0xffffffff is opaque white, and it replaces any rounded background a recycled
                // holder was given.
                binding.layoutListItemBg.setBackgroundColor(0xffffffff);
            }
            binding.setViewModel(rank);
            // Applies the new model at once, so the row is complete before it is drawn.
            binding.executePendingBindings();
            // The listener captures this rank object, so it keeps pointing at the user bound here.
            binding.layoutListItemBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/KlcHomePage/HomePageActivity")
                            .withLong("userId", rank.userId)
                            .navigation();
                }
            });
        }
    }
}
