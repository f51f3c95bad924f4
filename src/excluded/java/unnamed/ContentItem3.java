/*
 * Wraps one of two content variants, PrimaryContentItem or SecondaryContentItem, and exposes the
 * variant's value, its hash values and its JSON form. Each hash method checks the concrete
 * subclass and adds the value's computeHashCode to the hash of the subclass's Kotlin class. It
 * then stores the sum in a nullable field, so later calls return it directly. JSON conversion is
 * handed to the background serializer taken from the app graph.
 */
package unnamed;

import org.json.JSONObject;

public abstract class ContentItem3 implements JsonConvertible, Serializable3 {
    /**
     * Null until computeHashCode first runs, and nothing here clears it afterwards.
     */
    public Integer cachedHashCode;
    public Integer cachedStableHash;

    public final Object getWrapped() {
        if (this instanceof PrimaryContentItem) {
            return ((PrimaryContentItem) this).value;
        } else if (this instanceof SecondaryContentItem) {
            return ((SecondaryContentItem) this).value;
        } else {
            // Any subclass other than the two variants is reported as unreachable, and the method
            // returns null.
            ErrorReporter3.unreachable();
            return null;
        }
    }

    @Override
    public final int computeHashCode() {
        Integer cached = cachedHashCode;
        if (cached != null) return cached.intValue();

        int result = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(getClass()).hashCode();
        int inner;

        if (this instanceof PrimaryContentItem) {
            inner = ((PrimaryContentItem) this).value.computeHashCode();
        } else if (this instanceof SecondaryContentItem) {
            inner = ((SecondaryContentItem) this).value.computeHashCode();
        } else {
            ErrorReporter3.unreachable();
            return 0;
        }

        // Int addition wraps on overflow; for example, a class hash of 7 plus an inner hash of 5
        // caches 12.
        result += inner;
        cachedHashCode = result;
        return result;
    }

    @Override
    public final int computeStableHash() {
        Integer cached = cachedStableHash;
        if (cached != null) return cached.intValue();

        int result = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(getClass()).hashCode();
        int inner;

        if (this instanceof PrimaryContentItem) {
            inner = ((PrimaryContentItem) this).value.computeHashCode();
        } else if (this instanceof SecondaryContentItem) {
            inner = ((SecondaryContentItem) this).value.computeHashCode();
        } else {
            ErrorReporter3.unreachable();
            return 0;
        }

        result += inner;
        cachedStableHash = result;
        return result;
    }

    @Override
    public final JSONObject toJson() {
        return ((BackgroundSerializer) AppGraph.components.backgroundSerializer.getValue()).serializeBackground(AppGraph.environment, this);
    }
}
