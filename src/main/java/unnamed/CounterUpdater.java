/*
 * Edits a preferences store when invoked on mutable preferences. Kind 0 only writes the timestamp
 * under the state's timestamp key, and any other kind also increments the stored count.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CounterUpdater implements Function1 {
    public CounterState state;
    public long timestamp;
    public final byte kind;

    public CounterUpdater(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object target) {
        switch (this.kind) {
            case 0:
            CounterState counterState = this.state;
            ((MutablePreferences) target).set(counterState.timestampKey, this.timestamp);
            return Unit.INSTANCE;
            default:
            CounterState counterState2 = this.state;
            MutablePreferences emitter = (MutablePreferences) target;
            emitter.set(counterState2.timestampKey, this.timestamp);
            Preferences.Key emitKey = counterState2.countKey;
            Integer num = (Integer) emitter.get(emitKey);
            // A missing count counts as 0, so the first update stores 1; for example, a stored 4
            // becomes 5.
            int intValue = (num != null ? num.intValue() : 0) + 1;
            emitter.set(emitKey, Integer.valueOf(intValue));
            return Unit.INSTANCE;
        }
    }
}
