/*
 * Builds the app's dependency graph using Dagger's runtime classes. Builder must receive a
 * PlanetApplication before build; the constructor then creates two providers that hand out fresh
 * subcomponent builders, plus DoubleCheck-wrapped providers so the OkHttp client, Retrofit
 * instance, API interface and executor are each made once per component and reused.
 * inject(PlanetApplication) fills the application's injector fields, mapping BaseUiFragment and
 * RequestRepository to their subcomponent builders. Those subcomponents later inject the UI
 * component into fragments, and the API and executor into repositories.
 */
package com.elrolix.splanet.planet_base;

import com.google.common.collect.ImmutableMap;
import com.elrolix.splanet.PlanetApplication;
import com.elrolix.splanet.network.OkHttpClientModule_ProvideOkHttpClientPlanetFactory;
import com.elrolix.splanet.network.RequestRepository;
import com.elrolix.splanet.network.RequestRepositorySubcomponent;
import com.elrolix.splanet.network.RequestRepository_MembersInjector;
import com.elrolix.splanet.network.RetrofitModule_ProvidePlanetApiFactory;
import com.elrolix.splanet.network.RetrofitModule_ProvidePlanetRetrofitFactory;
import com.elrolix.splanet.network.ServerRequestInterface;
import com.elrolix.splanet.network.ThreadModule_ProvideExecutorServiceFactory;
import com.elrolix.splanet.planet_mvvm.ExpandApplication_MembersInjector;
import com.elrolix.splanet.planet_mvvm.view.BaseUiFragment;
import com.elrolix.splanet.planet_mvvm.view.BaseUiFragmentSubcomponent;
import com.elrolix.splanet.planet_mvvm.view.BaseUiFragment_MembersInjector;

