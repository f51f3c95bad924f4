/*
 * An AtomicReference that also implements ReleasableRef and starts with the given value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceCell extends AtomicReference implements ReleasableRef {
    public ReferenceCell(Object obj) {
        super(obj);
    }
}
