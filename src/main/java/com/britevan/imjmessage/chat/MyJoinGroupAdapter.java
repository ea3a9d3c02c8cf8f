/*
 * RecyclerView adapter that takes its row count from a private list of strings and inflates each
 * row from item_my_join_group. onCreateViewHolder builds each row view and wraps it in
 * MyJoinGroupViewHolder, which looks up the row's avatar, name, time and unread-count views by id.
 * RecyclerView routes binding through the payload-aware onBindViewHolder overload.
 */
package com.britevan.imjmessage.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.imjmessage.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class MyJoinGroupAdapter extends RecyclerView.Adapter  {

    /**
     * Starts as an empty list rather than null, so getItemCount can call size directly and the
     * adapter reports zero rows until the list has entries.
     */
    private List<String> items = new ArrayList<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        parent.getContext();

        // attachToRoot is false because RecyclerView adds the returned row itself, while passing
        // parent still lets the row's layout parameters resolve against the RecyclerView.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_join_group, parent, false);

        return new MyJoinGroupViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {}

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        if (payloads.size() > 0) {
            payloads.get(0);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class MyJoinGroupViewHolder extends RecyclerView.ViewHolder {

        /**
         * Each lookup is cast to the widget class the layout is expected to declare for that id,
         * so changing one of those ids to a different widget class fails here with a
         * ClassCastException.
         */
        MyJoinGroupViewHolder(View itemViewGroup) {
            super(itemViewGroup);
            RelativeLayout headRl = (RelativeLayout) itemViewGroup.findViewById(R.id.headRl);
            RelativeLayout singAvatarRl = (RelativeLayout) itemViewGroup.findViewById(R.id.singAvatarRl);
            RoundedImageView singAvatarIv = (RoundedImageView) itemViewGroup.findViewById(R.id.singAvatarIv);
            RelativeLayout groupAvatarRl = (RelativeLayout) itemViewGroup.findViewById(R.id.groupAvatarRl);
            RoundedImageView avatarIv1  = (RoundedImageView) itemViewGroup.findViewById(R.id.avatarIv1);
            RoundedImageView avatarIv2  = (RoundedImageView) itemViewGroup.findViewById(R.id.avatarIv2);
            RoundedImageView avatarIv3  = (RoundedImageView) itemViewGroup.findViewById(R.id.avatarIv3);
            RoundedImageView avatarIv4  = (RoundedImageView) itemViewGroup.findViewById(R.id.avatarIv4);
            TextView nameTv = (TextView) itemViewGroup.findViewById(R.id.nameTv);
            TextView timeTv = (TextView) itemViewGroup.findViewById(R.id.timeTv);
            TextView unReadCountTv = (TextView) itemViewGroup.findViewById(R.id.unReadCountTv);
        }
    }
}
