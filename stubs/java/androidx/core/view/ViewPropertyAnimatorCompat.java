// Stand-in for androidx.core (AAR-only): ViewPropertyAnimatorCompat, a wrapper of the view's ViewPropertyAnimator.
package androidx.core.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.animation.Interpolator;

public final class ViewPropertyAnimatorCompat {
    /**
     * This stub holds the view strongly, while the library keeps a weak reference and skips each
     * call once the view is collected.
     */
    private final View mView;

    ViewPropertyAnimatorCompat(View view) {
        mView = view;
    }

    public ViewPropertyAnimatorCompat translationX(float value) {
        mView.animate().translationX(value);
        return this;
    }

    public ViewPropertyAnimatorCompat setDuration(long value) {
        mView.animate().setDuration(value);
        return this;
    }

    public ViewPropertyAnimatorCompat setInterpolator(Interpolator value) {
        mView.animate().setInterpolator(value);
        return this;
    }

    public ViewPropertyAnimatorCompat setStartDelay(long value) {
        mView.animate().setStartDelay(value);
        return this;
    }

    public ViewPropertyAnimatorCompat setListener(final ViewPropertyAnimatorListener listener) {
        if (listener == null) {
            mView.animate().setListener(null);
            return this;
        }
        mView.animate().setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.onAnimationStart(mView);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onAnimationEnd(mView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                listener.onAnimationCancel(mView);
            }
        });
        return this;
    }

    public void start() {
        mView.animate().start();
    }
}
