/*
 * Stand-in for SmartRefreshLayout 1.x, which no registry reachable here serves: written from this
 * app's calls, with only the members that it calls.
 */
package com.scwang.smartrefresh.layout.api;

/**
 * A layout that can be pulled to refresh and loads more at the end of its content.
 */
public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
