/*
 * Value type for a fixed fraction of 0.45. Every instance equals every other, shares one hash code
 * and prints the same text.
 */
package unnamed;

public final class FlexibleFraction {

    @Override public final boolean equals(Object o) {
        return this == o || o instanceof FlexibleFraction && Float.compare(0.45F, 0.45F) == 0;
    }

    @Override public final int hashCode() {
        return Float.hashCode(0.45F);
    }

    @Override public final String toString() {
        return "Flexible(fraction=0.45)";
    }
}
