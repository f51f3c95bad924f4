/*
 * Uses SuffixedNameFunction as a CallbackToFutureAdapter resolver. The test checks that it stores
 * the completer it receives in completerRef and that it returns a tag built from its name, which
 * then appears in the future's toString. Completing that stored completer then completes the
 * future.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SuffixedNameFunction hands its completer on, and tags the future with its name. */
@RunWith(RobolectricTestRunner.class)
public class SuffixedNameFunctionTest {
    @Test
    public void suffixedNameFunctionHandsItsCompleterOnAndTagsTheFuture() throws Exception {
        SuffixedNameFunction resolver = new SuffixedNameFunction((byte) 1);
        resolver.name = "capture";
        resolver.completerRef = new AtomicReference();
        // getFuture calls the resolver at once, so completerRef is already filled when the next
        // lines read it.
        ListenableFuture<Object> future = CallbackToFutureAdapter.getFuture(resolver);
        assertTrue(future.toString().contains("capture-status"));
        ((CallbackToFutureAdapter.Completer) resolver.completerRef.get()).set("done");
        // The future finishes with the very object passed to set; the one-second timeout only
        // guards against a hang.
        assertSame("done", future.get(1, TimeUnit.SECONDS));
    }
}
