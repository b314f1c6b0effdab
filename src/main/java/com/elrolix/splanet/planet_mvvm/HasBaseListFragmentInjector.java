/*
 * Implemented by an Application that can supply the BaseListFragment dispatcher that
 * ExpandInjection uses.
 */
package com.elrolix.splanet.planet_mvvm;

import com.elrolix.splanet.planet_mvvm.view.BaseListFragment;

import dagger.android.AndroidInjector;

public interface HasBaseListFragmentInjector {
    AndroidInjector<BaseListFragment> baseListFragmentInjector();
}
