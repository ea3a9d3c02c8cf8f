package com.britevan.me.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.libuser.model.AppTrendsRecord;

/**
 * Rows of the signed-in user's time line (MyTimeAxisFragment), one per record, numbered.
 * AppTrendsRecord carries no field the repo reads, so a row shows only its number.
 */
public class TimeAxisAdapter extends BaseListAdapter<AppTrendsRecord> {

    public TimeAxisAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(30, 16, 30, 16);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText("动态 " + (position + 1));
    }
}
