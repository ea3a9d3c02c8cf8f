/*
 * A package-private RecyclerView adapter whose rows are plain TextViews built in code;
 * SendGiftDialog and WishBillAddDialog fill it with strings through setRows. It keeps one selected
 * index, shown by text colour, that callers read with getSelected, and a tap rebinds every row.
 */
package com.britevan.commonview.dialog;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * One text row per entry, for the small lists of the shared dialogs; a tapped row becomes the
 * selected one.
 */
class TextRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned by the adapter; setRows replaces its contents rather than keeping the caller's list.
     */
    private final List<String> rows = new ArrayList<>();
    /**
     * -1 means no row is selected, and every setRows puts it back to -1.
     */
    private int selected = -1;

    /**
     * The list must not be null, since addAll needs a collection; the old rows and the selection
     * are both discarded.
     */
    void setRows(List<String> list) {
        rows.clear();
        rows.addAll(list);
        selected = -1;
        notifyDataSetChanged();
    }

    int getSelected() {
        return selected;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        // 8 dp converted to pixels and rounded; at density 2.0 that gives 16 px on each side.
        int padding = Math.round(8 * parent.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(text) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        TextView text = (TextView) holder.itemView;
        text.setText(rows.get(position));
        // The selected row gets the highlight colour and all others the default colour; rebinding
        // every row is what clears the old highlight.
        text.setTextColor(position == selected ? Color.parseColor("#FF5EC6") : Color.parseColor("#333333"));
        text.setOnClickListener(v -> {
            // getLayoutPosition is read at tap time, so a recycled holder reports its current row
            // rather than the position it was first bound with.
            selected = holder.getLayoutPosition();
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
