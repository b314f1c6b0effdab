/*
 * Replacement of SmartRefreshLayout 1.x (com.scwang.smartrefresh) for this build: only the members
 * the app calls, written from its callers.
 */
package com.scwang.smartrefresh.layout.api;

/** The layout's side that a header or footer is handed in onInitialized. */
public interface RefreshKernel {

    RefreshLayout getRefreshLayout();
}
