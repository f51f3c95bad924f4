/*
 * Function1 that reads the entry at the fixed index from a Selectable: kinds 0 to 3 call
 * primaryAt, and any other kind calls secondaryAt.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IndexedSelector extends kotlin.jvm.internal.Lambda implements Function1 {
    public final byte kind;
    public final int index;

    public IndexedSelector(byte kind, int index) {
        super(1);
        this.kind = kind;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p) {
        byte b = this.kind;
        int index = this.index;
        // The argument must be a Selectable or the cast throws; e.g. kind 5 with index 2 returns
        // secondaryAt(2).
        switch (b) {
            case 0:
                return ((Selectable) p).primaryAt(index);
            case 1:
                return ((Selectable) p).primaryAt(index);
            case 2:
                return ((Selectable) p).primaryAt(index);
            case 3:
                return ((Selectable) p).primaryAt(index);
            default:
                return ((Selectable) p).secondaryAt(index);
        }
    }
}
