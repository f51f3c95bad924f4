/*
 * Small Iterable helpers: a size hint, flattening nested iterables into one list, and splitting
 * pairs into two lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Pair;

public class CollectionsUtil {

    /**
     * Only a Collection has a known size; any other Iterable gets the caller's default.
     */
    public static int sizeOrDefault(Iterable iterable, int i) {
        if (iterable instanceof Collection) {
            return ((Collection) iterable).size();
        }
        return i;
    }

    public static ArrayList flatten(Iterable iterable) {
        ArrayList arrayList = new ArrayList();
        for (Iterable iterable2 : (Iterable<Iterable>) iterable) {
            kotlin.collections.CollectionsKt.addAll(arrayList, iterable2);
        }
        return arrayList;
    }

    public static Pair unzip(Iterable iterable) {
        // The size only presizes the lists; an input that is not a Collection starts at capacity
        // 10 and grows as needed.
        int size = sizeOrDefault(iterable, 10);
        ArrayList arrayList = new ArrayList(size);
        ArrayList arrayList2 = new ArrayList(size);
        // Both lists keep input order, so index k in each comes from the same pair; for example,
        // [(a,1),(b,2)] gives ([a,b],[1,2]).
        for (Pair pair : (Iterable<Pair>) iterable) {
            arrayList.add(pair.getFirst());
            arrayList2.add(pair.getSecond());
        }
        return new Pair(arrayList, arrayList2);
    }
}
