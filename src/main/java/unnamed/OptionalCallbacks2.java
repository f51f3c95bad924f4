/*
 * Holds up to three single-argument callbacks, any of which may be null, compared by reference.
 * DEFAULT passes mask 63, which covers bits 1, 4 and 16, so all three of its callbacks are null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OptionalCallbacks2 {
    public static final OptionalCallbacks2 DEFAULT = new OptionalCallbacks2(null, null, null, 63);
    public final Function1 primaryAction;
    public final Function1 secondaryAction;
    public final Function1 tertiaryAction;

    // Set bits in mask make the matching argument fall back to null.
    public OptionalCallbacks2(Function1 primaryAction, Function1 secondaryAction, Function1 tertiaryAction, int mask) {
        // Example: mask 4 keeps the primary and tertiary callbacks and drops the secondary one.
        // Bits 2, 8 and 32 have no effect.
        Function1 primaryAction2 = (mask & 1) != 0 ? null : primaryAction;
        Function1 secondaryAction2 = (mask & 4) != 0 ? null : secondaryAction;
        Function1 tertiaryAction2 = (mask & 16) != 0 ? null : tertiaryAction;
        this.primaryAction = primaryAction2;
        this.secondaryAction = secondaryAction2;
        this.tertiaryAction = tertiaryAction2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OptionalCallbacks2) {
                OptionalCallbacks2 them = (OptionalCallbacks2) obj;
                // Callbacks are compared by identity, so two separately created lambdas with the
                // same body make the objects unequal.
                if (this.primaryAction == them.primaryAction && this.secondaryAction == them.secondaryAction && this.tertiaryAction == them.tertiaryAction) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Function1 function1 = this.primaryAction;
        // Nulls hash as 0, and each field step multiplies by 961, which is 31 squared, with a
        // final factor of 31. Equal references give equal hashes, so equal objects hash alike.
        int hashCode = (function1 != null ? function1.hashCode() : 0) * 961;
        Function1 function12 = this.secondaryAction;
        int hashCode2 = (hashCode + (function12 != null ? function12.hashCode() : 0)) * 961;
        Function1 function13 = this.tertiaryAction;
        return (hashCode2 + (function13 != null ? function13.hashCode() : 0)) * 31;
    }
}
