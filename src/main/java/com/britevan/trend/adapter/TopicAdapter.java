/*
 * Lists video topics from its own topics list, extending RecyclerView.Adapter directly rather than
 * BaseListAdapter. setList replaces the contents and refreshes the whole list. All binding happens
 * in the payload overload, and only when no payloads are given; the two-argument overload is
 * empty. Tapping a topic opens the topic screen with its id and name.
 */
package com.britevan.trend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.libuser.entity.AppVideoTopic;
import com.britevan.trend.R;
import com.britevan.util.image.ImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicViewHolder> {

    /**
     * Owned by the adapter; setList copies the caller's elements into it rather than keeping the
     * caller's list.
     */
    List<AppVideoTopic> topics = new ArrayList<>();
    /**
     * Assigned from the parent on each onCreateViewHolder call.
     */
    Context context;
    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, int position, @NonNull List<Object> payloads) {

        // A bind with any payload leaves the row as it was, so partial updates change nothing
        // here.
        if (payloads.size() < 1) {
            AppVideoTopic topic = topics.get(position);

            // Appends a processing suffix asking for a 360 by 360 image at quality 90.
            String imgUrl = topic.image +  "?imageView2/5/w/360/h/360/q/90";
            ImageLoader.load(imgUrl, holder.cover, R.mipmap.ic_launcher, R.mipmap.ic_launcher);

            holder.topicText.setText("#" + topic.name);


            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    // The id is cast to int because the route extra is put with withInt.
                    ARouter.getInstance()
                            .build("/KlcTrend/TrendTopicActivity")
                            .withInt("id", (int) topic.id)
                            .withString("title", topic.name)
                            .navigation();
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    /**
     * Clears first and then copies, so the adapter always shows exactly the given list; a null
     * argument makes addAll throw.
     */
    public void setList(List<AppVideoTopic> list) {
        topics.clear();
        topics.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * Looks up the cover and label views once, when the holder is created, so binding does not
     * search for them again.
     */
    static class TopicViewHolder extends RecyclerView.ViewHolder {


        RoundedImageView cover;
        TextView topicText;
        public TopicViewHolder(View view) {
            super(view);

            cover = view.findViewById(R.id.imgIv);
            topicText = view.findViewById(R.id.topicTv);
        }
    }




    /**
     * Left empty because the payload overload does the full bind when payloads are empty.
     */
    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, int position) {

    }

    @NonNull
    @Override
    public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflated row is not attached here; RecyclerView attaches it.
        context = parent.getContext();
        return new TopicViewHolder(LayoutInflater.from(context).inflate(R.layout.item_topic_big, parent, false));
    }
}
