/*
 * Value holder of a list and a default string, with equality by content.
 */
package unnamed;

import java.util.List;

public final class ValuesHolder {
    public List values;
    public String defaultValue;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ValuesHolder) {
                ValuesHolder holder = (ValuesHolder) obj;
                // Both fields of this object must be non-null, or equals throws
                // NullPointerException.
                return this.values.equals(holder.values) && this.defaultValue.equals(holder.defaultValue);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Follows the usual 31-multiplier pattern, so holders that are equal get the same hash.
        return this.defaultValue.hashCode() + (this.values.hashCode() * 31);
    }

    @Override
    public final String toString() {
        List list = this.values;
        return "Values(values=" + list + ", defaultValue=" + this.defaultValue + ")";
    }
}
