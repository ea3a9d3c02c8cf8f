package com.britevan.home.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.busseek.modelvo.AppUserSkillVO;

/**
 * Home page list of the user's 技能s: one row per entry, numbered. AppUserSkillVO carries no field the
 * repo reads, so a row shows only its number.
 */
public class SkillAdapter extends BaseListAdapter<AppUserSkillVO> {

    public SkillAdapter(Context context) {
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
        ((TextView) holder.itemView).setText("技能 " + (position + 1));
    }
}
