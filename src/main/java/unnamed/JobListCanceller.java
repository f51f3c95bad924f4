/*
 * Function object whose behaviour depends on kind. Kind 0 receives a throwable, cancels every
 * CardUpdateListener in items in list order and returns Unit. The other kinds index items with the
 * numeric argument and return null.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class JobListCanceller implements Function1 {
    public final byte kind;
    public ArrayList items;

    public JobListCanceller(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                ArrayList items = this.items;
                int size = items.size();
                int index = 0;

                while (index < size) {
                    Object element = items.get(index);
                    index++;
                    CardUpdateListener it = (CardUpdateListener) element;
                    it.cancel();
                }

                return Unit.INSTANCE;
            case 1:
                // An index outside the list throws IndexOutOfBoundsException, and the element read
                // is not used.
                this.items.get(((Number) obj).intValue());
                return null;
            default:
                this.items.get(((Number) obj).intValue());
                return null;
        }
    }
}
