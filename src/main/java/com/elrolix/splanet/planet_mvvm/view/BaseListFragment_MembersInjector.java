/*
 * Fills the two injected fields of a BaseListFragment: injectMembers takes one component from each
 * provider, writes the UI component through BaseUiFragment_MembersInjector and sets
 * mBaseListComponent directly.
 */
package com.elrolix.splanet.planet_mvvm.view;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseListFragment_MembersInjector<ITEM> implements MembersInjector<BaseListFragment<ITEM>> {
  private final Provider<BaseUiComponent> mBaseUiComponentProvider;

  private final Provider<BaseListComponent> mBaseListComponentProvider;

  public BaseListFragment_MembersInjector(
      Provider<BaseUiComponent> mBaseUiComponentProvider,
      Provider<BaseListComponent> mBaseListComponentProvider) {
    this.mBaseUiComponentProvider = mBaseUiComponentProvider;
    this.mBaseListComponentProvider = mBaseListComponentProvider;
  }

  public static <ITEM> MembersInjector<BaseListFragment<ITEM>> create(
      Provider<BaseUiComponent> mBaseUiComponentProvider,
      Provider<BaseListComponent> mBaseListComponentProvider) {
    return new BaseListFragment_MembersInjector<ITEM>(
        mBaseUiComponentProvider, mBaseListComponentProvider);
  }

  @Override
  public void injectMembers(BaseListFragment<ITEM> instance) {
    // get is called on both providers for every injection, so whether fragments share component
    // instances depends on those providers.
    BaseUiFragment_MembersInjector.injectMBaseUiComponent(instance, mBaseUiComponentProvider.get());
    injectMBaseListComponent(instance, mBaseListComponentProvider.get());
  }

  /**
   * The field is package-private, so this static setter must sit in the fragment's package.
   */
  public static <ITEM> void injectMBaseListComponent(
      BaseListFragment<ITEM> instance, BaseListComponent mBaseListComponent) {
    instance.mBaseListComponent = mBaseListComponent;
  }
}
