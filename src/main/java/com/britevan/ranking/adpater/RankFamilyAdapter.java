/*
 * Shows a list of GuildListVO items from the inherited mList, one row each, inflated from
 * item_family_list. Unlike the other ranking adapters, it only sets the item as the row binding's
 * view model and attaches no click handling, so rows do not react to taps.
 */
package com.britevan.ranking.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.buscommon.modelvo.GuildListVO;
import com.britevan.ranking.R;
import com.britevan.ranking.databinding.ItemFamilyListBinding;

public class RankFamilyAdapter extends BaseAdapter<GuildListVO> {
    public RankFamilyAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without attaching, since RecyclerView adds the row view itself.
        ItemFamilyListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext())
                , R.layout.item_family_list, viewGroup, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        Vh vh = (Vh) viewHolder;
        // Pending bindings from the holder's previous item are run first; the view model set next
        // is applied on the binding's following rebind.
        vh.binding.executePendingBindings();
        vh.binding.setViewModel(mList.get(i));
    }

    public class Vh extends RecyclerView.ViewHolder {
        ItemFamilyListBinding binding;

        public Vh(ItemFamilyListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
