/*
 * Shows a list of image URL strings, with each cell loading one picture and forwarding taps to the
 * inherited mOnItemClickListener. TrendAdapter creates one of these for each post with pictures
 * and fills it from the post's comma-separated image list.
 */
package com.britevan.trend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.trend.R;
import com.britevan.trend.databinding.ItemTrendPictureBinding;
import com.britevan.util.image.ImageLoader;
import com.britevan.util.utils.ClickUtils;

public class PictureAdapter extends BaseListAdapter<String> {
    public PictureAdapter(Context context) {
        super(context);
    }

    /**
     * Holds the generated binding so binding can reach ivPicture directly.
     */
    public class PictureViewHolder extends RecyclerView.ViewHolder {
        ItemTrendPictureBinding binding;
        public PictureViewHolder(@NonNull ItemTrendPictureBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        PictureViewHolder viewHolder = (PictureViewHolder)holder;
        viewHolder.binding.executePendingBindings();

        // The processing suffix is concatenated as is, asking the image host for a width and
        // height of 360 and quality 90, and no placeholder or error image is given here.
        ImageLoader.load(mList.get(position) + "?imageView2/5/w/360/h/360/q/90",  viewHolder.binding.ivPicture);
        viewHolder.binding.ivPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }

                if (mOnItemClickListener != null) {
                    // Passes the cell position and its raw URL, without the suffix, to the
                    // listener.
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the cell view itself.
        ItemTrendPictureBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_trend_picture,
                parent, false);
        return new PictureViewHolder(binding);
    }
}
