/*
 * A MutableLiveData whose observers are registered through LiveEventObserver.bind and whose
 * postValue goes through LiveDataUtils.setValue.
 */
package com.elrolix.splanet.planet_mvvm.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * The LiveData for saving data and notifying observers of data changes .
 *
 */

public class EventMutableLiveData<T> extends MutableLiveData<T> {

    public EventMutableLiveData() {
        super();
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        LiveEventObserver.bind(this, owner, observer);
    }

    @Override
    public void postValue(T value) {
        // On the main thread the value is set at once; from other threads each value gets its own
        // posted runnable.
        LiveDataUtils.setValue(this, value);
    }
}
