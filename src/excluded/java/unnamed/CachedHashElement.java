/*
 * Gives JSON-convertible elements two memoised hash codes and turns them into JSON through a
 * shared serializer taken from AppGraph. Each hash is the Kotlin class hash of the runtime class
 * plus the secondary hash of the wrapped content. PrimaryElement and AlternateElement are the
 * subclasses the hash code handles.
 */
package unnamed;

import org.json.JSONObject;

public abstract class CachedHashElement implements JsonConvertible, Serializable3 {
    public Integer primaryHash;
    public Integer secondaryHash;

    @Override
    public final int computeSecondaryHash() {
        // A null cache means not yet computed; once set, later calls return the stored value
        // without touching content.
        Number number = this.secondaryHash;
        if (number != null) {
            return number.intValue();
        }
        int hashCode = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(getClass()).hashCode();
        int contentHash;
        if (this instanceof PrimaryElement) {
            contentHash = ((PrimaryElement) this).content.computeSecondaryHash();
        } else {
            if (!(this instanceof AlternateElement)) {
                // Any other subclass is reported here; if that call returns, 0 is returned and
                // nothing is cached.
                ErrorReporter3.unreachable();
                return 0;
            }
            contentHash = ((AlternateElement) this).content.computeSecondaryHash();
        }
        // Plain int addition wraps on overflow.
        int hash = hashCode + contentHash;
        this.secondaryHash = hash;
        return hash;
    }

    @Override
    public final int computePrimaryHash() {
        Number number = this.primaryHash;
        if (number != null) {
            return number.intValue();
        }
        int hashCode = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(getClass()).hashCode();
        int contentHash;
        if (this instanceof PrimaryElement) {
            // Adds the content's secondary hash, the same term computeSecondaryHash uses.
            contentHash = ((PrimaryElement) this).content.computeSecondaryHash();
        } else {
            if (!(this instanceof AlternateElement)) {
                ErrorReporter3.unreachable();
                return 0;
            }
            contentHash = ((AlternateElement) this).content.computeSecondaryHash();
        }
        int hash = hashCode + contentHash;
        this.primaryHash = hash;
        return hash;
    }

    @Override
    public final JSONObject toJson() {
        return ((ElementSerializer) AppGraph.components.elementSerializer.getValue()).serialize(AppGraph.context, this);
    }
}
