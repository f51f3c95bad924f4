/*
 * Records each call the binder makes on a fake model as one letter, s for subscribe, u for
 * unsubscribe and r for refresh, and checks the whole sequence at the end.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ListenerBinder: when it subscribes, unsubscribes and refreshes a model. */
@RunWith(RobolectricTestRunner.class)
public class ListenerBinderTest {
    @Test
    public void listenerBinderSubscribesOnlyOnChangeAndRefreshesWhenDetached() {
        StringBuilder calls = new StringBuilder();
        // A one-element array, so the holder lambda sees the state change made later in the test.
        ListenerState[] state = {ListenerState.HAS_LISTENERS};
        ListenableModel model = new ListenableModel() {
            @Override
            public ListenerStateHolder getStateHolder() {
                return () -> state[0];
            }

            @Override
            public void subscribe() {
                calls.append("s");
            }

            @Override
            public void unsubscribe() {
                calls.append("u");
            }

            @Override
            public void refresh() {
                calls.append("r");
            }
        };
        ListenerBinder binder = new ListenerBinder();
        binder.enabled = true;
        binder.bind(model);
        // Binding the same model again is no change and adds no call.
        binder.bind(model);
        // Binding null unsubscribes the model bound before.
        binder.bind(null);
        state[0] = ListenerState.NO_LISTENERS;
        binder.bind(model);
        binder.enabled = false;
        binder.forceRefresh = true;
        binder.bind(model);
        // Expected: s from the first bind, nothing from the repeat, u when null replaces the
        // model, then r from each of the last two binds.
        assertEquals("surr", calls.toString());
    }
}
