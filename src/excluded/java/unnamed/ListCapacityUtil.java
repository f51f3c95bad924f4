/*
 * Copy-on-write growth for a list stored in an object field reached by raw offset.
 */
package unnamed;

public final class ListCapacityUtil {
    public static MutableItemList ensureCapacity(long offset, Object target) {
        MutableItemList list = (MutableItemList) UnsafeFields.getObject(offset, target);
        if (!((BaseItemList) list).mutable) {
            int size = list.size();
            // Capacity is 10 for an empty list, otherwise double the size: a 6-item list becomes a
            // copy with room for 12, which is written back to the same field.
            MutableItemList copy = list.copyWithCapacity(size == 0 ? 10 : size * 2);
            UnsafeFields.putObject(offset, target, copy);
            return copy;
        }
        return list;
    }
}
