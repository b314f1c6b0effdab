/*
 * Fills the injected fields of PlanetApplication from ten providers. Providers come in through the
 * constructor or create and are held unchanged. injectMembers then hands them to the
 * DaggerApplication and ExpandApplication field setters. Five are dagger.android injectors for the
 * platform component types. The others are two UI component providers and three planet_base
 * injectors for androidx fragments, repositories and list fragments.
 */
package com.elrolix.splanet;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import com.elrolix.splanet.planet_base.Repository;
import com.elrolix.splanet.planet_mvvm.ExpandApplication_MembersInjector;
import com.elrolix.splanet.planet_mvvm.view.BaseListComponent;
import com.elrolix.splanet.planet_mvvm.view.BaseListFragment;
import com.elrolix.splanet.planet_mvvm.view.BaseUiComponent;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlanetApplication_MembersInjector implements MembersInjector<PlanetApplication> {
  // The first five fields are dagger.android injectors for activities, broadcast receivers,
  // platform fragments, services and content providers.
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

  private final Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider;

  // These two are passed on as providers, not resolved, so each value is fetched later by whoever
  // calls get on them.
  private final Provider<BaseUiComponent> baseUiComponent_Provider;

  private final Provider<BaseListComponent> baseListComponent_Provider;

  // These three use planet_base's own DispatchingAndroidInjector type, not the dagger.android one,
  // for androidx fragments, Repository and BaseListFragment.
  private final Provider<com.elrolix.splanet.planet_base.DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider;

  private final Provider<com.elrolix.splanet.planet_base.DispatchingAndroidInjector<Repository>> repositoryInjectorProvider;

  private final Provider<com.elrolix.splanet.planet_base.DispatchingAndroidInjector<BaseListFragment>> baseListFragmentInjectorProvider;

  public PlanetApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider,
      Provider<BaseUiComponent> baseUiComponent_Provider,
      Provider<BaseListComponent> baseListComponent_Provider,
      Provider<com.elrolix.splanet.planet_base.DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<com.elrolix.splanet.planet_base.DispatchingAndroidInjector<Repository>> repositoryInjectorProvider,
      Provider<com.elrolix.splanet.planet_base.DispatchingAndroidInjector<BaseListFragment>> baseListFragmentInjectorProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.broadcastReceiverInjectorProvider = broadcastReceiverInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.serviceInjectorProvider = serviceInjectorProvider;
    this.contentProviderInjectorProvider = contentProviderInjectorProvider;
    this.baseUiComponent_Provider = baseUiComponent_Provider;
    this.baseListComponent_Provider = baseListComponent_Provider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.repositoryInjectorProvider = repositoryInjectorProvider;
    this.baseListFragmentInjectorProvider = baseListFragmentInjectorProvider;
  }

  // Static factory equivalent to the constructor, taking the same ten providers in the same order.
  public static MembersInjector<PlanetApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider,
      Provider<BaseUiComponent> baseUiComponent_Provider,
      Provider<BaseListComponent> baseListComponent_Provider,
      Provider<com.elrolix.splanet.planet_base.DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<com.elrolix.splanet.planet_base.DispatchingAndroidInjector<Repository>> repositoryInjectorProvider,
      Provider<com.elrolix.splanet.planet_base.DispatchingAndroidInjector<BaseListFragment>> baseListFragmentInjectorProvider) {
    return new PlanetApplication_MembersInjector(activityInjectorProvider, broadcastReceiverInjectorProvider, fragmentInjectorProvider, serviceInjectorProvider, contentProviderInjectorProvider, baseUiComponent_Provider, baseListComponent_Provider, supportFragmentInjectorProvider, repositoryInjectorProvider, baseListFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(PlanetApplication instance) {
    // Each provider here is resolved once at injection time, and the resulting injector is stored
    // on the DaggerApplication side.
    DaggerApplication_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, broadcastReceiverInjectorProvider.get());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, serviceInjectorProvider.get());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, contentProviderInjectorProvider.get());
    // Marks the application as injected once all five DaggerApplication injector fields are set,
    // before the ExpandApplication fields.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // Only these two hand over the Provider itself, so the UI components are not created during
    // injection.
    ExpandApplication_MembersInjector.injectBaseUiComponent_Provider(instance, baseUiComponent_Provider);
    ExpandApplication_MembersInjector.injectBaseListComponent_Provider(instance, baseListComponent_Provider);
    // The planet_base injectors are resolved at once with get, like the dagger.android ones above.
    ExpandApplication_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    ExpandApplication_MembersInjector.injectRepositoryInjector(instance, repositoryInjectorProvider.get());
    ExpandApplication_MembersInjector.injectBaseListFragmentInjector(instance, baseListFragmentInjectorProvider.get());
  }
}
