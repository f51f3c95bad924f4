/*
 * One Comparator class serves many orderings, chosen by the kind byte fixed at construction.
 * compare casts both arguments to the type that kind expects, so mixing element types throws
 * ClassCastException. Most kinds compare one field in ascending order; some sort descending by
 * swapping operands, and some map missing or negative values to a maximum so they sort last. Any
 * kind of 29 or above takes the default KeyedD branch.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public final class SortComparator implements Comparator {
    public final byte kind;

    public SortComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 0: {
                RankedItem valA = (RankedItem) a;
                RankedItem valB = (RankedItem) b;
                return Integer.valueOf(valA.rank).compareTo(valB.rank);
            }
            case 1: {
                TabKind valA = (TabKind) a;
                List order = TabOrder.ORDER;
                // Elements are ordered by their position in TabOrder.ORDER. Kinds missing from
                // that list get index -1 and sort before all listed ones.
                return Integer.valueOf(order.indexOf(valA)).compareTo(order.indexOf((TabKind) b));
            }
            case 2: {
                CountEntry entryA = (CountEntry) a;
                CountEntry entryB = (CountEntry) b;
                // Operands are swapped, so larger counts come first; for example, counts 3, 7, 5
                // sort as 7, 5, 3.
                return Integer.valueOf(entryB.count).compareTo(entryA.count);
            }
            case 3: {
                Bounds boundsA = (Bounds) a;
                Bounds boundsB = (Bounds) b;
                return Float.valueOf(boundsA.left).compareTo(boundsB.left);
            }
            // Kinds 4 and 5 report every pair as equal, so a stable sort such as List.sort keeps
            // the input order.
            case 4: {
                return Integer.valueOf(2).compareTo(2);
            }
            case 5: {
                return Integer.valueOf(0).compareTo(0);
            }
            case 6: {
                Sized a3 = (Sized) a;
                Sized b3 = (Sized) b;
                return Long.valueOf(a3.size()).compareTo(b3.size());
            }
            case 7: {
                // Kinds 7 to 10 all compare the Integer keys of Map.Entry elements through
                // ComparatorUtils.compareKeys.
                return ComparatorUtils.compareKeys((Integer) ((Map.Entry) a).getKey(), (Integer) ((Map.Entry) b).getKey());
            }
            case 8: {
                return ComparatorUtils.compareKeys((Integer) ((Map.Entry) a).getKey(), (Integer) ((Map.Entry) b).getKey());
            }
            case 9: {
                return ComparatorUtils.compareKeys((Integer) ((Map.Entry) a).getKey(), (Integer) ((Map.Entry) b).getKey());
            }
            case 10: {
                return ComparatorUtils.compareKeys((Integer) ((Map.Entry) a).getKey(), (Integer) ((Map.Entry) b).getKey());
            }
            case 11: {
                // A null slot value is replaced by Long.MAX_VALUE, so for Long values 5, null, 3
                // the order is 3, 5, null.
                Comparable fallback = Long.MAX_VALUE;
                Comparable slotA = ((Slot) ((Pair) a).getSecond()).value;
                Comparable valueA = slotA == null ? fallback : slotA;
                Comparable slotB = ((Slot) ((Pair) b).getSecond()).value;
                return valueA.compareTo(slotB != null ? slotB : fallback);
            }
            case 12: {
                // Sorts by rectangle area, largest first: a 10×10 rectangle (100) comes before a
                // 4×5 one (20).
                RectF rectB = (RectF) ((Pair) b).getSecond();
                float widthB = rectB.width();
                Comparable valB = rectB.height() * widthB;
                RectF rectA = (RectF) ((Pair) a).getSecond();
                float widthA = rectA.width();
                return valB.compareTo(rectA.height() * widthA);
            }
            case 13: {
                return Integer.valueOf(((Holder) a).suggestion.rank)
                        .compareTo(((Holder) b).suggestion.rank);
            }
            case 14: {
                Map.Entry mapA = (Map.Entry) a;
                Map.Entry mapB = (Map.Entry) b;
                // Longer keys come first: comparing "abc" with "a" gives 1 - 3 = -2. Lengths are
                // never negative, so the subtraction cannot overflow.
                return ((String) mapB.getKey()).length() - ((String) mapA.getKey()).length();
            }
            case 15: {
                Coords bottomLeftA = (Coords) a;
                Coords bottomLeftB = (Coords) b;
                // Ascending by primary; ties are broken by secondary in descending order, so (1,
                // 5) comes before (1, 2). Kind 19 orders Offset the same way.
                if (bottomLeftA.primary > bottomLeftB.primary) return 1;
                if (bottomLeftA.primary < bottomLeftB.primary) return -1;
                return Float.compare(bottomLeftB.secondary, bottomLeftA.secondary);
            }
            case 16: {
                IntPair coordsA = (IntPair) a;
                IntPair coordsB = (IntPair) b;
                // Ascending by primary, then ascending by secondary. Kind 20 orders RangePair the
                // same way.
                if (coordsA.primary > coordsB.primary) return 1;
                if (coordsA.primary < coordsB.primary) return -1;
                return Integer.compare(coordsA.secondary, coordsB.secondary);
            }
            case 17: {
                Score sA = (Score) a;
                Score sB = (Score) b;
                // Float.compareTo puts NaN after every other value and -0.0 before 0.0.
                return Float.valueOf(sA.value).compareTo(sB.value);
            }
            case 18: {
                int priA = ((Priority) a).level;
                // Negative levels become Integer.MAX_VALUE and sort after every non-negative
                // level: levels 2, -1, 0 sort as 0, 2, -1.
                Comparable valA = priA < 0 ? Integer.MAX_VALUE : priA;
                int priB = ((Priority) b).level;
                return valA.compareTo(priB >= 0 ? priB : Integer.MAX_VALUE);
            }
            case 19: {
                Offset bottomLeftA = (Offset) a;
                Offset bottomLeftB = (Offset) b;
                if (bottomLeftA.primary > bottomLeftB.primary) return 1;
                if (bottomLeftA.primary < bottomLeftB.primary) return -1;
                return Float.compare(bottomLeftB.secondary, bottomLeftA.secondary);
            }
            case 20: {
                RangePair coordsA = (RangePair) a;
                RangePair coordsB = (RangePair) b;
                if (coordsA.primary > coordsB.primary) return 1;
                if (coordsA.primary < coordsB.primary) return -1;
                return Integer.compare(coordsA.secondary, coordsB.secondary);
            }
            case 21: {
                // Kinds 21 and 22 both sort by mapToCount in descending order, because the
                // operands are swapped.
                return Integer.valueOf(MusicUtils.mapToCount((Counter) b))
                        .compareTo(MusicUtils.mapToCount((Counter) a));
            }
            case 22: {
                return Integer.valueOf(MusicUtils.mapToCount((Counter) b))
                        .compareTo(MusicUtils.mapToCount((Counter) a));
            }
            case 23: {
                Timestamped tA = (Timestamped) a;
                Timestamped tB = (Timestamped) b;
                return Long.valueOf(tA.timestamp).compareTo(tB.timestamp);
            }
            case 24: {
                // Kinds 24 to 28 and the default case pass a single key per element to
                // ComparatorUtils.compareKeys: a Pair's first String, a name, or a key field.
                return ComparatorUtils.compareKeys((String) ((Pair) a).getFirst(), (String) ((Pair) b).getFirst());
            }
            case 25: {
                return ComparatorUtils.compareKeys(((Named) a).name, ((Named) b).name);
            }
            case 26: {
                return ComparatorUtils.compareKeys(((KeyedA) a).key, ((KeyedA) b).key);
            }
            case 27: {
                return ComparatorUtils.compareKeys(((KeyedB) a).key, ((KeyedB) b).key);
            }
            case 28: {
                return ComparatorUtils.compareKeys(((KeyedC) a).key, ((KeyedC) b).key);
            }
            default:
                return ComparatorUtils.compareKeys(((KeyedD) a).key, ((KeyedD) b).key);
        }
    }
}
