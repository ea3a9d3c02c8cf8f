// Stand-in for recyclerview-animators' BaseItemAnimator (AAR-only): runs a subclass's add and remove animations on a row's view.
package jp.wasabeef.recyclerview.animators;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseItemAnimator {
    protected Interpolator mInterpolator = new DecelerateInterpolator();
    private long addDuration = 120;
    private long removeDuration = 120;

    protected abstract void animateAddImpl(RecyclerView.ViewHolder holder);

    protected abstract void animateRemoveImpl(RecyclerView.ViewHolder holder);

    /** Puts an added row where its add animation starts. */
    protected void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
    }

    public long getAddDuration() {
        return addDuration;
    }

    public long getRemoveDuration() {
        return removeDuration;
    }

    /** Rows leave one after another, a quarter of the remove duration apart. */
    protected long getRemoveDelay(RecyclerView.ViewHolder holder) {
        return Math.abs(holder.getLayoutPosition() * getRemoveDuration() / 4);
    }

    /** Leaves an added row at rest wherever its animation stopped short. */
    protected class DefaultAddVpaListener implements ViewPropertyAnimatorListener {
        public DefaultAddVpaListener(RecyclerView.ViewHolder holder) {
        }

        @Override
        public void onAnimationStart(View view) {
        }

        @Override
        public void onAnimationEnd(View view) {
            view.setTranslationX(0);
        }

        @Override
        public void onAnimationCancel(View view) {
            view.setTranslationX(0);
        }
    }

    /** Puts a removed row's view back in place, so it can be reused for another row. */
    protected class DefaultRemoveVpaListener implements ViewPropertyAnimatorListener {
        public DefaultRemoveVpaListener(RecyclerView.ViewHolder holder) {
        }

        @Override
        public void onAnimationStart(View view) {
        }

        @Override
        public void onAnimationEnd(View view) {
            view.setTranslationX(0);
        }

        @Override
        public void onAnimationCancel(View view) {
            view.setTranslationX(0);
        }
    }
}
