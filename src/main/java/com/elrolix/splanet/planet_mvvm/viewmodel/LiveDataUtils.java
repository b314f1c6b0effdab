package com.elrolix.splanet.planet_mvvm.viewmodel;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * LiveData Tool class.
 *
 */

public class LiveDataUtils {

    // Handler of main thread.
    private static Handler sMainHandler;

    /**
     * set value to the live data.
     */
    public static <T> void  setValue(MutableLiveData<T> liveData, T data) {
        // A null LiveData is ignored.
        if (liveData == null) {
            return;
        }

        // On the main thread the value is set synchronously, before this call returns.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            liveData.setValue(data);

        } else {
            // Each call posts its own runnable, so unlike postValue, values set in quick
            // succession are not merged into one.
            postSetValue(liveData, data);
        }
    }

    /**
     * set the value of LiveData in the thread where the main operator is located.
     */
    public static <T> void postSetValue(MutableLiveData<T> liveData, T data) {
        // Created on the first call; the main looper makes posted runnables run on the main
        // thread.
        if (sMainHandler == null) {
            sMainHandler = new Handler(Looper.getMainLooper());
        }

        sMainHandler.post(SetValueRunnable.create(liveData, data));
    }

    /**
     * Runnable to assign the value of LiveData on the main thread.
     */
    private static class SetValueRunnable<T> implements Runnable {

        private final MutableLiveData<T> liveData;
        private final T data;

        private SetValueRunnable(MutableLiveData<T> liveData, T data) {
            this.liveData = liveData;
            this.data = data;
        }

        @Override
        public void run() {
            liveData.setValue(data);
        }

        public static <T> SetValueRunnable<T> create(MutableLiveData<T> liveData, T data) {
            return new SetValueRunnable<>(liveData, data);
        }
    }
}
