/*
 * Value object for a single capacity number, stored as a byte.
 */
package unnamed;

/**
 * Модель параметров предсоздания
 */
public final class PreCreationCapacityModel {

    public final byte capacity;

    public PreCreationCapacityModel(int capacity) {
        // The int is narrowed to a byte, so 300 becomes 44 and 200 becomes -56.
        this.capacity = (byte) capacity;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PreCreationCapacityModel) {
                PreCreationCapacityModel modelParams = (PreCreationCapacityModel) o;
                if (capacity == modelParams.capacity) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only capacity varies; the hash of Integer.MAX_VALUE is a constant added to its mix, so
        // equal capacities always hash alike.
        int g = HashUtils.mixInt(0, capacity * 31, 31);
        return Integer.hashCode(Integer.MAX_VALUE) + g;
    }

    @Override
    public final String toString() {
        return TextUtils2.format(capacity, "PreCreationModel(capacity=", ", min=0, max=2147483647)");
    }
}
