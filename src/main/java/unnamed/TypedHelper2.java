package unnamed;

/**
 * TypedHelper's static format-and-throw helper, for the files that call only it.
 */
public final class TypedHelper2 {

    public static void throwFormatted(String s, Object[] args) {
        throw new IllegalArgumentException(String.format(s, args));
    }
}