import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * 功能描述:很重要的全局组件
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<RequestRepositorySubcomponent.Builder> requestRepositorySubcomponentBuilderProvider;

    private Provider<BaseUiFragmentSubcomponent.Builder> baseUiFragmentSubcomponentBuilderProvider;

    /**
     * This and the three providers below are wrapped by DoubleCheck, which caches the first
     * result, so every injection from this component shares one instance.
     */
    private Provider<OkHttpClient> provideOkHttpClientPlanetProvider;

    private Provider<Retrofit> providePlanetRetrofitProvider;

    private Provider<ServerRequestInterface> providePlanetApiProvider;

    private Provider<ExecutorService> provideExecutorServiceProvider;

    /**
     * Reached only through Builder.build, which has already checked the seed application; that
     * application is not stored in this component.
     */
    private DaggerAppComponent(Builder builder) {
        initialize(builder);
    }

    public static AppComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Subcomponent builder providers return a new builder on every get, since each builder
        // holds a single seed instance.
        this.baseUiFragmentSubcomponentBuilderProvider = new Provider<BaseUiFragmentSubcomponent.Builder>() {

            @Override
            public BaseUiFragmentSubcomponent.Builder get() {
                return new BaseUiFragmentSubcomponentBuilder();
            }
        };
        this.requestRepositorySubcomponentBuilderProvider = new Provider<RequestRepositorySubcomponent.Builder>() {

            @Override
            public RequestRepositorySubcomponent.Builder get() {
                return new RequestRepositorySubcomponentBuilder();
            }
        };
        // Assignment order matters: the Retrofit factory receives the OkHttp provider field and
        // the API factory receives the Retrofit provider field, so a field read before it is
        // assigned would be passed as null.
        this.provideOkHttpClientPlanetProvider =
                DoubleCheck.provider(OkHttpClientModule_ProvideOkHttpClientPlanetFactory.create());
        this.providePlanetRetrofitProvider =
                DoubleCheck.provider(
                        RetrofitModule_ProvidePlanetRetrofitFactory.create(provideOkHttpClientPlanetProvider));
        this.providePlanetApiProvider =
                DoubleCheck.provider(RetrofitModule_ProvidePlanetApiFactory.create(providePlanetRetrofitProvider));
        this.provideExecutorServiceProvider =
                DoubleCheck.provider(ThreadModule_ProvideExecutorServiceFactory.create());
    }

    @Override
    public void inject(PlanetApplication planetApplication) {
        injectPlanetApplication(planetApplication);
    }

    /**
     * Empty ImmutableMaps give DispatchingAndroidInjectors with no bindings for activities,
     * broadcast receivers, fragments, services and content providers.
     */
    private PlanetApplication injectPlanetApplication(PlanetApplication instance) {
        DaggerApplication_MembersInjector.injectActivityInjector(
                instance, DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of()));
        DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(
                instance, DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of()));
        DaggerApplication_MembersInjector.injectFragmentInjector(
                instance, DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of()));
        DaggerApplication_MembersInjector.injectServiceInjector(
                instance, DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of()));
        DaggerApplication_MembersInjector.injectContentProviderInjector(
                instance, DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of()));
        // Marks the application as already injected, once the standard injectors above are set.
        DaggerApplication_MembersInjector.injectSetInjected(instance);
        // Injects factories that act as providers, not fixed instances, for the UI and list
        // components.
        ExpandApplication_MembersInjector.injectBaseUiComponent_Provider(
                instance, BaseUiComponentProvides_ProvideUiComponentFactory.create());
        ExpandApplication_MembersInjector.injectBaseListComponent_Provider(
                instance, BaseListComponentProvides_ProvideBaseListComponentFactory.create());
        // A BaseUiFragment passed to this injector gets a new subcomponent builder from this map
        // entry; no other fragment type is bound.
        ExpandApplication_MembersInjector.injectSupportFragmentInjector(
                instance,
                new DispatchingAndroidInjector<>(
                        ImmutableMap.of(
                                BaseUiFragment.class,
                                baseUiFragmentSubcomponentBuilderProvider)));
        // Only RequestRepository is bound, via its subcomponent builder provider.
        ExpandApplication_MembersInjector.injectRepositoryInjector(
                instance,
                new DispatchingAndroidInjector<>(
                        ImmutableMap.of(
                                RequestRepository.class,
                                requestRepositorySubcomponentBuilderProvider)));
        // An empty map, so this injector has no list fragment bindings.
        ExpandApplication_MembersInjector.injectBaseListFragmentInjector(
                instance, new DispatchingAndroidInjector<>(ImmutableMap.of()));
        return instance;
    }

    /**
     * build throws IllegalStateException until seedInstance has received a non-null fragment; the
     * subcomponent it creates does not keep the seed.
     */
    private final class BaseUiFragmentSubcomponentBuilder
            extends BaseUiFragmentSubcomponent.Builder {
        private BaseUiFragment seedInstance;

        @Override
        public BaseUiFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(BaseUiFragment.class.getCanonicalName() + " must be set");
            }
            return new BaseUiFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(BaseUiFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class RequestRepositorySubcomponentBuilder
            extends RequestRepositorySubcomponent.Builder {
        private RequestRepository seedInstance;

        @Override
        public RequestRepositorySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(RequestRepository.class.getCanonicalName() + " must be set");
            }
            return new RequestRepositorySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(RequestRepository instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class BaseUiFragmentSubcomponentImpl implements BaseUiFragmentSubcomponent {
        private BaseUiFragmentSubcomponentImpl(BaseUiFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(BaseUiFragment fragment) {
            injectBaseUiFragment(fragment);
        }

        /**
         * Calls BaseUiComponentProvides.provideUiComponent for each injected fragment, with
         * nothing cached here, and checkNotNull throws NullPointerException with this message if
         * it returns null.
         */
        private BaseUiFragment injectBaseUiFragment(BaseUiFragment instance) {
            BaseUiFragment_MembersInjector.injectMBaseUiComponent(
                    instance,
                    Preconditions.checkNotNull(
                            BaseUiComponentProvides.provideUiComponent(),
                            "Cannot return null from a non-@Nullable @Provides method"));
            return instance;
        }
    }

    private final class RequestRepositorySubcomponentImpl implements RequestRepositorySubcomponent {
        private RequestRepositorySubcomponentImpl(RequestRepositorySubcomponentBuilder builder) {
        }

        @Override
        public void inject(RequestRepository repository) {
            injectRequestRepository(repository);
        }

        /**
         * Both values come from the enclosing component's DoubleCheck providers, so all
         * repositories share one API instance and one executor.
         */
        private RequestRepository injectRequestRepository(RequestRepository instance) {
            RequestRepository_MembersInjector.injectMRequestInterface(
                    instance, providePlanetApiProvider.get());
            RequestRepository_MembersInjector.injectMExecutorService(
                    instance, provideExecutorServiceProvider.get());
            return instance;
        }
    }

    /**
     * seedInstance rejects null at once through checkNotNull; calling build without a seed throws
     * IllegalStateException.
     */
    private static final class Builder extends AppComponent.Builder {
        private PlanetApplication seedInstance;

        @Override
        public void seedInstance(PlanetApplication application) {
            this.seedInstance = Preconditions.checkNotNull(application);
        }

        @Override
        public AppComponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(PlanetApplication.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }
    }
}
