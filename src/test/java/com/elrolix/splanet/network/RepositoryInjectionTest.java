/*
 * Checks the app's dependency injection for network repositories and fragments. Two unrelated
 * repositories, each built with no arguments, must come out holding the very same request
 * interface and executor service. The fragment injector must reject a plain Fragment it has no
 * binding for with IllegalArgumentException.
 */
package com.elrolix.splanet.network;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import androidx.fragment.app.Fragment;

import com.elrolix.splanet.PlanetApplication;
import com.elrolix.splanet.auto_update.RepositoryGetNewestVersion;
import com.elrolix.splanet.planet_share.RepositoryGroupPin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RepositoryInjectionTest {

    @Test
    public void everyRepositoryGetsTheOneApiAndTheSharedExecutor() {
        // Injection is keyed by RequestRepository; the repositories are its subclasses.
        RequestRepository update = new RepositoryGetNewestVersion();
        RequestRepository groupPin = new RepositoryGroupPin();
        assertNotNull(update.mRequestInterface);
        assertNotNull(update.mExecutorService);
        // assertSame rather than assertEquals: both repositories must share one instance, not hold
        // equal copies.
        assertSame(update.mRequestInterface, groupPin.mRequestInterface);
        assertSame(update.mExecutorService, groupPin.mExecutorService);
    }

    @Test(expected = IllegalArgumentException.class)
    public void aFragmentWithNoBindingIsRefused() {
        PlanetApplication app = (PlanetApplication) RuntimeEnvironment.getApplication();
        app.supportFragmentInjector().inject(new Fragment());
    }
}
