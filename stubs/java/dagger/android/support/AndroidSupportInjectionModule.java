/*
 * Replacement of dagger-android-support 2.16 (dagger.android.support) for this build, against
 * androidx: the published artifact is typed on the old support library. Only what the app uses.
 */
package dagger.android.support;

import dagger.Module;

/** Included by the app's injection module; the app's hand-written component declares its maps. */
@Module
public abstract class AndroidSupportInjectionModule {

    private AndroidSupportInjectionModule() {
    }
}
