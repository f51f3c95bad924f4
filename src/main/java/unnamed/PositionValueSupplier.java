/*
 * Supplies a value from a PositionTracker by kind: 0 refreshes the tracker and returns Unit, 1
 * wraps currentOffset in a TimeValue, and any other kind maps the laid-out node's origin to root
 * coordinates.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PositionValueSupplier implements Function0 {
    public PositionTracker target;
    public final byte kind;

    public PositionValueSupplier(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.target.refresh();
                return Unit.INSTANCE;
            }
            case 1: {
                return TimeValue.of(this.target.currentOffset);
            }
            default: {
                final PositionedNode node = (PositionedNode)this.target.layoutState.getValue();
                // When layoutState holds no node, the fixed constant is wrapped instead.
                return TimeValue.of((node != null) ? node.mapToRoot(0L) : 9205357640488583168L);
            }
        }
    }
}
