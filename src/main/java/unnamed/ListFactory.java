package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** List building: a new list to fill, then frozen read-only (as a list builder does). */
public final class ListFactory {
    private ListFactory() {
    }

    public static ItemList5 newList() { return new ItemList5(); }
    public static ItemList5 create() { return new ItemList5(); }
    public static ItemList5 createBuilder() { return new ItemList5(); }
    public static ItemList5 newBuilder() { return new ItemList5(); }

    /** Freezes the list that was filled and returns it. */
    public static ItemList5 build(ItemList5 list) { return list.freeze(); }
    public static ItemList5 freeze(ItemList5 list) { return list.freeze(); }
    public static ItemList5 toList(ItemList5 list) { return list.freeze(); }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return Collections.unmodifiableList(Arrays.asList(items));
    }

    @SafeVarargs
    public static <T> List<T> of(T... items) {
        return listOf(items);
    }
}
