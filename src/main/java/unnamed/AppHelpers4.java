package unnamed;

/**
 * The padding helper of AppHelpers3 for the padStart/padEnd expression functions: repeats the
 * padding string up to a count.
 */
public final class AppHelpers4 {
    private AppHelpers4() {
    }

    /**
     * An empty padding or a non-positive count gives "". For example, count 5 and "ab" give
     * "ababa". (AppHelpers3 also reports an empty padding to the view's handler; EvalContext holds
     * no handler here.)
     */
    public static String randomString(EvalContext context, ExpressionEnvironment environment, int count, String padding) {
        if (padding.isEmpty() || count <= 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder(count);
        for (int i = 0; i < count; i++) {
            builder.append(padding.charAt(i % padding.length()));
        }
        return builder.toString();
    }
}
