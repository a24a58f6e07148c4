/*
 * Stand-in for SmartRefreshLayout 1.x, which no registry reachable here serves: written from this
 * app's calls, with only the members that it calls. The pull gesture is handed on to androidx
 * SwipeRefreshLayout.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A layout around one scrolling child. Pulling the child down past its top calls the refresh
 * listener and shows a spinner until finishRefresh; scrolling it to its end, with a load-more
 * listener set, calls that listener and shows a footer spinner until finishLoadMore.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private final SwipeRefreshLayout swipe;
    private final ProgressBar footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        swipe = new SwipeRefreshLayout(context);
        footer = new ProgressBar(context);
        footer.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View content = getChildAt(0);
        removeView(content);
        swipe.addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(swipe, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The end is reached when the content scrolled away from its top and can't go further down.
        content.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
            if (loadMoreListener != null && footer.getVisibility() != VISIBLE
                    && v.canScrollVertically(-1) && !v.canScrollVertically(1)) {
                footer.setVisibility(VISIBLE);
                loadMoreListener.onLoadMore(this);
            }
        });
    }

    /**
     * SwipeRefreshLayout tells its own listener only once its spinner animation ends; the refresh
     * listener is called as soon as a released pull has left it refreshing.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean wasRefreshing = swipe.isRefreshing();
        boolean handled = super.dispatchTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                && !wasRefreshing && swipe.isRefreshing() && refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return handled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    @Override
    public RefreshLayout finishRefresh() {
        swipe.setRefreshing(false);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        footer.setVisibility(GONE);
        return this;
    }
}
