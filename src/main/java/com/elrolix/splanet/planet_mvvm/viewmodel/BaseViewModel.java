/*
 * Gives each view model an injected repository dispatcher. The constructor asks the subclass for
 * an injector and runs it once on this instance, guarded by a volatile flag and a lock. Injection
 * counts as done only when the @Inject method setInjected clears that flag; otherwise construction
 * fails. A null injector skips injection, leaving repositoryInjector null and the flag still set.
 */
package com.elrolix.splanet.planet_mvvm.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.elrolix.splanet.planet_base.DispatchingAndroidInjector;
import com.elrolix.splanet.planet_base.Repository;
import com.elrolix.splanet.planet_mvvm.HasRepositoryInjector;

import dagger.android.AndroidInjector;

import javax.inject.Inject;

public abstract class BaseViewModel extends AndroidViewModel implements HasRepositoryInjector {

    @Inject
    DispatchingAndroidInjector<Repository> repositoryInjector;

    private volatile boolean needToInject = true;

    public BaseViewModel(Application application) {
        super(application);
        // This runs inside the superclass constructor, so the subclass's baseViewModelInjector
        // executes before that subclass's own field initializers.
        injectIfNecessary();
    }

    @Override
    public DispatchingAndroidInjector<Repository> repositoryInjector() {
        return this.repositoryInjector;
    }

    private void injectIfNecessary() {
        // double-checked lock so that injection runs only once
        if (needToInject) {
            synchronized (this) {
                if (needToInject) {
                    AndroidInjector<? extends BaseViewModel> injector = baseViewModelInjector();
                    if (injector == null) {
                        return;
                    }
                    ((AndroidInjector) injector).inject(this);
                    // The members injector calls setInjected after setting fields, so a still-true
                    // flag means the injector never called it on this instance.
                    if (needToInject) {
                        throw new IllegalStateException(
                                "The AndroidInjector returned from baseViewModelInjector() did not inject the "
                                        + "BaseViewModel");
                    }
                }
            }

        }
    }

    @Inject
    void setInjected() {
        this.needToInject = false;
    }

    protected abstract AndroidInjector<? extends BaseViewModel> baseViewModelInjector();

}
