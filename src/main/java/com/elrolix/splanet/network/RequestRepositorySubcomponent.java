/*
 * Dagger subcomponent that injects the members of one RequestRepository.
 */
package com.elrolix.splanet.network;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface RequestRepositorySubcomponent extends AndroidInjector<RequestRepository> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<RequestRepository> {
  }
}
