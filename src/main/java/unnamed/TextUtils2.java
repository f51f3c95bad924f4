package unnamed;

/**
 * String building of generated toString and log code.
 */
public final class TextUtils2 {
    private TextUtils2() {
    }

    /** prefix + first + middle + second. */
    public static String format(int first, String prefix, String middle, int second) {
        return prefix + first + middle + second;
    }

    /** opening + value + closing. */
    public static String format(Object value, String opening, String closing) {
        return opening + value + closing;
    }

    /** opening + value + closing. */
    public static String formatWith(int value, String opening, String closing) {
        return opening + value + closing;
    }

    /** A builder that holds text and then the separator. */
    public static StringBuilder builderWith(char separator, String text) {
        return new StringBuilder(text).append(separator);
    }

    /** The float's hash is added to the hash, then multiplied by the factor. */
    public static int hashStep(float value, int hash, int factor) {
        return (Float.hashCode(value) + hash) * factor;
    }

    public static int mixFloat(float value, int hash, int factor) {
        return (Float.hashCode(value) + hash) * factor;
    }

    public static int combine(float value, int hash, int factor) {
        return (Float.hashCode(value) + hash) * factor;
    }

    public static int mixHash(float value, int hash, int factor) {
        return (Float.hashCode(value) + hash) * factor;
    }

    /** opening + value + closing. */
    public static String wrap(int value, String opening, String closing) {
        return opening + value + closing;
    }

    public static String join(int value, String opening, String closing) {
        return opening + value + closing;
    }

    public static String formatInt(int value, String opening, String closing) {
        return opening + value + closing;
    }

    /** A builder that holds opening + value + middle. */
    public static StringBuilder newBuilder(byte value, String opening, String middle) {
        return new StringBuilder(opening).append((int) value).append(middle);
    }

    /** A builder that holds first + second. */
    public static StringBuilder concat(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** A builder that holds the text. */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static String concatAll(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    public static int hashFloat(float value, int hash, int factor) {
        return (Float.hashCode(value) + hash) * factor;
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * A whole HTML page: the head markup, then the body tag given and the body content.
     */
    public static String buildHtml(String body, String head, String bodyTag) {
        return "<html><head>" + head + "</head>" + bodyTag + body + "</body></html>";
    }

    /** Appends value and then closing to builder and gives the text. */
    public static String finish(StringBuilder builder, String value, String closing) {
        return builder.append(value).append(closing).toString();
    }

    /** Appends the four texts to builder in their order and gives the text. */
    public static String finish(StringBuilder builder, String first, String second, String third, String closing) {
        return builder.append(first).append(second).append(third).append(closing).toString();
    }

    public static String appendAndBuild(StringBuilder builder, String value, String closing) {
        return builder.append(value).append(closing).toString();
    }

    /** Puts flag into the state, unless expected is given and the state holds another value. */
    public static void setFlag(boolean flag, ErrorNotifier state, Object expected) {
        state.updateState(expected, flag);
    }

    /** Appends the list as its text, [a, b], and then closing to builder and gives the text. */
    public static String joinInto(StringBuilder builder, java.util.List list, char closing) {
        return builder.append(list).append(closing).toString();
    }

    /** first, the separator, then second: for example '.', "12", "34" gives "12.34". */
    public static String joinWithSeparator(char separator, String first, String second) {
        return first + separator + second;
    }
}
