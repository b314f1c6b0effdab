/*
 * Dagger factory for BaseUiComponent that calls the static module method on each get() and rejects
 * a null result.
 */
package com.elrolix.splanet.planet_base;

import com.elrolix.splanet.planet_mvvm.view.BaseUiComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseUiComponentProvides_ProvideUiComponentFactory
    implements Factory<BaseUiComponent> {
  /**
   * The factory is stateless, so create always returns this one shared instance.
   */
  private static final BaseUiComponentProvides_ProvideUiComponentFactory INSTANCE =
      new BaseUiComponentProvides_ProvideUiComponentFactory();

  @Override
  public BaseUiComponent get() {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        BaseUiComponentProvides.provideUiComponent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseUiComponent> create() {
    return INSTANCE;
  }

  /** Proxies {@link com.elrolix.splanet.planet_base.BaseUiComponentProvides#provideUiComponent()}. */
  public static BaseUiComponent proxyProvideUiComponent() {
    return com.elrolix.splanet.planet_base.BaseUiComponentProvides.provideUiComponent();
  }
}
