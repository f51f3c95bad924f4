package unnamed;

/** Helpers for values packed into a long. */
public final class PackedLongs {
    private PackedLongs() {
    }

    public static boolean same(long a, long b) {
        return a == b;
    }
}
