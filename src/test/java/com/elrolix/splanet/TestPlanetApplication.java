package com.elrolix.splanet;

import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.elrolix.splanet.planet_service.PlanetBackupService;
import com.elrolix.splanet.planet_service.PlanetDownloadService;
import com.elrolix.splanet.planet_service.PlanetOutlineService;
import com.elrolix.splanet.planet_service.PlanetOutlineSyncService;
import com.elrolix.splanet.planet_service.PlanetUploadService;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/**
 * The host's part in binding services, for Robolectric, which takes this Test&lt;Application&gt;
 * in place of PlanetApplication in every test and start. Android creates a service that an app
 * binds; Robolectric does not. So before the first activity is created, the five transfer services
 * are created here, and each bindService to them is answered with the service's own binder.
 */
public class TestPlanetApplication extends PlanetApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            private boolean mStarted;

            @Override
            public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
                if (!mStarted) {
                    mStarted = true;
                    startServices();
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private void startServices() {
        Class<?>[] services = {PlanetUploadService.class, PlanetDownloadService.class, PlanetBackupService.class,
                PlanetOutlineService.class, PlanetOutlineSyncService.class};
        for (Class<?> type : services) {
            @SuppressWarnings("unchecked")
            Class<Service> serviceClass = (Class<Service>) type;
            Intent intent = new Intent(this, serviceClass);
            Service service = Robolectric.buildService(serviceClass, intent).create().get();
            Shadows.shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(intent,
                    new ComponentName(this, serviceClass), service.onBind(intent));
        }
    }
}
