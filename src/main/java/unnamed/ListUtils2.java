package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** List helpers that the renaming put under one name: small lists and sets, and index overflow. */
public final class ListUtils2 {
    private ListUtils2() {
    }

    @SafeVarargs
    public static <T> List<T> of(T... items) {
        return Collections.unmodifiableList(Arrays.asList(items));
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return of(items);
    }

    @SafeVarargs
    public static <T> List<T> toList(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    @SafeVarargs
    public static <T> List<T> fromArray(T... items) {
        return of(items);
    }

    @SafeVarargs
    public static <T> Set<T> toSet(T... items) {
        return new LinkedHashSet<>(Arrays.asList(items));
    }

    /** The items that are not null, in order. */
    @SafeVarargs
    public static <T> List<T> nonNullList(T... items) {
        List<T> list = new ArrayList<>(items.length);
        for (T item : items) {
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    /** A list of the one item, or an empty list for null. */
    public static <T> List<T> ofNullable(T item) {
        return item == null ? Collections.emptyList() : Collections.singletonList(item);
    }

    public static boolean toBoolean(int value) {
        return value != 0;
    }

    /** An index or count went past Int.MAX_VALUE. */
    public static void throwOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void checkOverflow() {
        throwOverflow();
    }
}
