/*
 * A value type with no state: all instances are equal, share one constant hash code, and print the
 * same fixed text.
 */
package unnamed;

public final class StyleParams2 {
    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof StyleParams2;
    }

    @Override
    public final int hashCode() {
        return -1249924186;
    }

    @Override
    public final String toString() {
        return "Params(value=#@{isLightTheme ? '#EDEFF2' : '#2E2F33'})";
    }
}
