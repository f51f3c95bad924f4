package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * String building, interpolation and map helpers of generated code.
 */
public final class StringFormat {
    private StringFormat() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(String first, float value, String last) {
        return first + value + last;
    }

    public static String concat(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    /** first + second + third + fourth + fifth, left open for the caller to append the rest. */
    public static StringBuilder start(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /** Appends the four texts to builder in their order. */
    public static void appendPairs(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    public static String format(String first, String second, String third) {
        return first + second + third;
    }

    public static String format(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    /** opening + value + middle + index + label, left open for the caller to append the rest. */
    public static StringBuilder formatPrefix(String opening, String value, String middle, String label, int index) {
        StringBuilder builder = new StringBuilder(opening);
        builder.append(value);
        builder.append(middle);
        builder.append(index);
        builder.append(label);
        return builder;
    }

    /** opening + first + middle + second + closing. */
    public static String format(int first, String opening, String middle, String closing, int second) {
        return opening + first + middle + second + closing;
    }

    /** opening + first + middle + second + next, left open for the caller to append the rest. */
    public static StringBuilder begin(int first, String opening, String middle, String next, int second) {
        StringBuilder builder = new StringBuilder(opening);
        builder.append(first);
        builder.append(middle);
        builder.append(second);
        builder.append(next);
        return builder;
    }

    /** Linear interpolation from start to end: (end - start) * fraction + base. */
    public static float lerp(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }

    /** Puts a new empty list under the key and returns it. */
    public static List putNewList(Object key, Map map) {
        ArrayList list = new ArrayList();
        map.put(key, list);
        return list;
    }

    /** Where value falls within the step at index: (value - index * step) / width. */
    public static float clampLerp(int index, float step, float value, float width) {
        return (value - index * step) / width;
    }

    /** The same blend as lerp: (end - start) * fraction + base. */
    public static float interpolate(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }

    /** Starts a toString text: the first label, a value, the second label, a value and the third label. */
    public static StringBuilder start(String first, Object value, String second, Object value2, String third) {
        return new StringBuilder(first).append(value).append(second).append(value2).append(third);
    }

    /** The same start of a toString text as start, for the caller to append the rest. */
    public static StringBuilder builder(String first, Object value, String second, Object value2, String third) {
        return start(first, value, second, value2, third);
    }

    /** Starts a toString text: the first label, a value, the second label and a long value. */
    public static StringBuilder start(String first, Object value, String second, long value2) {
        return new StringBuilder(first).append(value).append(second).append(value2);
    }

    /** Appends two more labelled values to a toString text. */
    public static void appendFields(StringBuilder builder, String first, Object value, String second, Object value2) {
        builder.append(first).append(value).append(second).append(value2);
    }

    public static String join(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    /** A builder that holds the five texts, left open for the caller to append the rest. */
    public static StringBuilder builderOf(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static StringBuilder startBuilder(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /** Appends the value and the closing character and returns the text. */
    public static String appendAndBuild(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** An iterator over the observers of the list (the list is named twice by the callers). */
    public static ItemIterator iterate(ItemList6 list, ItemList6 same) {
        return new ItemIterator(list);
    }

    /** The same iterator, under the name StateTracker calls. */
    public static ItemIterator iterator(ItemList6 list, ItemList6 same) {
        return iterate(list, same);
    }

    /** first + value + second + value2 + third. */
    public static String begin(String first, Object value, String second, Object value2, String third) {
        return first + value + second + value2 + third;
    }

    public static ProtoReader openReader(ProtoInput input) {
        return new ProtoReader(input.data);
    }

    public static int writeStringAndAdvance(int elementOffset, int headerSize, ProtoWriter2 array, String value, boolean nullable, int index, int step) {
        return Strings.writeArrayString(elementOffset, headerSize, array, value, nullable, index, step);
    }

    /** prefix + code + middle + message. */
    public static String formatIntMessage(int code, String prefix, String middle, String message) {
        return prefix + code + middle + message;
    }

    public static String concatPath(String first, String second) {
        return first + second;
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    /** The element at the index, or null past either end. */
    public static Object getOrNull(int index, java.util.List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static String withPrefix(String prefix, String text) {
        return prefix + text;
    }
}
