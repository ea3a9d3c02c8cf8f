/*
 * Backs the guild ranking list. It creates one ItemFamilyListBinding per holder, and on each bind
 * it sets the GuildListVO at that position of mList as the binding's viewModel variable. The
 * layout's own expressions then fill the row.
 */
package com.britevan.ranking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.buscommon.modelvo.GuildListVO;
import com.britevan.ranking.R;
import com.britevan.ranking.databinding.ItemFamilyListBinding;

/**
 * 公会排行榜: rows after the podium. Each item_family_list row is driven by its bound GuildListVO
 * (avatar, name, votes); rows are not clickable.
 */
public class RankGuildAdapter extends BaseListAdapter<GuildListVO> {

    public RankGuildAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // DataBindingUtil.inflate returns the binding the module's mapper builds for
        // item_family_list, so its views are already mapped when the holder gets it.
        ItemFamilyListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_family_list, parent, false);
        return new RankGuildHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RankGuildHolder rankGuildHolder = (RankGuildHolder) holder;
        rankGuildHolder.binding.setViewModel(mList.get(position));
        // Runs the bindings now instead of on the next frame, so a recycled row does not briefly
        // show the previous guild's data.
        rankGuildHolder.binding.executePendingBindings();
    }

    public class RankGuildHolder extends RecyclerView.ViewHolder {

        /**
         * Kept with the holder so each bind reuses the mapped views instead of searching the tree
         * again.
         */
        ItemFamilyListBinding binding;

        public RankGuildHolder(ItemFamilyListBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
