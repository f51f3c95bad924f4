/*
 * A Function1 with two modes over a shared CounterState. Kind 0 labels each item as "index:label"
 * and then increments the counter. Kind 1 sets the counter from an Integer argument and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexedLabelFunction implements Function1 {
    public final byte kind;
    public CounterState counter;

    /**
     * Leaves counter null, so it must be assigned before the first invoke.
     */
    public IndexedLabelFunction() {
        this.kind = (byte) 0;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                IndexedItem it = (IndexedItem) obj;
                CounterState counterState = this.counter;
                // Post-increment: with value 0 the first call returns "0:" plus the label and
                // leaves the counter at 1.
                int i = counterState.value;
                counterState.value = i + 1;
                return i + ":" + it.getLabel();
            default:
                // A kind-1 function sharing a CounterState with a kind-0 one can restart its
                // numbering.
                this.counter.value = (Integer) obj;
                return Unit.INSTANCE;
        }
    }

    public IndexedLabelFunction(CounterState counter) {
        this.kind = (byte) 1;
        this.counter = counter;
    }
}
