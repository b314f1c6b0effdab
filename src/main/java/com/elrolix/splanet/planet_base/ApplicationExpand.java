/*
 * Base Application that stores one DispatchingAndroidInjector for each of five Android component
 * kinds; the fields are package-private so that code in this package can assign them, and
 * setInjected records that the assignment is done.
 */
package com.elrolix.splanet.planet_base;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

/**
 * Holds the injectors of the five Android component types, as ApplicationExpand_MembersInjector
 * fills them.
 */
public abstract class ApplicationExpand extends Application {
    DispatchingAndroidInjector<Activity> activityInjector;
    DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector;
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    DispatchingAndroidInjector<android.app.Service> serviceInjector;
    DispatchingAndroidInjector<ContentProvider> contentProviderInjector;
    /**
     * Volatile, so the flag written by setInjected is seen by other threads.
     */
    private volatile boolean mInjected;

    void setInjected() {
        mInjected = true;
    }
}
