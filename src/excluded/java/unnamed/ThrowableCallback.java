/*
 * A one-argument Kotlin callback that reacts to a non-null Throwable in one of two ways, chosen by
 * the constructor used. Variant 0 cancels the owner's coroutine scope, and variant 1 sets the
 * owner's status to KeyTextureBinder.FAILED.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThrowableCallback extends kotlin.jvm.internal.Lambda implements Function1 {
    public final byte variant;

    public final RequestContext owner;

    /**
     * errorSource is not stored; this overload only selects variant 1.
     */
    public ThrowableCallback(RequestContext requestContext, ErrorSource2 errorSource) {
        super(1);
        this.variant = 1;
        this.owner = requestContext;
    }

    public ThrowableCallback(RequestContext requestContext) {
        super(1);
        this.variant = 0;
        this.owner = requestContext;
    }

    @Override
    public final Object invoke(Object obj) {
        switch(this.variant) {
            case 0: {
                Throwable it = (Throwable)obj;
                // A null argument means no error, so nothing happens and Unit is returned.
                if(it != null) {
                    kotlinx.coroutines.CoroutineScopeKt.cancel(this.owner.scope, null);
                }
                return Unit.INSTANCE;
            }
            default: {
                Throwable it2 = (Throwable)obj;
                if(it2 != null) {
                    this.owner.status.update(KeyTextureBinder.FAILED);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
