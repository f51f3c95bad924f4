/*
 * Stores a type byte that picks one of three render paths, each taking a Composer and an int flags
 * value and returning Unit. Type 0 renders the holder only when the composer reports it must
 * execute, and skips its group otherwise. Type 1 and all other values cast the holder to a view
 * class and call its content method.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda6 extends kotlin.jvm.internal.Lambda implements Function2 {
    /**
     * Any value other than 0 or 1 takes the default branch of invoke.
     */
    public final byte type;
    /**
     * For type 1 this must be a ComposeView, and for other nonzero types a ComposeContentView, or
     * the cast in invoke fails.
     */
    public final ContentHolder content;

    /**
     * argCount is ignored. Type 0 is chosen by the single-argument constructor.
     */
    public ContentLambda6(ContentHolder content, int argCount, byte type) {
        // Arity two matches invoke's composer and flags arguments.
        super(2);
        this.type = type;
        this.content = content;
    }

    public ContentLambda6(ContentHolder content) {
        super(2);
        this.type = 0;
        this.content = content;
    }




    @Override
    public final Object invoke(Object obj1, Object obj2) {
        switch(this.type) {
            case 0: {
                Composer composer = (Composer) obj1;
                // For example, flags 2 gives (2 & 3) == 2, so changed is false and forceFlag is 0,
                // while flags 3 gives changed true and forceFlag 1.
                int flags = ((Number) obj2).intValue();
                // Low bits equal to 2 mean the inputs are unchanged. Bit 1 forces execution.
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                RuntimeComposer runtimeComposer = (RuntimeComposer) composer;
                if (runtimeComposer.shouldExecute(forceFlag, changed)) {
                    content.render(runtimeComposer, 0);
                } else {
                    // Skipping to the group end keeps the composer's group structure consistent
                    // when nothing is rendered.
                    runtimeComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj1;
                ((Number) obj2).intValue();
                ((ComposeView) content).a(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj1;
                ((Number) obj2).intValue();
                ((ComposeContentView) content).renderContent(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
