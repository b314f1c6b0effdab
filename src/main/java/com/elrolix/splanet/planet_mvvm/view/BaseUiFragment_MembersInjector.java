/*
 * Fills the fragment's package-private mBaseUiComponent field, calling the provider's get once for
 * each injectMembers call. The static injectMBaseUiComponent sets the field directly from an
 * instance the caller supplies.
 */
package com.elrolix.splanet.planet_mvvm.view;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseUiFragment_MembersInjector implements MembersInjector<BaseUiFragment> {
  private final Provider<BaseUiComponent> mBaseUiComponentProvider;

  public BaseUiFragment_MembersInjector(Provider<BaseUiComponent> mBaseUiComponentProvider) {
    this.mBaseUiComponentProvider = mBaseUiComponentProvider;
  }

  public static MembersInjector<BaseUiFragment> create(Provider<BaseUiComponent> mBaseUiComponentProvider) {
    return new BaseUiFragment_MembersInjector(mBaseUiComponentProvider);
  }

  @Override
  public void injectMembers(BaseUiFragment instance) {
    injectMBaseUiComponent(instance, mBaseUiComponentProvider.get());
  }

  public static void injectMBaseUiComponent(BaseUiFragment instance, BaseUiComponent mBaseUiComponent) {
    instance.mBaseUiComponent = mBaseUiComponent;
  }
}
