/*
 * Dagger members injector for ApplicationExpand. It holds one Provider per Android component type.
 * On injectMembers it pulls a DispatchingAndroidInjector from each provider and writes it straight
 * into the matching field of the instance. The five assignments run in a fixed order, and
 * injectSetInjected comes last, so setInjected is called only after every injector field is set.
 * The static inject methods let other code set a single field without building this class.
 */
package com.elrolix.splanet.planet_base;

import android.app.Activity;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplicationExpand_MembersInjector
    implements MembersInjector<ApplicationExpand> {
  /**
   * Each provider is asked once per injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Service>> serviceInjectorProvider;

  private final Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider;

  public ApplicationExpand_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.broadcastReceiverInjectorProvider = broadcastReceiverInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.serviceInjectorProvider = serviceInjectorProvider;
    this.contentProviderInjectorProvider = contentProviderInjectorProvider;
  }

  public static MembersInjector<ApplicationExpand> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider) {
    // create keeps no cache, so every call returns a new injector over the given providers.
    return new ApplicationExpand_MembersInjector(
        activityInjectorProvider,
        broadcastReceiverInjectorProvider,
        fragmentInjectorProvider,
        serviceInjectorProvider,
        contentProviderInjectorProvider);
  }

  @Override
  public void injectMembers(ApplicationExpand instance) {
    // Each get() runs just before its assignment. A provider that throws leaves earlier fields set
    // and later ones unset, and setInjected is not reached.
    injectActivityInjector(instance, activityInjectorProvider.get());
    injectBroadcastReceiverInjector(instance, broadcastReceiverInjectorProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectServiceInjector(instance, serviceInjectorProvider.get());
    injectContentProviderInjector(instance, contentProviderInjectorProvider.get());
    // Runs last so the instance is marked injected only once all five injector fields hold values.
    injectSetInjected(instance);
  }

  public static void injectActivityInjector(
      ApplicationExpand instance, DispatchingAndroidInjector<Activity> activityInjector) {
    // Writes the field directly, so the field must be visible from this package.
    instance.activityInjector = activityInjector;
  }

  public static void injectBroadcastReceiverInjector(
      ApplicationExpand instance,
      DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector) {
    instance.broadcastReceiverInjector = broadcastReceiverInjector;
  }

  public static void injectFragmentInjector(
      ApplicationExpand instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectServiceInjector(
      ApplicationExpand instance, DispatchingAndroidInjector<android.app.Service> serviceInjector) {
    instance.serviceInjector = serviceInjector;
  }

  public static void injectContentProviderInjector(
      ApplicationExpand instance,
      DispatchingAndroidInjector<ContentProvider> contentProviderInjector) {
    instance.contentProviderInjector = contentProviderInjector;
  }

  public static void injectSetInjected(ApplicationExpand instance) {
    instance.setInjected();
  }
}
