package com.elrolix.splanet.planet_mvvm.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * Observes a LiveData as a stream of single events: a value set before binding is not replayed,
 * each later value reaches the observer once while its owner is started (values set while it is
 * stopped come when it starts again), and the observer is removed when the owner is destroyed.
 */
final class LiveEventObserver<T> implements Observer<T>, LifecycleEventObserver {

    private final LiveData<T> mLiveData;
    private final LifecycleOwner mOwner;
    private final Observer<? super T> mObserver;
    private final List<T> mPending = new ArrayList<>();
    private boolean mBinding;

    private LiveEventObserver(LiveData<T> liveData, LifecycleOwner owner, Observer<? super T> observer) {
        mLiveData = liveData;
        mOwner = owner;
        mObserver = observer;
    }

    static <T> void bind(LiveData<T> liveData, LifecycleOwner owner, Observer<? super T> observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        LiveEventObserver<T> eventObserver = new LiveEventObserver<>(liveData, owner, observer);
        // observeForever hands over the current value at once; that one is an old event.
        eventObserver.mBinding = true;
        liveData.observeForever(eventObserver);
        eventObserver.mBinding = false;
        owner.getLifecycle().addObserver(eventObserver);
    }

    @Override
    public void onChanged(T value) {
        if (mBinding) {
            return;
        }
        if (mOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            mObserver.onChanged(value);
        } else {
            mPending.add(value);
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            mLiveData.removeObserver(this);
            source.getLifecycle().removeObserver(this);
        } else if (event == Lifecycle.Event.ON_START) {
            List<T> values = new ArrayList<>(mPending);
            mPending.clear();
            for (T value : values) {
                mObserver.onChanged(value);
            }
        }
    }
}
