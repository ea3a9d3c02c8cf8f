/*
 * Fills the first-recharge gift grid. It inflates item_recharge_gift for each row and binds it
 * from the GiftPackVO at that position of the inherited mList. The icon loads through ImageLoader,
 * and the name is labelled with the gift's count.
 */
package com.britevan.money.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.busnobility.model.GiftPackVO;
import com.britevan.money.R;
import com.britevan.util.image.ImageLoader;

/**
 * Gift grid of the first-recharge offer: the icon and name of each gift of the chosen tier.
 */
public class GiftAdapter extends BaseListAdapter<GiftPackVO> {

    public GiftAdapter(Context context) {
        super(context);
    }

    /**
     * Empties the grid, for a tier without gifts.
     */
    public void clearList() {
        setList(null);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GiftViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_recharge_gift, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds only GiftViewHolder, whatever the view
        // type.
        GiftViewHolder giftHolder = (GiftViewHolder) holder;
        GiftPackVO gift = mList.get(position);
        ImageLoader.loadImage(gift.gifticon, giftHolder.ivGift);
        // Example: name "Rose" with typeVal 3 shows "Rose x3".
        giftHolder.tvName.setText(gift.name + " x" + gift.typeVal);
    }

    static class GiftViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivGift;
        final TextView tvName;

        GiftViewHolder(View view) {
            super(view);
            // Views are looked up once per holder, not on every bind.
            ivGift = view.findViewById(R.id.ivGift);
            tvName = view.findViewById(R.id.tvName);
        }
    }
}
