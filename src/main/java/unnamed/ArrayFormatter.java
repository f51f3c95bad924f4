package unnamed;

import java.util.Arrays;

/**
 * Formats arrays as text, their elements in brackets.
 */
public final class ArrayFormatter {
    private ArrayFormatter() {
    }

    public static String format(float[] array) {
        return Arrays.toString(array);
    }
}
