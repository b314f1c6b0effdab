/*
 * Describes one fragment-backed list item: the fragment class and tag used to create and add it,
 * optional creation arguments, and the fragment instance the adapter keeps after it first binds
 * the item.
 */
package com.elrolix.splanet.planet_mvvm.adapter;

import android.os.Bundle;

import com.elrolix.splanet.planet_mvvm.view.ExpandFragment;

public final class FragmentData {
    final Class<? extends ExpandFragment> fragmentClass;
    final String tag;
    Bundle arguments;
    ExpandFragment fragment;

    public FragmentData(Class<? extends ExpandFragment> fragmentClass, String tag) {
        this.fragmentClass = fragmentClass;
        this.tag = tag;
    }

    public FragmentData setArguments(Bundle arguments) {
        this.arguments = arguments;
        return this;
    }

    public ExpandFragment getFragment() {
        return fragment;
    }
}
