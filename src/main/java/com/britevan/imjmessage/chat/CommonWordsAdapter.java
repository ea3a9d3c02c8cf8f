/*
 * Feeds a list of AppCommonWords into a RecyclerView, one ItemCommonWordsBinding row per word
 * showing its name. A tap on a row passes the row position and the word to an optional
 * ItemClickListener. setList replaces the adapter's own copy of the words and redraws every row.
 * The click lambda reads the listener field when the tap happens, so setOnItemClickListener works
 * whether it is called before or after rows are bound.
 */
package com.britevan.imjmessage.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.imjmessage.databinding.ItemCommonWordsBinding;
import com.britevan.libuser.model.AppCommonWords;

import java.util.ArrayList;
import java.util.List;

import app.common.core.listener.ItemClickListener;

/**
 * The chat room's row of common words; a tap hands the word to the listener.
 */
public class CommonWordsAdapter extends RecyclerView.Adapter<CommonWordsAdapter.WordHolder> {
    private final Context context;
    /**
     * This list is owned by the adapter: later edits to the caller's list do not show until
     * setList is called again.
     */
    private final List<AppCommonWords> words = new ArrayList<>();
    private ItemClickListener<AppCommonWords> listener;

    public CommonWordsAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<AppCommonWords> list) {
        // The list is cleared first, so a null argument empties the row instead of keeping the
        // previous words.
        words.clear();
        if (list != null) {
            words.addAll(list);
        }
        // A full refresh is used because the whole list may have changed; it also rebinds every
        // row, refreshing the captured positions.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener<AppCommonWords> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public WordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WordHolder(ItemCommonWordsBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WordHolder holder, int position) {
        AppCommonWords word = words.get(position);
        holder.binding.tvWord.setText(word.name);
        // A fresh listener is set on each bind, so a recycled row never keeps the previous word.
        holder.binding.getRoot().setOnClickListener(v -> {
            // With no listener set, taps are ignored rather than failing.
            if (listener != null) {
                listener.onItemClick(position, word);
            }
        });
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    static class WordHolder extends RecyclerView.ViewHolder {
        final ItemCommonWordsBinding binding;

        WordHolder(ItemCommonWordsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
