package unnamed;

/**
 * Helpers that the renaming put under one name: the removed-entry marker and the compaction of
 * the sparse int maps, byte array joining and the D50 white point of Lab colours.
 */
public final class EnumDescriptors {
    /** Marks a removed entry of a sparse map until gc compacts it away. */
    public static final Object DELETED = new Object();

    /** The CIE XYZ of the D50 illuminant, the reference white of Lab. */
    public static final float[] WHITE_POINT = {0.964212f, 1.0f, 0.825188f};

    private EnumDescriptors() {
    }

    /** Compacts the map: drops the removed entries, keeps the others in key order. */
    public static void gc(IntObjectMap map) {
        int n = map.size;
        int o = 0;
        int[] keys = map.keys;
        Object[] values = map.values;
        for (int i = 0; i < n; i++) {
            Object value = values[i];
            if (value != DELETED) {
                if (i != o) {
                    keys[o] = keys[i];
                    values[o] = value;
                    values[i] = null;
                }
                o++;
            }
        }
        map.garbage = false;
        map.size = o;
    }

    /** The arrays one after the other; a null array counts as empty. */
    public static byte[] concat(byte[]... arrays) {
        int length = 0;
        for (byte[] array : arrays) {
            length += array == null ? 0 : array.length;
        }
        byte[] result = new byte[length];
        int pos = 0;
        for (byte[] array : arrays) {
            if (array != null) {
                System.arraycopy(array, 0, result, pos, array.length);
                pos += array.length;
            }
        }
        return result;
    }
}
