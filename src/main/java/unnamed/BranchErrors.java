package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Failures of a when/switch that met a value none of its branches take. */
public final class BranchErrors {
    private BranchErrors() {
    }

    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }
}
