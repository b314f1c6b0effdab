/*
 * Static helpers that look up the right dispatcher and inject a BaseListFragment or a Repository.
 * A fragment is served only by its Application. A repository is served by its own ViewModel when
 * that implements HasRepositoryInjector, and by the Application otherwise. Any other case throws
 * IllegalArgumentException.
 */
package com.elrolix.splanet.planet_mvvm;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.elrolix.splanet.planet_base.Common;
import com.elrolix.splanet.planet_base.Repository;
import com.elrolix.splanet.planet_mvvm.view.BaseListFragment;
import com.elrolix.splanet.planet_utils.PreconditionUtils;

import dagger.android.AndroidInjector;

public final class ExpandInjection {
    /**
     * Private constructor, so the class is used only through its static methods.
     */
    private ExpandInjection() {
    }

    // 注入一个 BaseListFragment 对象
    public static void inject(BaseListFragment fragment) {
        Application application = fragment.getApplication();
        if (application instanceof HasBaseListFragmentInjector) {
            AndroidInjector<BaseListFragment> androidInjector = ((HasBaseListFragmentInjector) application)
                    .baseListFragmentInjector();
            // Guards against a null dispatcher, naming the application class in the message.
            PreconditionUtils.checkNotNull(androidInjector, "%s.baseListFragmentInjector() returned null",
                    application.getClass().getCanonicalName());
            androidInjector.inject(fragment);
        } else {
            throw new IllegalArgumentException("Not support hasBaseListFragmentInjector");
        }
    }

    // 注入一个 Repository 对象
    public static void inject(Repository repository) {
        // Throws IllegalArgumentException before any injection if neither the ViewModel nor the
        // Application supplies a dispatcher.
        HasRepositoryInjector hasRepositoryInjector = findHasRepositoryInjector(repository);
        AndroidInjector<Repository> androidInjector = hasRepositoryInjector.repositoryInjector();
        PreconditionUtils.checkNotNull(androidInjector, "%s.repositoryInjector() returned null",
                repository.getClass().getCanonicalName());
        androidInjector.inject(repository);
    }

    // 优先使用Repository所属的ViewModel作为注入器，否则使用Application
    private static HasRepositoryInjector findHasRepositoryInjector(Repository repository) {
        // A null ViewModel fails the instanceof test, so such a repository falls back to the
        // application.
        ViewModel viewModel = repository.getViewModel();
        if (viewModel instanceof HasRepositoryInjector) {
            return (HasRepositoryInjector) viewModel;
        } else {
            Application application = Common.getInstance().getApplication();
            if (application instanceof HasRepositoryInjector) {
                return (HasRepositoryInjector) application;
            }

            throw new IllegalArgumentException("Not support");
        }
    }
}
