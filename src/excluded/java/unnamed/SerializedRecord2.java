/*
 * Holds one serializable record of seven fields, including two SimplifiedPaymentStatus values,
 * with a companion and a per-field table of lazily built serializers.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

@SerializableModel
public final class SerializedRecord2 {

    public static final SerializedRecord2Companion Companion = new SerializedRecord2Companion();

    /**
     * One slot per field in declaration order; only slots 4 and 5, start and end, are filled, and
     * the rest stay null.
     */
    public static final Lazy[] serializers = new Lazy<?>[7];

    public String key;
    public String label;
    public String tag;


    public boolean isEnabled;


    public SimplifiedPaymentStatus start;


    public SimplifiedPaymentStatus end;

    public String hint;
    static {
        // PUBLICATION mode lets concurrent first reads each run the initializer but publishes a
        // single value.
        kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.PUBLICATION;
        serializers[4] = LazyKt.lazy(mode, new LazyDefaultsProvider2((byte)5));
        serializers[5] = LazyKt.lazy(mode, new LazyDefaultsProvider2((byte)6));
    }

}
