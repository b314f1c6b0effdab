/*
 * Replacement of SmartRefreshLayout 1.x (com.scwang.smartrefresh) for this build: only the members
 * the app calls, written from its callers.
 */
package com.scwang.smartrefresh.layout.constant;

/** Translate: the header or footer moves with the content; Scale: it is stretched to the gap. */
public enum SpinnerStyle {
    Translate, Scale
}
