/*
 * Implements a composable two-argument function that hands its stored slots and config to
 * UiUtils3.SlotLayout, or skips its group when the composer allows skipping.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public byte mode;
    public Function2 leadingContent;
    public androidx.compose.runtime.internal.ComposableLambdaImpl cacheKey;
    public Function2 titleContent;
    public Function2 trailingContent;
    public SlotLayoutConfig config;
    public Function2 bodyContent;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Example: changedArg 2 gives changed false and flags 0, so shouldExecute may skip. Any
        // other low-bit pattern marks the call as possibly changed.
        boolean changed = (intValue & 3) != 2;
        int flags = intValue & 1;
        ComposerInstance composerInstance = (ComposerInstance) composer;
        if (composerInstance.shouldExecute(flags, changed)) {
            UiUtils3.SlotLayout(this.mode, this.leadingContent, this.cacheKey, this.titleContent, this.trailingContent, this.config, this.bodyContent, composerInstance, 0);
        } else {
            composerInstance.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
