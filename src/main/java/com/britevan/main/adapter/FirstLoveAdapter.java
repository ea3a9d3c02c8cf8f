/*
 * Shows a list of users in a RecyclerView, each row with an avatar, a name and a call button.
 * addData swaps in a new list and reports the change as a removal followed by an insertion.
 * Binding happens only in the payload-aware onBindViewHolder, which fills the row and wires its
 * click handlers. The call button always starts a call through CallHelper, while the avatar either
 * starts the same call or opens the user's home page, depending on a configured integer. Both
 * click handlers ignore taps that ClickUtils reports as too fast.
 */
package com.britevan.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.buscommon.modelvo.ApiUsersLine;
import com.britevan.commonview.helper.CallHelper;
import com.britevan.main.R;
import com.britevan.util.image.ImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ConfigUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FirstLoveAdapter extends RecyclerView.Adapter<FirstLoveAdapter.FirstLoveViewHolder> {
    private Context context;
    /**
     * Backing list owned by the adapter; addData copies entries into it rather than keeping the
     * caller's list.
     */
    List<ApiUsersLine> items = new ArrayList<>();

    public FirstLoveAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the whole list rather than appending to it. The old rows are reported as removed
     * and the new ones as inserted. A null list leaves the adapter empty.
     */
    public void addData(List<ApiUsersLine> list) {
        int itemCount = this.items.size();
        this.items.clear();
        // With nothing shown there is no range to remove, so a full refresh is sent instead.
        // Example: 4 old rows and 3 new ones give a removal of 4 rows from position 0, then an
        // insertion of 3 rows from position 0.
        if (itemCount == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeRemoved(0, itemCount);
        }
        if (list != null) {
            this.items.addAll(list);
            notifyItemRangeInserted(0, this.items.size());
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Left empty because RecyclerView calls the three-argument overload below, with an empty
     * payload list on a full bind, so all binding is done there.
     */
    @Override
    public void onBindViewHolder(FirstLoveViewHolder firstLoveViewHolder, int i) {
    }

    @Override
    public void onBindViewHolder(FirstLoveViewHolder firstLoveViewHolder, final int i, List<Object> list) {
        Object firstPayload = list.size() > 0 ? list.get(0) : null;
        final ApiUsersLine user = this.items.get(i);
        // Only a full bind (no payload) sets up the item
        if (firstPayload == null) {
            if (!TextUtils.isEmpty(user.thumb)) {
                // thumb holds comma-separated URLs and only the first is loaded, with a fixed
                // query string appended; rows without a thumb show the launcher icon.
                List thumbs = Arrays.asList(user.thumb.split(","));
                if (thumbs.size() > 0) {
                    ImageLoader.loadWithPlaceholder((String) thumbs.get(0) + "?imageView2/5/w/360/h/360/q/90", firstLoveViewHolder.avatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                } else {
                    firstLoveViewHolder.avatar.setImageResource(R.mipmap.ic_launcher);
                }
            } else {
                firstLoveViewHolder.avatar.setImageResource(R.mipmap.ic_launcher);
            }
            firstLoveViewHolder.nameView.setText(this.items.get(i).userName);
            // The listeners capture this row's user and are set again on every full bind, so a
            // recycled row always acts on the user it currently shows.
            firstLoveViewHolder.chatButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!ClickUtils.isFastClick()) {
                        CallHelper.getInstance().startCall(FirstLoveAdapter.this.context, user.uid, user.role, 1);
                    }
                }
            });
            firstLoveViewHolder.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!ClickUtils.isFastClick()) {
                        // When the configured integer equals 1, tapping the avatar starts the same
                        // call as the button; any other value opens the user's home page by uid.
                        if (ConfigUtils.getInteger(R.integer.One2OneRobManClick) == 1) {
                            CallHelper.getInstance().startCall(FirstLoveAdapter.this.context, user.uid, user.role, 1);
                        } else {
                            ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("userId", user.uid).navigation();
                        }
                    }
                }
            });
        }
    }

    @Override
    public FirstLoveViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new FirstLoveViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_first_love_manrob_chat, viewGroup, false));
    }

    static class FirstLoveViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView avatar;
        ImageView chatButton;
        TextView nameView;

        public FirstLoveViewHolder(View view) {
            super(view);
            this.avatar = (RoundedImageView) view.findViewById(R.id.avatarIv);
            this.chatButton = (ImageView) view.findViewById(R.id.robCahtTv);
            this.nameView = (TextView) view.findViewById(R.id.tv_name);
        }
    }
}
