/*
 * Checks that a LifecycleBinding added as a Snackbar callback removes its observer from the
 * owner's lifecycle once the Snackbar is dismissed. The test registers the observer itself, and
 * the binding only receives the observer and the owner through its fields before it is attached.
 * The main looper is drained after show and after dismiss, so the queued Snackbar work has run
 * before each count is checked.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.google.android.material.snackbar.Snackbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LifecycleBindingTest {
    /**
     * A minimal owner whose registry the test moves by hand.
     */
    private static final class Owner implements LifecycleOwner {
        /**
         * createUnsafe skips the main-thread check that LifecycleRegistry otherwise makes.
         */
        final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Test
    public void dismissingTheSnackbarRemovesItsLifecycleObserver() {
        Owner owner = new Owner();
        owner.registry.setCurrentState(Lifecycle.State.RESUMED);
        DefaultLifecycleObserver observer = new DefaultLifecycleObserver() {
        };
        owner.registry.addObserver(observer);

        // Snackbar.make needs a Material Components theme on the parent's context, hence the
        // ContextThemeWrapper.
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light));
        // LENGTH_INDEFINITE keeps the Snackbar from timing out, so only the explicit dismiss below
        // ends it.
        Snackbar snackbar = Snackbar.make(parent, "saved", Snackbar.LENGTH_INDEFINITE);
        LifecycleBinding binding = new LifecycleBinding();
        binding.observer = observer;
        binding.lifecycleOwner = owner;
        snackbar.addCallback(binding);
        snackbar.show();
        shadowOf(Looper.getMainLooper()).idle();
        // Showing the Snackbar must leave the observer in place.
        assertEquals(1, owner.registry.getObserverCount());

        snackbar.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // After dismissal, the binding has removed the one observer.
        assertEquals(0, owner.registry.getObserverCount());
    }
}
