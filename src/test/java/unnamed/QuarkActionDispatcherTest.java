/*
 * Checks that QuarkActionDispatcher.execute passes a request to the quark in its QuarkHolder and
 * returns that quark's subscription unchanged. With no quark set, it returns a TokenFailure whose
 * error text contains NOT_INITIALIZED.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** QuarkActionDispatcher: actions go to the quark, or fail while there is none. */
@RunWith(RobolectricTestRunner.class)
public class QuarkActionDispatcherTest {
    @Test
    public void quarkDispatcherDelegatesOrFailsWhenNoQuark() {
        ActionRequest request = new ActionRequest();
        TokenSubscription done = new TokenSuccess("done");
        // The quark answers done only for this exact request object, so assertSame shows the
        // request is passed through as given.
        QuarkAction quark = (r, o) -> r == request ? done : null;
        QuarkActionDispatcher dispatcher = new QuarkActionDispatcher();
        dispatcher.quarkHolder = new QuarkHolder();
        dispatcher.quarkHolder.quark = new QuarkReference(quark);
        assertSame(done, dispatcher.execute(request, new ActionOptions()));

        // The holder stays, only its quark is cleared; that is enough to turn the call into a
        // failure.
        dispatcher.quarkHolder.quark = null;
        TokenSubscription failed = dispatcher.execute(request, new ActionOptions());
        assertTrue(failed instanceof TokenFailure);
        assertTrue(String.valueOf(((TokenFailure) failed).error).contains("NOT_INITIALIZED"));
    }
}
