/*
 * Static helpers for lists: a mask-driven joinToString, a non-null filter, a list copy, and two
 * methods that only throw.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

public abstract class CollectionUtils {

    /**
     * Mask bits choose defaults: 1 sets the separator to ", ", 2 clears the prefix (otherwise
     * "[\n\t"), 4 clears the postfix (otherwise "\n]"), and 32 drops transform. For example,
     * ["a","b"] with mask 0 and separator "; " gives "[\n\ta; b\n]", and mask 7 gives "a, b".
     */
    public static String joinToString$default(List list, String separator, Function1 transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        String postfix = "";
        String prefix = (mask & 2) != 0 ? "" : "[\n\t";
        if ((mask & 4) == 0) {
            postfix = "\n]";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        int size = list.size();
        int count = 0;
        for (int i = 0; i < size; i++) {
            Object item = list.get(i);
            if (++count > 1) {
                builder.append(separator);
            }
            if (transform != null) {
                builder.append((CharSequence) transform.invoke(item));
            } else if (item == null || item instanceof CharSequence) {
                builder.append((CharSequence) item);
            } else if (item instanceof Character) {
                builder.append(((Character) item).charValue());
            } else {
                builder.append(item.toString());
            }
        }
        builder.append(postfix);
        return builder.toString();
    }

    /**
     * Keeps the non-null items in their original order, in a list presized to the input size.
     */
    public static final ArrayList filterNonNull(ArrayList list) {
        ArrayList arrayList = new ArrayList<>(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object next = list.get(i);
            if (next != null) {
                arrayList.add(next);
            }
        }

        return arrayList;
    }

    /**
     * Declared to return Void so callers can use it as an expression, but it always throws.
     */
    public static final Void throwNoSuchElement(String s) {
        throw new NoSuchElementException(s);
    }

    public static final void throwUnsupported(String s) {
        throw new UnsupportedOperationException(s);
    }

    /** A new mutable list with the collection's elements, in order. */
    public static final List copyList(Collection collection) {
        return new ArrayList(collection);
    }
}
