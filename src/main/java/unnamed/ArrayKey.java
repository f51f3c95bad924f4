/*
 * Key for pooled arrays: two keys are equal when both their size and their array class match, and
 * offer hands the key back to its owning pool for reuse.
 */
package unnamed;

public final class ArrayKey implements Poolable {
    public ArrayPool pool;
    public Class<?> arrayClass;
    public int size;

    @Override
    public void offer() {
        this.pool.offer(this);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ArrayKey)) {
            return false;
        }
        ArrayKey that = (ArrayKey) other;
        // Classes are compared by identity, so an int array and an Integer array of the same size
        // are different keys.
        if (this.size == that.size && this.arrayClass == that.arrayClass) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        Class<?> cls = this.arrayClass;
        // A null class counts as 0 in the hash; for example, size 4 with a null class gives 124.
        return (this.size * 31) + (cls != null ? cls.hashCode() : 0);
    }

    @Override
    public String toString() {
        int size2 = this.size;
        Class<?> cls = this.arrayClass;
        StringBuilder sb = new StringBuilder();
        sb.append("Key{size=");
        sb.append(size2);
        sb.append("array=");
        sb.append(cls);
        sb.append("}");
        return sb.toString();
    }
}
