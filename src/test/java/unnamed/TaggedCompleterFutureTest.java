/*
 * Builds a TaggedCompleterFuture around a CompleterRef to a tagged completer. It reads the pending
 * description before and after clearing the reference by hand.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** TaggedCompleterFuture describes its completer's tag until the completer is gone. */
@RunWith(RobolectricTestRunner.class)
public class TaggedCompleterFutureTest {
    @Test
    public void taggedFutureDescribesItsTagUntilTheCompleterIsGone() {
        TaggedCompleter completer = new TaggedCompleter();
        completer.tag = "load";
        TaggedCompleterFuture future = new TaggedCompleterFuture();
        future.completer = new CompleterRef(completer);
        assertEquals("tag=[load]", future.pendingDescription());
        // After clear the future can no longer reach the completer, which is the case the fallback
        // message describes.
        future.completer.reference.clear();
        assertEquals("Completer object has been garbage collected, future will fail soon", future.pendingDescription());
    }
}
