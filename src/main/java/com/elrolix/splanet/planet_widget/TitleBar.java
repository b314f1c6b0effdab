package com.elrolix.splanet.planet_widget;

import android.app.Activity;
import android.view.View;

/**
 * The title bar that a BaseUiFragment puts above its content.
 */
public interface TitleBar {
    void onAttach(Activity activity);

    int getTitleBarHeight();

    void onVisibility(boolean isVisibleToUser);

    View getView();

    /**
     * Receives the title bar's events.
     */
    interface TitleBarListener {
    }
}
