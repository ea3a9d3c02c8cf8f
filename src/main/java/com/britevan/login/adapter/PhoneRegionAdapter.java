/*
 * Lists each CfgSmsRegion of the inherited list as a plus sign and its smsRegionCode.
 * setSelectedRegionCode stores the chosen code and redraws every row, and binding marks the row
 * whose code matches; taps reach the listener inherited from BaseListAdapter.
 */
package com.britevan.login.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.busbasconfig.entity.CfgSmsRegion;
import com.britevan.login.R;

/**
 * Rows of the phone-region picker: one "+code" per region, the selected one marked; a tap hands
 * the region to the item click listener.
 */
public class PhoneRegionAdapter extends BaseListAdapter<CfgSmsRegion> {
    /**
     * Null until set; then no row matches, so none is marked.
     */
    private String selectedRegionCode;

    public PhoneRegionAdapter(Context context) {
        super(context);
    }

    public void setSelectedRegionCode(String selectedRegionCode) {
        this.selectedRegionCode = selectedRegionCode;
        // Full refresh, so the old marked row is cleared and the new one marked.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RegionViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_phone_region, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final CfgSmsRegion region = mList.get(position);
        TextView codeText = ((RegionViewHolder) holder).tvRegionCode;
        codeText.setText("+" + region.smsRegionCode);
        // With "86" selected only the row coded "86" is marked; a null code never matches.
        codeText.setSelected(region.smsRegionCode != null && region.smsRegionCode.equals(selectedRegionCode));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read at tap time, while region is the one captured when this
                    // row was bound.
                    mOnItemClickListener.onItemClick(holder.getAdapterPosition(), region);
                }
            }
        });
    }

    static class RegionViewHolder extends RecyclerView.ViewHolder {
        final TextView tvRegionCode;

        RegionViewHolder(View view) {
            super(view);
            tvRegionCode = view.findViewById(R.id.tvRegionCode);
        }
    }
}
