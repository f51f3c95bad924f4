/*
 * When enabled, writes a context into ContextOptions and sets applied to TRUE; when disabled, the
 * options are left unchanged. Variant 0 stores the application context obtained from context, and
 * any other variant stores context itself. Both fields are assigned after construction and must be
 * set before invoke; the result is always Unit.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContextApplier implements Function1 {
    public final byte variant;
    public Context context;
    public boolean enabled;

    public ContextApplier(byte variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                boolean z = this.enabled;
                Context context = this.context;
                ContextOptions options = (ContextOptions) obj;
                if (z) {
                    options.context = context.getApplicationContext();
                    options.applied = Boolean.TRUE;
                }
                return Unit.INSTANCE;
            default:
                boolean z2 = this.enabled;
                Context context2 = this.context;
                ContextOptions options2 = (ContextOptions) obj;
                if (z2) {
                    options2.context = context2;
                    options2.applied = Boolean.TRUE;
                }
                return Unit.INSTANCE;
        }
    }
}
