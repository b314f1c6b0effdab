/*
 * Dagger module registering RequestRepositorySubcomponent so RequestRepository instances can be
 * injected through the AndroidInjector map.
 */
package com.elrolix.splanet.network;

import com.elrolix.splanet.planet_base.Repository;
import com.elrolix.splanet.planet_mvvm.RepositoryKey;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RequestRepositorySubcomponent.class)
public abstract class RequestRepositoryModule {
  private RequestRepositoryModule() {
  }

  /**
   * Keys the subcomponent builder by RequestRepository.class, so a lookup with that class gets the
   * factory that injects it.
   */
  @Binds
  @IntoMap
  @RepositoryKey(RequestRepository.class)
  public abstract AndroidInjector.Factory<? extends Repository> bindPlanetRepositoryInjectorFactory(RequestRepositorySubcomponent.Builder builder);
}
