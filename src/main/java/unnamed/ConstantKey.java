/*
 * Every ConstantKey equals every other, and hashCode returns the same fixed mix for each of them,
 * so all instances fall into one hash map entry.
 */
package unnamed;

public final class ConstantKey {

    public ConstantKey() {
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof ConstantKey;
    }

    @Override
    public final int hashCode() {
        int n = Integer.hashCode(6000);
        int n2 = HashUtils.mixInt(1000, n * 31, 31);
        n = HashUtils.mixInt(1000, n2, 31);
        return Integer.hashCode(1) + n;
    }
}
