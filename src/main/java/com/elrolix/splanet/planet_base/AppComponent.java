/*
 * Singleton Dagger component built from ApplicationModules that injects PlanetApplication, with
 * its Builder taken from AndroidInjector.Builder.
 */
package com.elrolix.splanet.planet_base;

import com.elrolix.splanet.PlanetApplication;

import dagger.Component;
import dagger.android.AndroidInjector;

@javax.inject.Singleton
@Component(modules = ApplicationModules.class)
public interface AppComponent extends AndroidInjector<PlanetApplication> {

    @Component.Builder
    abstract class Builder extends AndroidInjector.Builder<PlanetApplication> {

    }
}
