/*
 * Replacement of dagger-android-support 2.16 (dagger.android.support) for this build, against
 * androidx: the published artifact is typed on the old support library. Only what the app uses.
 */
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

/** Implemented by whatever injects fragments: a parent fragment, the activity or the application. */
public interface HasSupportFragmentInjector {

    AndroidInjector<Fragment> supportFragmentInjector();
}
