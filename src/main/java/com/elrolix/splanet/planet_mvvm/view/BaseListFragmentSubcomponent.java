/*
 * A Dagger subcomponent that injects a BaseListFragment. Its builder receives the fragment through
 * seedInstance and checks in build that it was set; it then creates an implementation whose inject
 * call hands the two component providers to BaseListFragment_MembersInjector.
 */
package com.elrolix.splanet.planet_mvvm.view;

import dagger.MembersInjector;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@Subcomponent
public interface BaseListFragmentSubcomponent extends AndroidInjector<BaseListFragment> {
    /**
     * Holds the providers from its constructor; build throws an IllegalStateException naming
     * BaseListFragment if seedInstance was never called.
     */
    final class BaseListFragmentSubcomponentBuilder extends BaseListFragmentSubcomponent.Builder {
        private BaseListFragment seedInstance;
        Provider<BaseUiComponent> baseUiComponent_Provider;
        Provider<BaseListComponent> baseListComponent_Provider;

        public BaseListFragmentSubcomponentBuilder(Provider<BaseUiComponent> baseUiComponent_Provider,
                Provider<BaseListComponent> baseListComponent_Provider) {
            this.baseUiComponent_Provider = baseUiComponent_Provider;
            this.baseListComponent_Provider = baseListComponent_Provider;
        }

        @Override
        public BaseListFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(BaseListFragment.class.getCanonicalName() + " must be set");
            }
            return new BaseListFragmentSubcomponentImpl<>(this);
        }

        @Override
        public void seedInstance(BaseListFragment fragment) {
            // Null is rejected here, so the check in build only catches a missing call.
            seedInstance = Preconditions.checkNotNull(fragment);
        }
    }

    final class BaseListFragmentSubcomponentImpl<Item> implements BaseListFragmentSubcomponent {
        MembersInjector<BaseListFragment<Item>> baseUiFragmentMembersInjector;

        public BaseListFragmentSubcomponentImpl(BaseListFragmentSubcomponent.BaseListFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * The members injector is created once per subcomponent and reused for each inject call;
         * the seed instance is not used here.
         */
        private void initialize(BaseListFragmentSubcomponent.BaseListFragmentSubcomponentBuilder builder) {
            baseUiFragmentMembersInjector = BaseListFragment_MembersInjector.create(builder.baseUiComponent_Provider,
                    builder.baseListComponent_Provider);
        }

        @Override
        public void inject(BaseListFragment fragment) {
            baseUiFragmentMembersInjector.injectMembers(fragment);
        }
    }

    abstract class Builder extends AndroidInjector.Builder<BaseListFragment> {}
}
