/*
 * Singleton RequiredPermission that reports the Android READ_CALENDAR permission.
 */
package unnamed;

public final class ReadCalendarPermission implements RequiredPermission {
    public static final ReadCalendarPermission INSTANCE = new ReadCalendarPermission();

    @Override
    public final String getPermission() {
        return "android.permission.READ_CALENDAR";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any ReadCalendarPermission equals any other, which matches the fixed hashCode, so every
        // instance behaves as the same value.
        if (!(other instanceof ReadCalendarPermission)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 139573281;
    }

    @Override
    public final String toString() {
        return "ReadCalendar";
    }
}
