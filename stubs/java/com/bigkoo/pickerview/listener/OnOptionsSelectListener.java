/*
 * Replacement of Android-PickerView 4.x (com.bigkoo.pickerview) for this build: only the members
 * the app calls, written from its callers.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
