// Stand-in for androidx.core (AAR-only): ViewCompat, the members SlideInAnimator calls, over the platform View methods.
package androidx.core.view;

import android.view.View;

public class ViewCompat {
    private ViewCompat() {
    }

    public static ViewPropertyAnimatorCompat animate(View view) {
        return new ViewPropertyAnimatorCompat(view);
    }

    public static void setTranslationX(View view, float value) {
        view.setTranslationX(value);
    }
}
