/*
 * Immutable value command with one boolean; its equality, hash and string form all derive from
 * that flag alone.
 */
package unnamed;

public final class PlayCommand implements Command {
    public final boolean forSecondaryQueue;

    public PlayCommand(boolean forSecondaryQueue) {
        this.forSecondaryQueue = forSecondaryQueue;
    }

    @Override
    public final String toString() {
        return ModeUtils.concatWithBool("PlayCommand(forSecondaryQueue=", ")", this.forSecondaryQueue);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.forSecondaryQueue);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is always equal. Otherwise, two PlayCommands are equal exactly when
        // their flags match, and null or any other type is unequal.
        if (this != obj) {
            if (!(obj instanceof PlayCommand)) {
                return false;
            }
            if (this.forSecondaryQueue != ((PlayCommand) obj).forSecondaryQueue) {
                return false;
            }
        }
        return true;
    }
}
