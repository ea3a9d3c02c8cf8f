/*
 * RecyclerView item animator that slides added items in from the right edge and slides removed
 * items out to the right. preAnimateAddImpl first parks the item one root-view width to the right,
 * and animateAddImpl then moves it back to 0.
 */
package com.britevan.util.utils;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.recyclerview.widget.RecyclerView;

public class SlideInAnimator extends jp.wasabeef.recyclerview.animators.BaseItemAnimator {

    @Override
    protected void animateAddImpl(RecyclerView.ViewHolder holder) {
        ViewPropertyAnimatorCompat animation = ViewCompat.animate(holder.itemView);
        animation.translationX(0.0F);
        animation.setDuration(getAddDuration());
        animation.setInterpolator(mInterpolator);
        animation.setListener(new DefaultAddVpaListener(holder));
        // The delay grows with the item's adapter position, so items enter one after another: with
        // a 300 ms add duration, position 3 waits 900 ms. abs keeps the -1 no-position value from
        // giving a negative delay.
        animation.setStartDelay(Math.abs(holder.getBindingAdapterPosition() * getAddDuration()));
        animation.start();
    }

    @Override
    protected void animateRemoveImpl(RecyclerView.ViewHolder holder) {
        ViewPropertyAnimatorCompat animation = ViewCompat.animate(holder.itemView);
        animation.translationX((float) holder.itemView.getRootView().getWidth());
        animation.setDuration(getRemoveDuration());
        animation.setInterpolator(mInterpolator);
        animation.setListener(new DefaultRemoveVpaListener(holder));
        animation.setStartDelay(getRemoveDelay(holder));
        animation.start();
    }

    @Override
    protected void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
        ViewCompat.setTranslationX(holder.itemView, holder.itemView.getRootView().getWidth());
    }
}
