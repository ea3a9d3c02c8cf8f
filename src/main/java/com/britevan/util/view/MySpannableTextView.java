package com.britevan.util.view;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * A TextView whose clickable spans take taps through the given link movement method, while a tap
 * on plain text still reaches the view's own click handling.
 */
public class MySpannableTextView extends TextView {

    private SafeLinkMovementMethod linkTouchMovementMethod;

    public MySpannableTextView(Context context) {
        super(context);
    }

    public MySpannableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySpannableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLinkTouchMovementMethod(SafeLinkMovementMethod method) {
        this.linkTouchMovementMethod = method;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (linkTouchMovementMethod != null && getText() instanceof Spannable && isOnLink(event)
                && linkTouchMovementMethod.onTouchEvent(this, (Spannable) getText(), event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Whether the touch lies on a clickable span. The movement method reports a touch-down on plain
     * text as handled too, which would keep the press from the view.
     */
    private boolean isOnLink(MotionEvent event) {
        Layout layout = getLayout();
        if (layout == null) {
            return false;
        }
        int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
        int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
        int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
        return ((Spannable) getText()).getSpans(offset, offset, ClickableSpan.class).length > 0;
    }
}
