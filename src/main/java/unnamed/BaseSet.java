package unnamed;

import java.util.AbstractSet;

/**
 * A read-only set view whose size its subclass gives through getSize. The int is the kind that
 * the subclass passes; the set keeps it.
 */
public abstract class BaseSet extends AbstractSet {
    public final int kind;

    public BaseSet(int kind) {
        this.kind = kind;
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
