/*
 * Error value for a calendar permission that has not been granted. Every instance equals every
 * other and hashes to one constant, and toString gives the class name, not the message.
 */
package unnamed;

public final class PermissionNotGranted extends CalendarAccessError {
    public static final PermissionNotGranted NOT_GRANTED = new PermissionNotGranted("Permission for calendar (READ_CALENDAR/WRITE_CALENDAR) not granted");

    public PermissionNotGranted(String message) {
        super(message);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof PermissionNotGranted;
    }

    @Override
    public final int hashCode() {
        return 1833376720;
    }

    @Override
    public final String toString() {
        return "PermissionNotGranted";
    }
}
