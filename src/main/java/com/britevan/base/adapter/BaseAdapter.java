package com.britevan.base.adapter;

import android.content.Context;

/**
 * The name some list adapters use for {@link BaseListAdapter}.
 */
public abstract class BaseAdapter<T> extends BaseListAdapter<T> {

    public BaseAdapter(Context context) {
        super(context);
    }
}
