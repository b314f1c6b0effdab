/*
 * Dagger factory for BaseListComponent that calls the static module method on every get() and
 * rejects a null result.
 */
package com.elrolix.splanet.planet_base;

import com.elrolix.splanet.planet_mvvm.view.BaseListComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseListComponentProvides_ProvideBaseListComponentFactory
    implements Factory<BaseListComponent> {
  /**
   * The factory holds no state, so one shared instance serves every caller.
   */
  private static final BaseListComponentProvides_ProvideBaseListComponentFactory INSTANCE =
      new BaseListComponentProvides_ProvideBaseListComponentFactory();

  @Override
  public BaseListComponent get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        BaseListComponentProvides.provideBaseListComponent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseListComponent> create() {
    return INSTANCE;
  }

  /** Proxies {@link com.elrolix.splanet.planet_base.BaseListComponentProvides#provideBaseListComponent()}. */
  public static BaseListComponent proxyProvideBaseListComponent() {
    return com.elrolix.splanet.planet_base.BaseListComponentProvides.provideBaseListComponent();
  }
}
