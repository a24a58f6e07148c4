/*
 * Stand-in for SmartRefreshLayout 1.x, which no registry reachable here serves: written from this
 * app's calls, with only the members that it calls.
 */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Called when the content is scrolled to its end.
 */
public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
