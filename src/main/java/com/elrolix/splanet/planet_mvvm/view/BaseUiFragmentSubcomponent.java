/*
 * Dagger subcomponent that injects a BaseUiFragment's members; BaseUiFragmentModule binds its
 * builder as the injector factory.
 */
package com.elrolix.splanet.planet_mvvm.view;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface BaseUiFragmentSubcomponent extends AndroidInjector<BaseUiFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BaseUiFragment> {
    }
}
