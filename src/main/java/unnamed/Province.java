/*
 * Holds a response object's __typename and fragments, and RESPONSE_FIELDS gives the response
 * fields used to read it. equals compares _typename and _fragments, and hashCode combines
 * _typename with _fragments.fragment. Both fields must therefore be non-null before hashing or
 * comparing with a different instance.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class Province {
    public static final ResponseField[] RESPONSE_FIELDS;
    public String _typename;
    public ProvinceFragments _fragments;

    static {
        Map arguments = MapsKt.emptyMap();
        EmptyList conditions = EmptyList.INSTANCE;
        RESPONSE_FIELDS = new ResponseField[]{new ResponseField(1, "__typename", "__typename", arguments, false, conditions),
                new ResponseField(1, "__typename", "__typename", arguments, false, conditions)};
    }

    @Override
    public final String toString() {
        return "Province(__typename=" + this._typename + ", fragments=" + this._fragments + ")";
    }

    @Override
    public final int hashCode() {
        // Example: the hash is typename.hashCode() * 31 + fragment.hashCode(), so a change to
        // either part changes the result.
        int result = this._typename.hashCode() * 31;
        return this._fragments.fragment.hashCode() + result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Province) {
                Province other = (Province) obj;
                if (this._typename.equals(other._typename) && this._fragments.equals(other._fragments)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
