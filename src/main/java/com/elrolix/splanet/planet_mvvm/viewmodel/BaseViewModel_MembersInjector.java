/*
 * Injects a BaseViewModel in two steps. It takes a dispatcher from the provider and stores it in
 * the package-private field, then calls setInjected, which clears the flag that BaseViewModel
 * checks right after injection.
 */
package com.elrolix.splanet.planet_mvvm.viewmodel;

import com.elrolix.splanet.planet_base.DispatchingAndroidInjector;
import com.elrolix.splanet.planet_base.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
    private final Provider<DispatchingAndroidInjector<Repository>> repositoryInjectorProvider;

    public BaseViewModel_MembersInjector(
            Provider<DispatchingAndroidInjector<Repository>> repositoryInjectorProvider) {
        this.repositoryInjectorProvider = repositoryInjectorProvider;
    }

    public static MembersInjector<BaseViewModel> create(Provider<DispatchingAndroidInjector<Repository>> repositoryInjectorProvider) {
        return new BaseViewModel_MembersInjector(repositoryInjectorProvider);
    }

    @Override
    public void injectMembers(BaseViewModel instance) {
        // The field is assigned before setInjected so it is already set once the flag clears; the
        // provider is asked again on every call.
        injectRepositoryInjector(instance, this.repositoryInjectorProvider.get());
        injectSetInjected(instance);
    }

    public static void injectRepositoryInjector(BaseViewModel instance, DispatchingAndroidInjector<Repository> repositoryInjector) {
        instance.repositoryInjector = repositoryInjector;
    }

    public static void injectSetInjected(BaseViewModel instance) {
        instance.setInjected();
    }
}
