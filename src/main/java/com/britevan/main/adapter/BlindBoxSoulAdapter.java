/*
 * Feeds a BaseSoulAdapter-driven widget with one freshly built ViewBlindBoxSoul per position,
 * filling name and avatar from the user list when it holds that index.
 */
package com.britevan.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.britevan.busblindbox.model.BlindBoxUserSimpleInfo;
import com.britevan.main.view.ViewBlindBoxSoul;
import com.britevan.util.widget.soul.BaseSoulAdapter;

import java.util.List;

public class BlindBoxSoulAdapter extends BaseSoulAdapter {

    public BlindBoxSoulAdapter(List<BlindBoxUserSimpleInfo> blindBoxUsers) {
        this.blindBoxUsers = blindBoxUsers;
    }

    private List<BlindBoxUserSimpleInfo> blindBoxUsers;

    @Override
    public int getCount() {
        // With a null list, 50 positions are still reported, so getView yields blank views for
        // them.
        if(blindBoxUsers != null)
            return blindBoxUsers.size();

        return 50;
    }

    @Override
    public void bindView(View view, int location) {
    }

    @Override
    public View getView(Context context, int i, ViewGroup viewGroup) {
        ViewBlindBoxSoul viewBlindBoxSoul = new ViewBlindBoxSoul(context);
        // Guards both a null list and an index past its end, leaving the view blank in either
        // case.
        if(blindBoxUsers != null && blindBoxUsers.size() > i)
        {
            viewBlindBoxSoul.setName(blindBoxUsers.get(i).userName);
            viewBlindBoxSoul.setAvatar(blindBoxUsers.get(i).avatar);
        }

        return viewBlindBoxSoul;
    }

    @Override
    public int getItemViewType(int location) {
        // Types cycle through ten values, e.g. position 23 gives type 3.
        return location % 10;
    }

}
