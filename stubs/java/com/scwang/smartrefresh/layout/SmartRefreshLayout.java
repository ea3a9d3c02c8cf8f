// Stand-in for SmartRefreshLayout 1.x (AAR-only): wraps its content; a pull down past the trigger calls onRefresh, a pull up or a scroll to the end calls onLoadMore.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean refreshing;
    private boolean loading;
    private final Paint headerPaint = new Paint();
    private final int touchSlop;
    private final float trigger;
    private float downY;
    private float offset;

    /** Scrolling the content to its end loads more by itself, as the library does by default. */
    private final ViewTreeObserver.OnScrollChangedListener autoLoadMore = () -> {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content != null && enableLoadMore && loadMoreListener != null && !loading && !refreshing
                && content.canScrollVertically(-1) && !content.canScrollVertically(1)) {
            loading = true;
            loadMoreListener.onLoadMore(this);
        }
    };

    /**
     * Only the inflation constructor is given; the library also has a Context-only one, so this
     * layout can come from XML but cannot be created in code.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = 60 * context.getResources().getDisplayMetrics().density;
        headerPaint.setColor(0);
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || listener != null;
        return this;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    /** The first colour fills the header and footer area the pull uncovers. */
    public RefreshLayout setPrimaryColorsId(int... colorIds) {
        if (colorIds.length > 0) {
            headerPaint.setColor(getContext().getColor(colorIds[0]));
            invalidate();
        }
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // Here and in finishLoadMore the content jumps back at once with no delay or animation,
        // unlike the library, which animates the header or footer closed.
        refreshing = false;
        moveContent(0);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        moveContent(0);
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return false;
        }
        if (ev.getActionMasked() != MotionEvent.ACTION_MOVE || refreshing || loading || getChildCount() == 0) {
            return false;
        }
        float dy = ev.getY() - downY;
        View content = getChildAt(0);
        return dy > touchSlop && enableRefresh && !content.canScrollVertically(-1)
                || dy < -touchSlop && enableLoadMore && !content.canScrollVertically(1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!refreshing && !loading) {
                    float dy = (ev.getY() - downY) / 2;
                    moveContent(dy > 0 ? (enableRefresh ? dy : 0) : (enableLoadMore ? dy : 0));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (refreshing || loading) {
                    return true;
                }
                if (offset >= trigger) {
                    refreshing = true;
                    moveContent(trigger);
                    if (refreshListener != null) {
                        refreshListener.onRefresh(this);
                    }
                } else if (offset <= -trigger) {
                    loading = true;
                    moveContent(-trigger);
                    if (loadMoreListener != null) {
                        loadMoreListener.onLoadMore(this);
                    }
                } else {
                    moveContent(0);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(autoLoadMore);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(autoLoadMore);
        super.onDetachedFromWindow();
    }

    private void moveContent(float y) {
        offset = y;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(y);
        }
        invalidate();
    }

    /**
     * No header or footer view is shown: the uncovered strip only gets a flat rectangle in the
     * first primary colour, transparent until one is set, where the library draws its header or
     * footer view.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (offset > 0) {
            canvas.drawRect(0, 0, getWidth(), offset, headerPaint);
        } else if (offset < 0) {
            canvas.drawRect(0, getHeight() + offset, getWidth(), getHeight(), headerPaint);
        }
        super.dispatchDraw(canvas);
    }
}
