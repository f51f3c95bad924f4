package unnamed;

/**
 * String building and hash steps of generated code.
 */
public final class Strings {
    private Strings() {
    }

    public static String concat(String first, Object second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String format(String opening, Object value, String closing) {
        return opening + value + closing;
    }

    public static String wrap(String opening, String value, String closing) {
        return opening + value + closing;
    }

    /** Adds the value's hash to the hash and multiplies by the factor. */
    public static int hashStep(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /** Appends value and then suffix to builder and gives the text. */
    public static String appendLongSuffix(long value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    /** The parameter null check of the compiled Kotlin code. */
    public static void ensure(Object value) {
        java.util.Objects.requireNonNull(value);
    }

    public static void validate(Object value) {
        java.util.Objects.requireNonNull(value);
    }

    public static String concat(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    /** A reader of the message's struct. */
    public static ProtoReader open(ProtoInput input) {
        return new ProtoReader(input.data);
    }

    public static ProtoReader reader(ProtoInput input) {
        return new ProtoReader(input.data);
    }

    public static ProtoReader readerFor(ProtoInput input) {
        return new ProtoReader(input.data);
    }

    public static ProtoReader openReader(ProtoInput input) {
        return new ProtoReader(input.data);
    }

    public static ProtoReader decoderFor(ProtoInput input) {
        return new ProtoReader(input.data);
    }

    public static ProtoReader newReader(ProtoInput input) {
        return new ProtoReader(input.data);
    }

    public static ProtoReader createReader(ProtoInput input) {
        return new ProtoReader(input.data);
    }

    /** Writes element i of a string array at headerSize + elementOffset and returns the next index. */
    public static int writeArrayString(int elementOffset, int headerSize, ProtoWriter2 array, String value, boolean nullable, int index, int step) {
        array.writeString(value, headerSize + elementOffset, nullable);
        return index + step;
    }

    public static int writeStringElement(int elementOffset, int headerSize, ProtoWriter2 array, String value, boolean nullable, int index, int step) {
        return writeArrayString(elementOffset, headerSize, array, value, nullable, index, step);
    }

    public static int writeElement(int elementOffset, int headerSize, ProtoWriter2 array, String value, boolean nullable, int index, int step) {
        return writeArrayString(elementOffset, headerSize, array, value, nullable, index, step);
    }

    /** Throws NullPointerException for null. */
    public static void requireNonNull(Object value) {
        java.util.Objects.requireNonNull(value);
    }

    /** A builder that holds the five texts, left open for the caller to append the rest. */
    public static StringBuilder builderOf(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /** An iterator over the observers of the list (the list is named twice by the callers). */
    public static ItemIterator iterate(ItemList6 list, ItemList6 same) {
        return new ItemIterator(list);
    }

    /** prefix + value. */
    public static String withTimestamp(long value, String prefix) {
        return prefix + value;
    }

    /** text, then the separator, then the value: the terms of a polynomial's text. */
    public static String join(int value, String text, String separator) {
        return text + separator + value;
    }
}
