package com.elrolix.splanet.planet_base;

import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;

/**
 * Injects an instance through the factory bound to its class or, unlike dagger.android's, to the
 * nearest superclass that has one, so one binding serves every subclass.
 */
public final class DispatchingAndroidInjector<T> implements AndroidInjector<T> {
    private final Map<Class<? extends T>, ? extends Provider<? extends AndroidInjector.Factory<? extends T>>>
            injectorFactories;

    public DispatchingAndroidInjector(
            Map<Class<? extends T>, ? extends Provider<? extends AndroidInjector.Factory<? extends T>>>
                    injectorFactories) {
        this.injectorFactories = injectorFactories;
    }

    /**
     * Returns false when no factory is bound to the instance's class or any of its superclasses.
     */
    @SuppressWarnings("unchecked")
    public boolean maybeInject(T instance) {
        for (Class<?> type = instance.getClass(); type != null; type = type.getSuperclass()) {
            Provider<? extends AndroidInjector.Factory<? extends T>> provider = injectorFactories.get(type);
            if (provider != null) {
                AndroidInjector.Factory<T> factory = (AndroidInjector.Factory<T>) provider.get();
                factory.create(instance).inject(instance);
                return true;
            }
        }
        return false;
    }

    @Override
    public void inject(T instance) {
        if (!maybeInject(instance)) {
            throw new IllegalArgumentException("No injector factory bound for " + instance.getClass().getName());
        }
    }
}
