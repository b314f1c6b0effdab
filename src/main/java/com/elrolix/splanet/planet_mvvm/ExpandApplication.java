/*
 * Application base that wires dependency injection for BaseListFragment and Repository objects on
 * top of BaseApplication. ExpandApplication_MembersInjector writes the package-private fields, and
 * the three accessor methods hand those dispatchers to ExpandInjection. onCreate then calls
 * initialize, which builds a one-entry map from BaseListFragment.class to a subcomponent builder
 * and replaces baseListFragmentInjector with a dispatcher made from that map.
 */
package com.elrolix.splanet.planet_mvvm;

import androidx.fragment.app.Fragment;

import com.elrolix.splanet.planet_base.BaseApplication;
import com.elrolix.splanet.planet_base.DispatchingAndroidInjector;
import com.elrolix.splanet.planet_base.DispatchingAndroidInjector_Factory;
import com.elrolix.splanet.planet_base.Repository;
import com.elrolix.splanet.planet_mvvm.view.BaseListComponent;
import com.elrolix.splanet.planet_mvvm.view.BaseListFragment;
import com.elrolix.splanet.planet_mvvm.view.BaseListFragmentSubcomponent;
import com.elrolix.splanet.planet_mvvm.view.BaseUiComponent;

import dagger.android.AndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;
import dagger.internal.Factory;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public abstract class ExpandApplication extends BaseApplication
        implements HasSupportFragmentInjector, HasBaseListFragmentInjector, HasRepositoryInjector {

    /**
     * These fields are package-private rather than private so the members injector in this package
     * can assign them. The two component providers are kept as providers and passed on unresolved
     * to each subcomponent builder.
     */
    @Inject
    Provider<BaseUiComponent> baseUiComponent_Provider;
    @Inject
    Provider<BaseListComponent> baseListComponent_Provider;

    @Inject
    DispatchingAndroidInjector<Fragment> supportFragmentInjector;
    @Inject
    DispatchingAndroidInjector<Repository> repositoryInjector;
    @Inject
    DispatchingAndroidInjector<BaseListFragment> baseListFragmentInjector;
    private Provider<BaseListFragmentSubcomponent.Builder> baseListFragmentSubcomponentBuilderProvider;
    private Provider<AndroidInjector.Factory<? extends BaseListFragment>>
            bindBaseListFragmentInjectorFactoryProvider;
    private Provider<Map<Class<? extends BaseListFragment>, Provider<AndroidInjector.Factory<? extends BaseListFragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider;



    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate, so the dispatcher built here replaces any
        // baseListFragmentInjector value assigned earlier.
        initialize();
    }

    @Override
    public DispatchingAndroidInjector<Repository> repositoryInjector() {
        return repositoryInjector;
    }

    @Override
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        return supportFragmentInjector;
    }

    @Override
    public DispatchingAndroidInjector<BaseListFragment> baseListFragmentInjector() {
        return baseListFragmentInjector;
    }

    /**
     * dagger2依赖方法的初始化方法
     */
    private void initialize() {
        // The anonymous factory reads the two provider fields on each get call rather than now, so
        // each builder receives the providers held at that moment.
        this.baseListFragmentSubcomponentBuilderProvider =
                new Factory<BaseListFragmentSubcomponent.Builder>() {
                    @Override
                    public BaseListFragmentSubcomponent.Builder get() {
                        return new BaseListFragmentSubcomponent.BaseListFragmentSubcomponentBuilder
                                (baseUiComponent_Provider, baseListComponent_Provider);
                    }
                };

        //noinspection unchecked
        this.bindBaseListFragmentInjectorFactoryProvider =
                (Provider<AndroidInjector.Factory<? extends BaseListFragment>>)
                        (Provider) baseListFragmentSubcomponentBuilderProvider;

        // Uses an expected size of 1 because the map holds only the BaseListFragment.class key, so
        // no other class has an entry in the resulting dispatcher.
        this.mapOfClassOfAndProviderOfFactoryOfProvider =
                MapProviderFactory.<Class<? extends BaseListFragment>,
                        AndroidInjector.Factory<? extends BaseListFragment>>builder(1)
                        .put(BaseListFragment.class,
                                bindBaseListFragmentInjectorFactoryProvider)
                        .build();

        this.baseListFragmentInjector =
                (DispatchingAndroidInjector) DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider).get();
    }
}
