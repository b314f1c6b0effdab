/*
 * Dagger module that supplies the BaseUiComponent, which gives screens a title bar, a loading view
 * and an empty view, each built on the application context.
 */
package com.elrolix.splanet.planet_base;

import com.elrolix.splanet.planet_mvvm.view.BaseUiComponent;
import com.elrolix.splanet.planet_mvvm.view.widget.EmptyView;
import com.elrolix.splanet.planet_mvvm.view.widget.LoadingView;
import com.elrolix.splanet.planet_views.SuperTitleBar;
import com.elrolix.splanet.planet_views.empty_view.CustomEmptyFile;
import com.elrolix.splanet.planet_views.empty_view.CustomLoadingView;
import com.elrolix.splanet.planet_widget.TitleBar;

import dagger.Provides;

@dagger.Module
public class BaseUiComponentProvides {

    /**
     * 对外提供uiComponent
     */
    @Provides
    static BaseUiComponent provideUiComponent() {

        // The provider is unscoped, so each injection gets a new anonymous component, and each
        // getter on it builds a new view.
        return new BaseUiComponent() {

            @Override
            public TitleBar titleBar() {
                return new SuperTitleBar.Builder(Common.getInstance().getApplicationContext())
                        .setEnableShadow(true)
                        .build();
            }

            @Override
            public LoadingView loadingView() {
                return new CustomLoadingView(Common.getInstance().getApplicationContext());
            }

            @Override
            public EmptyView emptyView() {
                return new CustomEmptyFile(Common.getInstance().getApplicationContext());
            }

        };
    }

}
