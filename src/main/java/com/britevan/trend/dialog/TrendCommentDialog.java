package com.britevan.trend.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.trend.adapter.CommentAdapter;

/**
 * Comment sheet of one trend (arg "beans"). It shows the trend's comment count over the comment
 * rows (CommentAdapter). The repo holds no call that lists or posts comments, so the rows start
 * empty and the count only changes through the listener.
 */
public class TrendCommentDialog extends DialogFragment {

    private CommentNumChangeListener listener;
    private CommentAdapter adapter;

    public void setOnCommentNumChangeListener(CommentNumChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ApiUserVideo video = getArguments() != null ? (ApiUserVideo) getArguments().getParcelable("beans") : null;
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(30, 30, 30, 30);
        TextView title = new TextView(getContext());
        title.setText((video != null ? video.comments : 0) + " 条评论");
        root.addView(title);
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new CommentAdapter(getContext());
        recyclerView.setAdapter(adapter);
        root.addView(recyclerView);
        return root;
    }

    public interface CommentNumChangeListener {
        void onChange(int num);
    }
}
