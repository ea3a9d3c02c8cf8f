/*
 * Binds a list of GiftPackVO rows into item_big_gift cards, choosing the icon, the day tag and the
 * price caption from each row's action string. onCreateViewHolder inflates the data-bound layout
 * and wraps it in a GiftPackViewHolder. onBindViewHolder then reads the row from the inherited
 * mList and writes the views directly.
 */
package com.britevan.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.busnobility.model.GiftPackVO;
import com.britevan.commonview.helper.CoinAnimator;
import com.britevan.main.R;
import com.britevan.main.databinding.ItemBigGiftBinding;
import com.britevan.util.image.ImageLoader;

import app.common.core.storage.ConfigCache;

public class GiftPackAdapter extends BaseListAdapter<GiftPackVO> {

    public GiftPackAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GiftPackViewHolder giftGridViewHolder = (GiftPackViewHolder) holder;
        // Flushes any pending data-binding updates first so they cannot overwrite the values set
        // by hand below.
        giftGridViewHolder.binding.executePendingBindings();

        // action is compared by calling equals on the row's value, so it must not be null; "video"
        // uses a bundled icon and a caption like 私密视频(*3) for typeVal 3.
        if (mList.get(position).action.equals("video")) {
            ImageLoader.loadImage( R.mipmap.icon_video_free_give,  giftGridViewHolder.binding.ivGift);

            giftGridViewHolder.binding.ivDayTag.setVisibility(View.GONE);
            giftGridViewHolder.binding.tvPrice.setText("私密视频(*"+mList.get(position).typeVal+")");
        } else if (mList.get(position).action.equals("car")) {
            ImageLoader.loadImage(mList.get(position).gifticon, giftGridViewHolder.binding.ivGift);

            // Only the car branch shows the day tag; e.g. name X with typeVal 7 reads X(7天). Every
            // branch sets the tag's visibility because holders are reused.
            giftGridViewHolder.binding.ivDayTag.setVisibility(View.VISIBLE);
            giftGridViewHolder.binding.tvPrice.setText(mList.get(position).name + "(" + mList.get(position).typeVal + "天)");
        } else if (mList.get(position).action.equals("gift")) {
            ImageLoader.loadImage(mList.get(position).gifticon, giftGridViewHolder.binding.ivGift);

            giftGridViewHolder.binding.ivDayTag.setVisibility(View.GONE);
            giftGridViewHolder.binding.tvPrice.setText(mList.get(position).name + "(*" + mList.get(position).typeVal + ")");
        } else if(mList.get(position).action.equals("laScore")){
            CoinAnimator.playLaScore(giftGridViewHolder.binding.ivGift);

            giftGridViewHolder.binding.ivDayTag.setVisibility(View.GONE);
            giftGridViewHolder.binding.tvPrice.setText(mList.get(position).typeVal+ ConfigCache.getInstance().getLaScoreName());
        }else {
            CoinAnimator.play(giftGridViewHolder.binding.ivGift);

            giftGridViewHolder.binding.ivDayTag.setVisibility(View.GONE);
            giftGridViewHolder.binding.tvPrice.setText(mList.get(position).typeVal + ConfigCache.getInstance().getCoinName());

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        ItemBigGiftBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_big_gift, parent, false);
        return new GiftPackViewHolder(binding);
    }

    public class GiftPackViewHolder extends RecyclerView.ViewHolder {
        ItemBigGiftBinding binding;

        public GiftPackViewHolder(@NonNull ItemBigGiftBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
