/*
 * Declares access to a view and a way to register dispatch views.
 */
package com.elrolix.splanet.planet_widget;

import android.view.View;

public interface CoverView {

    View getView();

    void addDispatchView(View view);
}
