/*
 * Puts the BaseUiFragmentSubcomponent builder into Dagger's fragment injector map under the
 * BaseUiFragment key, so AndroidSupportInjection can find it.
 */
package com.elrolix.splanet.planet_mvvm.view;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {BaseUiFragmentSubcomponent.class})
public abstract class BaseUiFragmentModule {

    private BaseUiFragmentModule() {

    }

    @Binds
    @IntoMap
    @FragmentKey(BaseUiFragment.class)
    public abstract AndroidInjector.Factory<? extends Fragment> bindBaseUiFragmentInjectorFactory(BaseUiFragmentSubcomponent.Builder builder);
}
