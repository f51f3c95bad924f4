package unnamed;

/**
 * Why the calendar could not be read or written (PermissionNotGranted: the calendar permissions
 * are missing). The message tells the reason.
 */
public abstract class CalendarAccessError extends Exception {
    public CalendarAccessError(String message) {
        super(message);
    }
}
