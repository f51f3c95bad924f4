/*
 * Serializable data holder for a currency, an amount and a details object. The lazy
 * child-serializer array has an entry only for the third property; the first two entries are null.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

@kotlinx.serialization.Serializable
public final class SerializedSettings implements ReadabilityEvent {

    public static final SerializedSettingsCompanion Companion =
            new SerializedSettingsCompanion();
    /**
     * One slot per property, in declaration order. PUBLICATION mode lets concurrent first reads
     * each run the initializer, but only one result is kept.
     */
    public static final Lazy[] childSerializers =
    {null, null,
            LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new InitialValue((byte) 29))};

    public String currency;
    public Double amount;
    public ClassDto details;
}
