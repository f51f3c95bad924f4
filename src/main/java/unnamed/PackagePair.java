package unnamed;

/** The packages that handle an intent: in its first form, and in its fallback form; null where none does. */
public final class PackagePair {
    public final String first;
    public final String second;

    public PackagePair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
