/*
 * Pairs a reduce function with a post-side-effect function. equals compares both by reference.
 * hashCode calls each function's own hashCode, so both fields need to be set before it is used.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class StoreContext {
    public Function2 reduce;
    public Function2 postSideEffect;

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StoreContext)) {
            return false;
        }
        StoreContext other = (StoreContext) o;
        // This is a reference comparison, so two contexts holding distinct but equivalent function
        // objects are not equal.
        if (this.reduce != other.reduce) {
            return false;
        }
        return this.postSideEffect == other.postSideEffect;
    }

    public final int hashCode() {
        int result = this.reduce.hashCode() * 31;
        return result + this.postSideEffect.hashCode();
    }

    public final String toString() {
        return "StoreContext(reduce=" + this.reduce + ", postSideEffect=" + this.postSideEffect + ")";
    }
}
