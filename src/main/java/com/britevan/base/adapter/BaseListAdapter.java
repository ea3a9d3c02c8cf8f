package com.britevan.base.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.common.core.listener.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's list adapters: holds the rows' items ({@link #mList}) and the row tap
 * listener; subclasses create and bind the rows.
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;
    protected final List<T> mList = new ArrayList<>();
    protected ItemClickListener<T> mOnItemClickListener;

    public BaseListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Replaces the items; null clears them.
     */
    public void setList(List<T> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends a page of items.
     */
    public void insertList(List<T> list) {
        if (list != null && !list.isEmpty()) {
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void clearList() {
        mList.clear();
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return mList.get(position);
    }

    public List<T> getList() {
        return mList;
    }

    public void setOnItemClickListener(ItemClickListener<T> listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
