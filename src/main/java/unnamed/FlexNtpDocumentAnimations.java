package unnamed;

/**
 * Immutable value holding four int animation fields: enter, exit, popEnter and popExit. It has
 * field-by-field equals, hashCode and toString.
 */
public final class FlexNtpDocumentAnimations {
    public final int enter;
    public final int exit;
    public final int popEnter;
    public final int popExit;

    public FlexNtpDocumentAnimations(int enter, int exit, int popEnter, int popExit) {
        this.enter = enter;
        this.exit = exit;
        this.popEnter = popEnter;
        this.popExit = popExit;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlexNtpDocumentAnimations)) {
            return false;
        }
        FlexNtpDocumentAnimations that = (FlexNtpDocumentAnimations) other;
        // All four ints must match; any difference makes the objects unequal.
        if (this.enter != that.enter) {
            return false;
        }
        if (this.exit != that.exit) {
            return false;
        }
        if (this.popEnter != that.popEnter) {
            return false;
        }
        return this.popExit == that.popExit;
    }

    @Override
    public final int hashCode() {
        // Hashes only the four compared fields, so equal objects get equal hashes. enter is seeded
        // with a factor of 31, then exit and popEnter are folded in through HashUtils.combine,
        // then popExit is added.
        return Integer.hashCode(this.popExit) + HashUtils.combine(this.popEnter, HashUtils.combine(this.exit, Integer.hashCode(this.enter) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The label texts are passed in field order, so the output reads enter, exit, popEnter,
        // popExit and closes with ")".
        StringBuilder builder = StringFormat.begin(this.enter, "FlexNtpDocumentAnimations(enter=", ", exit=", ", popEnter=", this.exit);
        CommonUtils5.appendIntPairs(this.popEnter, this.popExit, ", popExit=", ")", builder);
        return builder.toString();
    }
}
