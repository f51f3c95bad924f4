/*
 * A key with one logical value: any two DefaultKey objects are equal, they share a fixed hash
 * code, and both print as "Default".
 */
package unnamed;

public final class DefaultKey extends KeyBase {
    public static final DefaultKey DEFAULT = new DefaultKey(1);

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof DefaultKey);
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with equals, which treats every DefaultKey as
        // equal.
        return -1747418703;
    }

    @Override
    public final String toString() {
        return "Default";
    }

    public DefaultKey(int i) {
        super(i);
    }
}
