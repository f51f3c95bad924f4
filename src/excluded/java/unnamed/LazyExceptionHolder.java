/*
 * Defers creating an IOException until it is first asked for: the constructor packs a name and
 * state into an initializer, and getError forces the lazy value.
 */
package unnamed;

import java.io.IOException;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyExceptionHolder extends LazyErrorBase {
    public final Lazy lazyError;

    public LazyExceptionHolder(String str, DualSlotState dualSlotState) {
        LazyParams lazyParams = new LazyParams((byte) 18);
        lazyParams.name = str;
        lazyParams.state = dualSlotState;
        Logger8.log();
        // LazyKt.lazy without a mode is synchronized, so concurrent first calls run the
        // initializer once.
        this.lazyError = LazyKt.lazy(lazyParams);
    }

    @Override
    public final IOException getError() {
        // The cast requires the initializer to produce a LazyIoError; anything else throws
        // ClassCastException here.
        return (LazyIoError) this.lazyError.getValue();
    }

    @Override
    public final Lazy getLazy() {
        return this.lazyError;
    }
}
