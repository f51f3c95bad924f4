package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/**
 * Array helpers that the renaming put under one name: array lists (of all or of the non-null
 * elements) and sets of arrays, adding an array to a collection, the last char and join.
 */
public final class ArrayFactory2 {
    private ArrayFactory2() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> toArrayList(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... items) {
        return toArrayList(items);
    }

    /** The elements that are not null, in order. */
    @SafeVarargs
    public static <T> ArrayList<T> listOfNotNull(T... items) {
        ArrayList<T> list = new ArrayList<>(items.length);
        for (T item : items) {
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    @SafeVarargs
    public static <T> ArrayList<T> of(T... items) {
        return listOfNotNull(items);
    }

    @SafeVarargs
    public static <T> ArrayList<T> collect(T... items) {
        return listOfNotNull(items);
    }

    @SafeVarargs
    public static <T> Set<T> setOf(T... items) {
        return new LinkedHashSet<>(Arrays.asList(items));
    }

    @SafeVarargs
    public static <T> Set<T> toSet(T... items) {
        return setOf(items);
    }

    public static <T> void addAllTo(T[] items, Collection<? super T> target) {
        target.addAll(Arrays.asList(items));
    }

    public static Character lastCharOrNull(CharSequence chars) {
        return chars == null || chars.length() == 0 ? null : chars.charAt(chars.length() - 1);
    }

    public static Character lastCharOrNull(char[] chars) {
        return chars == null || chars.length == 0 ? null : chars[chars.length - 1];
    }

    /**
     * The elements joined: separator (", " when null), prefix, postfix, each element by transform
     * when given. The mask's bits tell which arguments were left to their defaults (1 separator,
     * 2 prefix, 4 postfix, 32 transform).
     */
    public static <T> String joinToString(T[] items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return ArraysKt.joinToString(items, (mask & 1) != 0 || separator == null ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
