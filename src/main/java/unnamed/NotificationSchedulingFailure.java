/*
 * Defines a notification error whose instances are all equal to each other, share one hash code
 * and print the same fixed text, whatever message they carry; SCHEDULING_FAILED is a ready-made
 * instance.
 */
package unnamed;

public final class NotificationSchedulingFailure extends NotificationError {
    public static final NotificationSchedulingFailure SCHEDULING_FAILED = new NotificationSchedulingFailure("Notification scheduling failed");

    public NotificationSchedulingFailure(String message) {
        super(message);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotificationSchedulingFailure)) return false;
        // The message is not compared, so any two NotificationSchedulingFailure instances are
        // equal.
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash code matches the equality rule above, since all instances are equal.
        return 1351224372;
    }

    @Override
    public final String toString() {
        // The fixed text ignores the message passed to the constructor.
        return "NotificationSchedulingFailed";
    }
}
