/*
 * Shows LiveBean search results in item_search rows. Data binding fills each row, and SexAgeHelper
 * fills the sex and age badge from the bean. Level views are hidden when the appHideUserGrade flag
 * is set. A tap opens the live room when the bean has a positive roomId, and otherwise the user's
 * home page.
 */
package com.britevan.fans.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.buscommon.model.LiveBean;
import com.britevan.commonview.helper.LiveRoomLauncher;
import com.britevan.commonview.helper.SexAgeHelper;
import com.britevan.fans.R;
import com.britevan.fans.databinding.ItemSearchBinding;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ConfigUtils;

public class SearchAdapter extends BaseListAdapter<LiveBean> {

    public SearchAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSearchBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_search, parent, false);
        return new SearchViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SearchViewHolder viewHolder = (SearchViewHolder) holder;
        viewHolder.binding.executePendingBindings();
        viewHolder.binding.setViewModel(mList.get(position));
        // The badge is set directly from the bean's sex and age on every bind, so a recycled row
        // always shows the current bean's values.
        SexAgeHelper.getInstance().setSexAndAge(mContext, viewHolder.binding.layoutSex, mList.get(position).sex, mList.get(position).age);

        // When the flag is false, this method leaves both level views' visibility as the layout
        // and binding set it.
        if (ConfigUtils.getBoolean(R.bool.appHideUserGrade)) {
            viewHolder.binding.anLevel.setVisibility(View.GONE);
            viewHolder.binding.userLevel.setVisibility(View.GONE);
        }

        viewHolder.binding.layoutSearchItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) return;

                // A positive roomId launches the room with the bean's liveType and the same fixed
                // trailing arguments that FansAdapter uses. A roomId of 0 or less routes to the
                // home page by uid instead.
                if (mList.get(position).roomId > 0) {
                    LiveRoomLauncher.getInstance()
                            .launch(mContext, mList.get(position).liveType,
                                    mList.get(position).roomId, 1, -1, "", -1, -1, -1, 0);
                } else {
                    ARouter.getInstance()
                            .build("/KlcHomePage/HomePageActivity")
                            .withLong("userId", mList.get(position).uid)
                            .navigation();
                }
            }
        });
    }

    /**
     * Holds the row's binding so onBindViewHolder can reach every view through a single cast.
     */
    class SearchViewHolder extends RecyclerView.ViewHolder {
        ItemSearchBinding binding;

        public SearchViewHolder(ItemSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
