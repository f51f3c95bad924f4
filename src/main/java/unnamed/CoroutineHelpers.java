package unnamed;

import androidx.core.graphics.ColorUtils;
import java.util.Collection;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.CollectionToArray;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * Coroutine helpers: child scopes, launching with a defaults mask, delays and blocking runs for
 * callers that pass a compiled suspend lambda or continuation by hand, a theme colour check and
 * the copying of collections into arrays.
 */
public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    /** A scope under the parent's job, on the given context: cancelled with the parent, failing alone. */
    public static CoroutineScope childScope(CoroutineScope parent, CoroutineContext context) {
        Job parentJob = parent.getCoroutineContext().get(Job.Key);
        return CoroutineScopeKt.CoroutineScope(parent.getCoroutineContext().plus(SupervisorKt.SupervisorJob(parentJob)).plus(context));
    }

    // Launching and suspending.
    /** Launches the block in the scope; bit 1 of mask leaves the context to the scope's own, bit 2 the start to the default. */
    public static Job launch(int mask, CoroutineScope scope, CoroutineContext context, Function2 block) {
        return BuildersKt.launch(scope, (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }

    public static Object delay(long millis, Continuation continuation) {
        return DelayKt.delay(millis, continuation);
    }

    public static Object runBlocking(CoroutineContext context, Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(context, block);
    }

    /** Whether a theme's colour is dark, so that light content goes on it. */
    public static boolean isDarkTheme(int color) {
        return ColorUtils.calculateLuminance(color) < 0.5;
    }

    // Collections.
    public static Object[] collectionToArray(Collection<?> collection) {
        return CollectionToArray.toArray(collection);
    }

    public static Object[] collectionToArrayInto(Collection<?> collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }
}
