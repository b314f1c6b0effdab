/*
 * Dagger module that pulls in the support injection module and BaseUiFragmentModule, and declares
 * two map multibindings keyed by class. @Multibinds lets each map exist even when no module
 * contributes an entry, so requesting either map still resolves, to an empty map.
 */
package com.elrolix.splanet.planet_mvvm;

import com.elrolix.splanet.planet_base.Repository;
import com.elrolix.splanet.planet_mvvm.view.BaseListFragment;
import com.elrolix.splanet.planet_mvvm.view.BaseUiFragmentModule;

import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;
import dagger.multibindings.Multibinds;

import java.util.Map;

@dagger.Module(includes = { AndroidSupportInjectionModule.class ,
        BaseUiFragmentModule.class })
public abstract class ExpandInjectionModule {
    // 声明Repository注入工厂的map多重绑定，允许为空
    @Multibinds
    abstract Map<Class<? extends Repository>, AndroidInjector.Factory<? extends Repository>> supportRepositoryInjectorFactories();
    // 声明BaseListFragment注入工厂的map多重绑定，允许为空
    @Multibinds
    abstract Map<Class<? extends BaseListFragment>, AndroidInjector.Factory<? extends BaseListFragment>>
    supportBaseListFragmentInjectorFactories();
}
