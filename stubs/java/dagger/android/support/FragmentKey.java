/*
 * Replacement of dagger-android-support 2.16 (dagger.android.support) for this build, against
 * androidx: the published artifact is typed on the old support library. Only what the app uses.
 */
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.MapKey;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Keys a support fragment's AndroidInjector.Factory binding by the fragment's class. */
@MapKey
@Target(ElementType.METHOD)
public @interface FragmentKey {
    Class<? extends Fragment> value();
}
