package unnamed;

/** Begins a toString with its first labels and values. */
public final class StringBuilderSupport {
    private StringBuilderSupport() {
    }

    public static StringBuilder start(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
