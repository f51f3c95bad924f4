/*
 * Connects a plain androidx Loader to a LoaderLiveData by hand, attaches a callback under a
 * resumed owner, and checks that the loader is started and that its result reaches the callback.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.loader.content.Loader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** LoaderLiveData starts its loader for an attached callback and hands it the loader's results. */
@RunWith(RobolectricTestRunner.class)
public class LoaderLiveDataTest {
    @Test
    public void loaderResultReachesTheAttachedCallback() {
        LifecycleOwner owner = new LifecycleOwner() {
            // createUnsafe lets the initializer set RESUMED without the registry's main-thread
            // check.
            final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);
            { registry.setCurrentState(Lifecycle.State.RESUMED); }
            @Override public Lifecycle getLifecycle() { return registry; }
        };
        Loader<Object> loader = new Loader<>(RuntimeEnvironment.getApplication());
        LoaderLiveData data = new LoaderLiveData();
        data.loader = loader;
        // Registering the data as the loader's listener under id 0 is what lets deliverResult
        // reach it.
        loader.registerListener(0, data);
        List<Object> got = new ArrayList<>();
        // Attaching under a RESUMED owner makes the data active, which is expected to start the
        // loader.
        data.attachLoader(owner, (l, value) -> got.add(value));
        assertTrue(loader.isStarted());
        // deliverResult on a started loader passes "page" to its listener, which hands it on to
        // the callback once.
        loader.deliverResult("page");
        assertEquals(Collections.singletonList("page"), got);
        // The observer record made by attachLoader is marked active.
        assertTrue(data.observerInfo.active);
    }
}
