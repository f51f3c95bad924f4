/*
 * Singleton state: all instances are equal to each other and share one fixed hash code, and
 * toString gives "NotStarted".
 */
package unnamed;

public final class NotStartedState extends SearchWidgetUtils {
    public static final NotStartedState INSTANCE = new NotStartedState();

    public final boolean equals(Object other) {
        return this == other || (other instanceof NotStartedState);
    }

    public final int hashCode() {
        return 1544481921;
    }

    public final String toString() {
        return "NotStarted";
    }
}
