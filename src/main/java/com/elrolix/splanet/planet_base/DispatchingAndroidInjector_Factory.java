/*
 * Supplies DispatchingAndroidInjector instances through dagger's Factory interface, and waits
 * until each injector is requested before it fetches the class-to-factory map.
 */
package com.elrolix.splanet.planet_base;

import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.internal.Factory;

/**
 * Builds a DispatchingAndroidInjector from the current map of the given provider on each get().
 */
public final class DispatchingAndroidInjector_Factory<T> implements Factory<DispatchingAndroidInjector<T>> {
    private final Provider<Map<Class<? extends T>, Provider<AndroidInjector.Factory<? extends T>>>>
            injectorFactoriesProvider;

    public DispatchingAndroidInjector_Factory(
            Provider<Map<Class<? extends T>, Provider<AndroidInjector.Factory<? extends T>>>>
                    injectorFactoriesProvider) {
        this.injectorFactoriesProvider = injectorFactoriesProvider;
    }

    @Override
    public DispatchingAndroidInjector<T> get() {
        // Builds a new injector and asks the provider for the map on every call, so each injector
        // holds whatever map the provider returned at that moment.
        return new DispatchingAndroidInjector<T>(injectorFactoriesProvider.get());
    }

    public static <T> DispatchingAndroidInjector_Factory<T> create(
            Provider<Map<Class<? extends T>, Provider<AndroidInjector.Factory<? extends T>>>>
                    injectorFactoriesProvider) {
        // Static entry point that only wraps the provider, matching the constructor.
        return new DispatchingAndroidInjector_Factory<T>(injectorFactoriesProvider);
    }
}
