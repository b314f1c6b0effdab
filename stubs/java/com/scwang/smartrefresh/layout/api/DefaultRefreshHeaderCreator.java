/*
 * Replacement of SmartRefreshLayout 1.x (com.scwang.smartrefresh) for this build: only the members
 * the app calls, written from its callers.
 */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreator {

    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
