/*
 * Dagger MembersInjector that sets AwsFetcher's injected mRequestInterface field from a Provider.
 * Only fetchers passed to injectMembers, or to the static helper, get the field set.
 */
package com.elrolix.splanet.models;

import com.elrolix.splanet.network.ServerRequestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AwsFetcher_MembersInjector implements MembersInjector<AwsFetcher> {
  private final Provider<ServerRequestInterface> mRequestInterfaceProvider;

  public AwsFetcher_MembersInjector(Provider<ServerRequestInterface> mRequestInterfaceProvider) {
    this.mRequestInterfaceProvider = mRequestInterfaceProvider;
  }

  public static MembersInjector<AwsFetcher> create(
      Provider<ServerRequestInterface> mRequestInterfaceProvider) {
    return new AwsFetcher_MembersInjector(mRequestInterfaceProvider);
  }

  @Override
  public void injectMembers(AwsFetcher instance) {
    // Calls the provider on every injection; whether each fetcher shares one instance depends on
    // how the binding is scoped.
    injectMRequestInterface(instance, mRequestInterfaceProvider.get());
  }

  public static void injectMRequestInterface(
      AwsFetcher instance, ServerRequestInterface mRequestInterface) {
    // The field can be written directly because it is protected and this class is in the same
    // package.
    instance.mRequestInterface = mRequestInterface;
  }
}
