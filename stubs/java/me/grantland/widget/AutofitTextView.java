// Stand-in for AutofitTextView (AAR-only): the callers use it as a plain TextView, so it draws as one.
package me.grantland.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AutofitTextView extends TextView {
    public AutofitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
