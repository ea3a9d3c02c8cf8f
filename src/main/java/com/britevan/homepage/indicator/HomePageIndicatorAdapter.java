/*
 * Shows a list of string labels with one of them marked as selected. onCreateViewHolder inflates
 * item_home_page_indicator into an IndicatorViewHolder, and onBindViewHolder sets the string as
 * bean and shows viewIndicator only on the row at selectedIndex. Clicks pass the position and the
 * string to the inherited item listener, while setList and setSelectIndex move the selection.
 */
package com.britevan.homepage.indicator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.homepage.R;
import com.britevan.homepage.databinding.ItemHomePageIndicatorBinding;

import java.util.List;

/**
 * 指示器适配器
 */
public class HomePageIndicatorAdapter extends BaseListAdapter<String> {

    /**
     * Starts at 0, and setList resets it to 0 only for a non-empty list. An index outside the list
     * leaves every marker hidden.
     */
    private int selectedIndex;//当前选中

    public HomePageIndicatorAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        IndicatorViewHolder mViewHolder = (IndicatorViewHolder) holder;
        mViewHolder.binding.executePendingBindings();
        mViewHolder.binding.setBean(mList.get(position));
        if (selectedIndex == position) {
            mViewHolder.binding.viewIndicator.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the marker's space, so rows stay the same size
            // whichever one is selected.
            mViewHolder.binding.viewIndicator.setVisibility(View.INVISIBLE);
        }
        mViewHolder.binding.layoutIndicator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHomePageIndicatorBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_home_page_indicator, parent, false);
        return new IndicatorViewHolder(binding);
    }

    @Override
    public void setList(List<String> list) {
        super.setList(list);
        if (mList.size() > 0) {
            selectedIndex = 0;
        }
    }

    public void setSelectIndex(int index) {
        selectedIndex = index;
        // A full refresh is needed so that the previously selected row also rebinds and hides its
        // marker.
        notifyDataSetChanged();
    }

    public class IndicatorViewHolder extends RecyclerView.ViewHolder {

        ItemHomePageIndicatorBinding binding;

        public IndicatorViewHolder(ItemHomePageIndicatorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
