/*
 * Abstract DaggerApplication that is also an ErrorHandler, and its default onError drops each
 * error.
 */
package com.elrolix.splanet.planet_base;

import dagger.android.DaggerApplication;

/**
 * Base application
 */
public abstract class BaseApplication extends DaggerApplication implements ErrorHandler {

    @Override
    public void onError(int errorCode, Throwable e) {
        // do nothing.
    }
}
