/*
 * Fills every injected field of an ExpandApplication from providers given at construction.
 * injectMembers first sets the five dagger.android injectors inherited from DaggerApplication and
 * marks the instance as injected. It then writes this class's own fields through public static
 * helpers that assign them directly. The two component providers are stored as providers, while
 * the three planet_base dispatchers are resolved with get once per injectMembers call.
 */
package com.elrolix.splanet.planet_mvvm;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import com.elrolix.splanet.planet_base.Repository;
import com.elrolix.splanet.planet_mvvm.view.BaseListComponent;
import com.elrolix.splanet.planet_mvvm.view.BaseListFragment;
import com.elrolix.splanet.planet_mvvm.view.BaseUiComponent;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Must stay in package com.elrolix.splanet.planet_mvvm, because the static inject methods write
 * ExpandApplication's package-private fields directly.
 */
public final class ExpandApplication_MembersInjector implements MembersInjector<ExpandApplication> {
    /**
     * Two DispatchingAndroidInjector types coexist here. These five use dagger.android's class,
     * while the last three use planet_base's own, written fully qualified to avoid the name clash.
     * This Fragment is android.app.Fragment; the androidx Fragment dispatcher comes from
     * supportFragmentInjectorProvider.
     */
    private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

    private final Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider;

    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

    private final Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider;

    /**
     * Held and injected as providers, not values, because the matching ExpandApplication fields
     * are Provider typed.
     */
    private final Provider<BaseUiComponent> baseUiComponent_Provider;

    private final Provider<BaseListComponent> baseListComponent_Provider;

    private final Provider<com.elrolix.splanet.planet_base.DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider;

    private final Provider<com.elrolix.splanet.planet_base.DispatchingAndroidInjector<Repository>> repositoryInjectorProvider;

    private final Provider<com.elrolix.splanet.planet_base.DispatchingAndroidInjector<BaseListFragment>> baseListFragmentInjectorProvider;

    /**
     * Stores the providers only. Nothing is resolved until injectMembers runs, and each call to it
     * asks the providers again.
     */
    public ExpandApplication_MembersInjector(
            Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
            Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
            Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider,
            Provider<BaseUiComponent> baseUiComponent_Provider,
            Provider<BaseListComponent> baseListComponent_Provider,
            Provider<com.elrolix.splanet.planet_base.DispatchingAndroidInjector<androidx.fragment.app.Fragment>>
                    supportFragmentInjectorProvider,
            Provider<com.elrolix.splanet.planet_base.DispatchingAndroidInjector<Repository>>
                    repositoryInjectorProvider,
            Provider<com.elrolix.splanet.planet_base.DispatchingAndroidInjector<BaseListFragment>>
                    baseListFragmentInjectorProvider) {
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

    /**
     * Static factory that passes its ten providers to the constructor in the same order.
     */
    public static MembersInjector<ExpandApplication> create(
            Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
            Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
            Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider,
            Provider<BaseUiComponent> baseUiComponent_Provider,
            Provider<BaseListComponent> baseListComponent_Provider,
            Provider<com.elrolix.splanet.planet_base.DispatchingAndroidInjector<androidx.fragment.app.Fragment>>
                    supportFragmentInjectorProvider,
            Provider<com.elrolix.splanet.planet_base.DispatchingAndroidInjector<Repository>>
                    repositoryInjectorProvider,
            Provider<com.elrolix.splanet.planet_base.DispatchingAndroidInjector<BaseListFragment>>
                    baseListFragmentInjectorProvider) {
        return new ExpandApplication_MembersInjector(
                activityInjectorProvider,
                broadcastReceiverInjectorProvider,
                fragmentInjectorProvider,
                serviceInjectorProvider,
                contentProviderInjectorProvider,
                baseUiComponent_Provider,
                baseListComponent_Provider,
                supportFragmentInjectorProvider,
                repositoryInjectorProvider,
                baseListFragmentInjectorProvider);
    }

    @Override
    public void injectMembers(ExpandApplication instance) {
        // The inherited dagger.android injectors are set first, with get called on each provider
        // once per injection.
        DaggerApplication_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
        DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, broadcastReceiverInjectorProvider.get());
        DaggerApplication_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
        DaggerApplication_MembersInjector.injectServiceInjector(instance, serviceInjectorProvider.get());
        DaggerApplication_MembersInjector.injectContentProviderInjector(instance, contentProviderInjectorProvider.get());
        // Marks the instance as injected so DaggerApplication does not inject it again. It comes
        // after the five inherited fields and before this class's own fields.
        DaggerApplication_MembersInjector.injectSetInjected(instance);
        // The provider objects themselves are passed without calling get, so they are resolved
        // later by whoever calls get on them.
        injectBaseUiComponent_Provider(instance, baseUiComponent_Provider);
        injectBaseListComponent_Provider(instance, baseListComponent_Provider);
        // These three are resolved now. ExpandApplication.initialize later reassigns
        // baseListFragmentInjector, so the value written for that field does not last.
        injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        injectRepositoryInjector(instance, repositoryInjectorProvider.get());
        injectBaseListFragmentInjector(instance, baseListFragmentInjectorProvider.get());
    }

    /**
     * Public static so callers can set this single field without a members injector instance. It
     * writes the field directly, which works only from the same package.
     */
    public static void injectBaseUiComponent_Provider(ExpandApplication instance,
                                                      Provider<BaseUiComponent> baseUiComponent_Provider) {
        instance.baseUiComponent_Provider = baseUiComponent_Provider;
    }

    /**
     * Same direct write as above, for the list component provider; a null argument is stored as
     * is.
     */
    public static void injectBaseListComponent_Provider(ExpandApplication instance,
                                                        Provider<BaseListComponent> baseListComponent_Provider) {
        instance.baseListComponent_Provider = baseListComponent_Provider;
    }

    /**
     * Writes the androidx fragment dispatcher that supportFragmentInjector() returns.
     */
    public static void injectSupportFragmentInjector(ExpandApplication instance,
                                                     com.elrolix.splanet.planet_base.DispatchingAndroidInjector<androidx.fragment.app.Fragment>
                                                             supportFragmentInjector) {
        instance.supportFragmentInjector = supportFragmentInjector;
    }

    /**
     * Writes the dispatcher that repositoryInjector() returns and that ExpandInjection uses when a
     * Repository falls back to the application.
     */
    public static void injectRepositoryInjector(ExpandApplication instance,
                                                com.elrolix.splanet.planet_base.DispatchingAndroidInjector<Repository>
                                                        repositoryInjector) {
        instance.repositoryInjector = repositoryInjector;
    }

    /**
     * If this is called before initialize runs, initialize replaces the value written here.
     */
    public static void injectBaseListFragmentInjector(ExpandApplication instance,
                                                      com.elrolix.splanet.planet_base.DispatchingAndroidInjector<BaseListFragment>
                                                              baseListFragmentInjector) {
        instance.baseListFragmentInjector = baseListFragmentInjector;
    }
}
