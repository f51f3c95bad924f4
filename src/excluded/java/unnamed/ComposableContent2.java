/*
 * Renders stored content in a Compose composition: invoke casts its first argument to a Composer
 * and passes the content field, that composer and freshly derived changed-flag bits to
 * Log2.render, then returns Unit. Both switch branches take these same steps.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContent2 implements Function2 {
    public final byte type;
    public ConfigSource content;

    public ComposableContent2(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.type) {
            case 0: {
                Composer comp = (Composer) composer;
                ((Integer) flags).intValue();
                // The bits come from updateChangedFlags(1), not from the flags argument, whose
                // value is read and dropped.
                int bits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Log2.render(this.content, comp, bits);
                return Unit.INSTANCE;
            }

            default: {
                Composer comp = (Composer) composer;
                ((Integer) flags).intValue();
                int bits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Log2.render(this.content, comp, bits);
                return Unit.INSTANCE;
            }
        }
    }
}
