/*
 * A settled comparison result: every compare call returns this same object unchanged, so a chain
 * of comparisons stops changing once it gets here. getValue reports the size given at
 * construction.
 */
package unnamed;

import java.util.Comparator;

public final class LeafNode extends ComparisonResult {
    public final int size;

    public LeafNode(int size) {
        this.size = size;
    }

    @Override
    public final ComparisonResult compareBooleans(boolean z, boolean z1) {
        return this;
    }

    @Override
    public final ComparisonResult compareBooleansReversed(boolean z, boolean z1) {
        return this;
    }

    @Override
    public final ComparisonResult compareInts(int i, int i1) {
        return this;
    }

    @Override
    public final ComparisonResult compareWith(Object comparableObject, Object prev, Comparator comparator) {
        return this;
    }

    @Override
    public final int getValue() {
        return this.size;
    }
}
