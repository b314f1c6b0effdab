/*
 * Supplies the title bar, loading view and empty view that are injected into BaseUiFragment
 * through its members injector.
 */
package com.elrolix.splanet.planet_mvvm.view;

import com.elrolix.splanet.planet_mvvm.view.widget.EmptyView;
import com.elrolix.splanet.planet_mvvm.view.widget.LoadingView;
import com.elrolix.splanet.planet_widget.TitleBar;

public interface BaseUiComponent {

    TitleBar titleBar(); //activity、normal fragment var titleBar

    LoadingView loadingView();

    EmptyView emptyView();

}
