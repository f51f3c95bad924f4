/*
 * Computes one of several values from the state of a ListenerBinder2, chosen by the byte kind
 * fixed at construction. Kinds 0 and 1 resolve a target value: they return the pending value if
 * one is set, and otherwise derive a value from the drag offset and the current value. Kind 2
 * reports how far the offset has moved from the current anchor toward the target, as a fraction
 * clamped to 0..1. Kind 3 returns the anchor map, and any other kind pairs the anchor map with the
 * linked value.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class LazyValueComputer implements Function0 {

    /**
     * Must be assigned before invoke is called, because the constructor sets only kind and every
     * branch reads this owner.
     */
    public ListenerBinder2 owner;

    public final byte kind;

    public LazyValueComputer(byte kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 2 returns this default of 0 when the computed fraction is below 1e-6, and that
        // includes negative fractions.
        float f = 0.0f;
        ListenerBinder2 listenerBinder2 = this.owner;
        switch (this.kind) {
            case 0: {
                Object value = ((SnapshotValue) (MutableValue) listenerBinder2.pendingValueState).getValue();
                // A null pending value means no explicit target has been requested, so the result
                // is derived from the offset instead.
                if (value == null) {
                    float offset = ((FloatValue) listenerBinder2.offsetState).getFloat();
                    MutableValue current = (MutableValue) listenerBinder2.currentValueState;
                    // A NaN offset means no offset has been recorded yet, so the current value is
                    // returned unchanged.
                    if (!Float.isNaN(offset)) {
                        value = listenerBinder2.computeTargetValue(offset, 0.0f, ((SnapshotValue) current).getValue());
                    } else {
                        value = ((SnapshotValue) current).getValue();
                    }
                }
                return value;
            }
            case 1: {
                Object value = ((SnapshotValue) (MutableValue) listenerBinder2.pendingValueState).getValue();
                if (value == null) {
                    float offset = ((FloatValue) listenerBinder2.offsetState).getFloat();
                    MutableValue current = (MutableValue) listenerBinder2.currentValueState;
                    if (!Float.isNaN(offset)) {
                        Object currentValue = ((SnapshotValue) current).getValue();
                        AnchorMap anchorMap = listenerBinder2.getAnchorMap();
                        float position = anchorMap.positionOf(currentValue);
                        // When the offset sits exactly on the current anchor's position, or that
                        // position is NaN, no neighbour is searched for and the current value is
                        // kept.
                        if (position != offset && !Float.isNaN(position)) {
                            // The first argument to closestValue is true when the offset lies
                            // above the current position and false when it lies below. For
                            // example, with the current anchor at 10 and an offset of 30, this
                            // calls closestValue(true, 30). A null result falls through to the
                            // current value.
                            if (position < offset) {
                                value = anchorMap.closestValue(true, offset);
                                if (value != null) {
                                    return value;
                                }
                            } else {
                                value = anchorMap.closestValue(false, offset);
                                if (value != null) {
                                    return value;
                                }
                            }
                        }
                        value = currentValue;
                    } else {
                        value = ((SnapshotValue) current).getValue();
                    }
                }
                return value;
            }
            case 2: {
                float start = listenerBinder2.getAnchorMap().positionOf(((SnapshotValue) (MutableValue) listenerBinder2.currentValueState).getValue());
                float distance = listenerBinder2.getAnchorMap().positionOf(((DerivedValue) listenerBinder2.targetValueState).getValue()) - start;
                float abs = Math.abs(distance);
                // A distance that is NaN or no larger than 1e-6 means the current and target
                // anchors coincide, so progress is reported as complete (1).
                if (!Float.isNaN(abs) && abs > 1.0E-6f) {
                    // For example, a start of 100, a target of 300 and an offset of 150 give
                    // (150-100)/200 = 0.25. A fraction above 0.999999 snaps to 1.
                    float fraction = (listenerBinder2.requireOffset() - start) / distance;
                    if (!(fraction < 1.0E-6f)) {
                        f = !(fraction > 0.999999f) ? fraction : 1.0f;
                    }
                } else {
                    f = 1.0f;
                }
                return Float.valueOf(f);
            }
            case 3:
                return listenerBinder2.getAnchorMap();
            // Kind 4 and every other kind not listed above land here.
            default: {
                AnchorMap anchorMap = listenerBinder2.getAnchorMap();
                Object value = ((DerivedValue) listenerBinder2.linkedValueState).getValue();
                return new Pair(anchorMap, value);
            }
        }
    }
}
