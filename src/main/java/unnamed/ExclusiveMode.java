/*
 * Lock mode named "Exclusive". Every ExclusiveMode equals every other one and shares a fixed hash
 * code, whatever value was passed to the superclass.
 */
package unnamed;

public final class ExclusiveMode extends LockMode {
    public static final ExclusiveMode EXCLUSIVE = new ExclusiveMode(3);

    public ExclusiveMode(int unique) {
        super(unique);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExclusiveMode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1043378674;
    }

    @Override
    public final String toString() {
        return "Exclusive";
    }
}
