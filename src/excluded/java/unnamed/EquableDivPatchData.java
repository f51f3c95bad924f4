/*
 * Pairs a patch model with the JSON source it came from, and bases equality and hashing on the
 * source alone. Two instances with different patches but equal sources compare equal.
 */
package unnamed;

public final class EquableDivPatchData {
    public PayloadModel patch;
    public JsonObjectValue source;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EquableDivPatchData)) {
            return false;
        }
        // The patch field plays no part here, and a null source throws NullPointerException on
        // this call.
        return this.source.equals(((EquableDivPatchData) other).source);
    }

    public final int hashCode() {
        // Hashes the source's inner value rather than the source object, so a null source or a
        // null value throws here.
        return this.source.value.hashCode();
    }

    public final String toString() {
        StringBuilder _out = new StringBuilder("EquableDivPatchData(patch=");
        _out.append(this.patch);
        _out.append(", source=");
        _out.append(this.source);
        _out.append(')');
        return _out.toString();
    }
}
