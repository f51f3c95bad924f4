/*
 * Kind 0 replaces a non-null input with a new snapshot of parent when parent is set, keeps null as
 * null, and returns the input unchanged when parent is null. Any other kind always builds a new
 * snapshot from parent, even a null one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OptionalCopyFunction implements Function1 {
    public final byte kind;
    public SearchState parent;

    public OptionalCopyFunction(byte b) {
        kind = b;
    }

    public final Object invoke(Object state) {
        SearchSnapshot searchState = (SearchSnapshot) state;
        switch (this.kind) {
            case 0:
                SearchState parent = this.parent;
                if (parent != null) {
                    return searchState != null ? new SearchSnapshot(parent) : null;
                }
                return searchState;
            default:
                return new SearchSnapshot(this.parent);
        }
    }
}
