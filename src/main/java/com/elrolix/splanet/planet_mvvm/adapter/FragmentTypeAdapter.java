/*
 * Shows fragments as list items. Each FragmentData in the data gets a FrameLayout container.
 * convert creates or reuses the item's fragment and stores the data in the holder tag.
 * onViewAttachedToWindow later adds the fragment through the FragmentManager if needed and moves
 * its view into the container. A view created later is caught by a one-shot lifecycle callback,
 * and addViewToContainer keeps each container holding at most one view. Other data types fall
 * through to the MultiTypeAdapter handling.
 */
package com.elrolix.splanet.planet_mvvm.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.elrolix.splanet.planet_adapter.MultiTypeAdapter;
import com.elrolix.splanet.planet_adapter.ViewHolder;
import com.elrolix.splanet.planet_mvvm.view.ExpandFragment;

import java.util.Collections;
import java.util.List;

public class FragmentTypeAdapter extends MultiTypeAdapter {
    private final FragmentManager fragmentManager;
    private final Context mContext;

    public FragmentTypeAdapter(final Context context, final FragmentManager fragmentManager) {
        this(context, fragmentManager, Collections.emptyList());
    }

    public FragmentTypeAdapter(final Context context, final FragmentManager fragmentManager, final List data) {
        super(context, data);
        this.mContext = context;
        this.fragmentManager = fragmentManager;
        // Registers the fragment item type with no supplier, so each FragmentData item gets a
        // generated FrameLayout container.
        addItemViewType(new FragmentItemViewType(context));
    }

    @Override
    public long getItemId(int position) {
        // The ID is the position itself, so an item that moves to another index gets a different
        // ID.
        return position;
    }

    @Override
    protected void convert(ViewHolder holder, Object data) {
        if (data instanceof FragmentData) {
            FragmentData fragmentData = (FragmentData) data;
            // Caching the fragment in the data means rebinding the same item reuses one instance
            // instead of creating a new fragment each time.
            fragmentData.fragment = getFragment(fragmentData);
            // onViewAttachedToWindow reads the fragment back from this tag, so binding must happen
            // before attachment.
            holder.setTag(data);
            final FrameLayout container = (FrameLayout) holder.getContentView();
            if (ViewCompat.isAttachedToWindow(container)) {
                if (container.getParent() != null) {
                    throw new IllegalStateException("Design assumption violated.");
                }
                // Waits for a layout pass that finds the container inside a parent, then removes
                // itself so the attach logic runs only once.
                container.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                        if (container.getParent() != null) {
                            container.removeOnLayoutChangeListener(this);
                            onViewAttachedToWindow(holder);
                        }
                    }
                });
            }
        } else {
            super.convert(holder, data);
        }
    }

    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        final Object tag = holder.getTag();
        if (tag instanceof FragmentData) {
            // See if Fragment already exists
            final FragmentData fragment = (FragmentData) tag;
            final Fragment savedFragment = fragment.fragment;
            final FrameLayout container = (FrameLayout) holder.getContentView();
            // fragment.fragment was set in convert; a holder never bound with FragmentData has no
            // such tag and skips this block.
            final View view = savedFragment.getView();

            if (!savedFragment.isAdded() && view != null) {
                // It's in a bad state, and cannot continue.
                throw new IllegalStateException("Design assumption violated.");
            }
            // The four cases: added without a view waits for the view; added with a view in
            // another parent moves it; added with a detached view adds it directly; not added gets
            // added now.
            if (savedFragment.isAdded() && view == null) {
                // Added but view not created yet
                scheduleViewAttach(savedFragment, container);
            } else if (savedFragment.isAdded() && view.getParent() != null) {
                if (view.getParent() != container) {
                    addViewToContainer(view, container);
                }
            } else if (savedFragment.isAdded()) {
                addViewToContainer(view, container);
            } else { // Adding

                // The callback is registered before the commit because commitNowAllowingStateLoss
                // runs the add synchronously, so a view created during it would otherwise be
                // missed.
                scheduleViewAttach(savedFragment, container);
                fragmentManager.beginTransaction()
                        .add(savedFragment, fragment.tag)
                        .commitNowAllowingStateLoss();
                fragment.fragment.setUserVisibleHint(true);
            }
        }
    }

    @Override
    public final void onViewRecycled(ViewHolder holder) {
        final Object tag = holder.getTag();
        if (tag instanceof FragmentData) {
        }
    }

    @Override
    public final boolean onFailedToRecycleView(ViewHolder holder) {
        final Object tag = holder.getTag();
        if (tag instanceof FragmentData) {
        }
        return false;
    }

    /**
     * Checks whether the item at <code>position</code> is in adapter's range of data.
     *
     * @param position index of the item
     * @return true if item at <code>position</code> is part of underlying data, false otherwise
     */
    public boolean containsItem(long position) {
        // With 3 items, positions 0 to 2 give true, while -1 and 3 give false.
        return position >= 0 && position < getItemCount();
    }

    private ExpandFragment getFragment(final FragmentData data) {
        if (data.fragment != null) {
            return data.fragment;
        } else {
            // Builds a new fragment from the stored class and arguments only when none is cached
            // yet.
            return ExpandFragment.newFragment(mContext, data.fragmentClass, data.arguments);
        }
    }

    private void removeFragment(final ViewHolder holder) {
        if (holder.getTag() != null) {
            removeFragment(((FragmentData) holder.getTag()).fragment, holder.getItemId());
        }
        if (holder.getContentView() instanceof ViewGroup) {
            ((ViewGroup) holder.getContentView()).removeAllViews();
        }
    }

    private void removeFragment(final Fragment fragment, final long itemID) {
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        removeFragment(fragment, itemID, fragmentTransaction);
        fragmentTransaction.commitNowAllowingStateLoss();
    }

    private void removeFragment(Fragment fragment, final long itemID, final FragmentTransaction fragmentTransaction) {
        if (fragment == null) {
            return;
        }
        fragmentTransaction.remove(fragment);
    }

    private void scheduleViewAttach(final Fragment fragment, final FrameLayout container) {
        // Passing false watches only this manager's own fragments, not those of child managers.
        fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                if (f == fragment) {
                    // Unregisters first so the callback fires once; views created for other
                    // fragments are ignored.
                    fm.unregisterFragmentLifecycleCallbacks(this);
                    addViewToContainer(v, container);
                }
            }
        }, false);
    }

    void addViewToContainer(final View view, final FrameLayout container) {
        // Already in place, so nothing is removed or re-added.
        if (view.getParent() == container) {
            return;
        }
        // Clears any earlier view so each container shows exactly one fragment view.
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        // A View can have only one parent, and addView throws if it still has one, so it is
        // detached first.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
    }
}
