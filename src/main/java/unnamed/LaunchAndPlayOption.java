/*
 * Singleton launch option with a fixed hash code that prints as LaunchAndPlay, so it behaves as a
 * value in comparisons and hashed collections.
 */
package unnamed;

public final class LaunchAndPlayOption extends LaunchOption {

    public static final LaunchAndPlayOption INSTANCE = new LaunchAndPlayOption();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any LaunchAndPlayOption equals any other, so a second instance still matches INSTANCE.
        if (!(obj instanceof LaunchAndPlayOption)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 69922712;
    }

    @Override
    public final String toString() {
        return "LaunchAndPlay";
    }
}
