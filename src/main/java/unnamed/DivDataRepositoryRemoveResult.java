/*
 * Value object pairing a set of removed ids with a list of errors, compared and hashed by both.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class DivDataRepositoryRemoveResult {
    public LinkedHashSet ids;
    public ArrayList errors;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DivDataRepositoryRemoveResult) {
                DivDataRepositoryRemoveResult that = (DivDataRepositoryRemoveResult) o;
                // Set equality ignores insertion order, while list equality does not. Null fields
                // throw NullPointerException here.
                return this.ids.equals(that.ids) && this.errors.equals(that.errors);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, ids hash 2 and errors hash 5 give 2*31+5 = 67.
        return this.errors.hashCode() + (this.ids.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DivDataRepositoryRemoveResult(ids=" + this.ids + ", errors=" + this.errors + ")";
    }
}
