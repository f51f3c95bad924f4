/*
 * Field-free key that is equal to every other instance, since equals compares only fixed constants
 * with themselves. hashCode mixes a fixed chain of constants, so every instance also shares the
 * same hash and can act as a single lookup key.
 */
package unnamed;

public final class StaticConfigKey {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StaticConfigKey)) return false;
        return Float.compare(1.4f, 1.4f) == 0 && Double.compare(0.001, 0.001) == 0 && Double.compare(0.8, 0.8) == 0 && Double.compare(0.7, 0.7) == 0;
    }

    @Override
    public final int hashCode() {
        return HashUtils.mixDouble(0.7, HashUtils.mixDouble(0.8, HashUtils.mixDouble(0.001, HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixInt(3, HashUtils.mixBoolean(HashUtils.mixInt(16, HashUtils.mixInt(90, HashUtils.mixBoolean(HashUtils.mixInt(3, HashUtils.mixInt(440, HashUtils.mixInt(330, TextUtils2.mixFloat(1.4f, Boolean.hashCode(false) * 31, 31), 31), 31), 31), 31, false), 31), 31), 31, true), 31), 31, true), 31, true), 31), 31), 31) + Boolean.hashCode(true);
    }
}
