package com.elrolix.splanet.planet_base;

import com.elrolix.splanet.network.NetworkModules;
import com.elrolix.splanet.network.RequestRepositoryModule;
import com.elrolix.splanet.planet_mvvm.ExpandInjectionModule;

/**
 * Dagger module
 */
@dagger.Module(includes = {ExpandInjectionModule.class
        , BaseUiComponentProvides.class
        , BaseListComponentProvides.class
        , NetworkModules.class
        , RequestRepositoryModule.class})
public class ApplicationModules {
}
