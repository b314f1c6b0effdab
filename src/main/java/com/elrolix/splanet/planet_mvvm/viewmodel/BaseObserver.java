package com.elrolix.splanet.planet_mvvm.viewmodel;

import androidx.lifecycle.Observer;

import com.elrolix.splanet.planet_base.Common;
import com.elrolix.splanet.planet_base.ErrorHandler;
import com.elrolix.splanet.planet_base.Report;

/**
 * Drops null values and sends exceptions from onChangedImpl to onError and Report, unless catching
 * is off.
 */
public abstract class BaseObserver<T> implements Observer<T>, ErrorHandler {

    private static final String TAG = "mvvm.viewmodel.BaseObserver";

    /**
     * Read once at class load, so later changes to the debug flag have no effect here.
     */
    private static final boolean DEBUG = Common.getInstance().isDebug();

    private boolean mCatchError = true;

    @Override
    public final void onChanged(T t) {
        // Null values never reach onChangedImpl.
        if (t == null) {
            return;
        }

        try {
            onChangedImpl(t);

        } catch (Throwable e) {
            // Debug builds always rethrow; otherwise either the global flag or mCatchError turns
            // catching on.
            if (!DEBUG && (Common.getInstance().isGlobalCatchError() || mCatchError)) {
                //非调试且开启捕获时才处理并上报错误
                onError(0, e);

                Report.report(TAG, e);
            } else {
                // The try block throws no checked exceptions, so the Throwable can be rethrown
                // without a throws clause.
                throw e;
            }
        }
    }

    /**
     * Handles a non-null changed value. Errors thrown here are caught and reported unless debugging is on,
     * or both {@link com.elrolix.splanet.planet_base.Common#isGlobalCatchError()} and this observer's catching are off.
     */
    protected abstract void onChangedImpl(T t);

    /**
     * Does nothing by default; caught errors arrive here with what set to 0.
     */
    @Override
    public void onError(int what, Throwable e) {

    }
}
