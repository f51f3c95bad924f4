package unnamed;

/** Formats a queue position for the commands' descriptions. */
public final class PositionFormatter {
    private PositionFormatter() {
    }

    public static String format(int position) {
        return String.valueOf(position);
    }
}
