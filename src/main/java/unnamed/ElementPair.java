/*
 * Pair of two PairElement values whose hash is (hash(first) + 31) * 31 + hash(second), with null
 * counting as 0; equality comes from android.util.Pair.
 */
package unnamed;

import android.util.Pair;

public final class ElementPair extends Pair {

    public static ElementPair of(PairElement f, PairElement s) {
        return new ElementPair(f, s);
    }

    public ElementPair(Object first, Object second) {
        super(first, second);
    }

    @Override
    public int hashCode() {

        Object first = this.first;
        int h2 = 0;
        int hash = 0;

        if (first == null) {
            hash = 0;
        } else {
            hash = ((PairElement) first).hashCode();
        }

        // For hashes 1 and 2 this gives (1 + 31) * 31 + 2 = 994; two nulls give 961.
        hash = (hash + 31) * 31;

        Object second = this.second;

        if (second != null) {
            h2 = ((PairElement) second).hashCode();
        }

        return hash + h2;
    }
}
