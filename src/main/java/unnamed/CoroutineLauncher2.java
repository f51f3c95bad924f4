package unnamed;

import android.content.Context;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Coroutine launching that the renaming put under one name (with the defaults mask of the
 * compiled Kotlin calls: bit 1 leaves the context to the scope's own, bit 2 the start to the
 * default), and the conversion of dp to pixels beside it.
 */
public final class CoroutineLauncher2 {
    private CoroutineLauncher2() {
    }

    /** Launches the block (a compiled suspend lambda) in the scope. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope,
                (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start,
                block);
    }

    public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return launch(scope, context, start, block, mask);
    }

    public static Job own$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return launch(scope, context, start, block, mask);
    }

    public static Job launchScoped(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return launch(scope, context, start, block, mask);
    }

    /** Launches the block under a coroutine name (seen in debugging and thread dumps). */
    public static Job launchNamed(CoroutineScope scope, String name, CoroutineContext context, Function2 block) {
        CoroutineContext named = new CoroutineName(name);
        return BuildersKt.launch(scope, context == null ? named : context.plus(named), CoroutineStart.DEFAULT, block);
    }

    /** Dp to whole pixels on the context's screen. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
