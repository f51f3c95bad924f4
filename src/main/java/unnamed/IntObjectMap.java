/*
 * Maps int keys to objects through two parallel arrays, with keys kept sorted ascending so
 * binarySearch can find them. A slot whose value is EnumDescriptors.DELETED can be reused by put.
 * While garbage is set, most readers first compact the map through EnumDescriptors.gc. Capacity
 * grows to sizes of the form (2^n − 12) / 4.
 */
package unnamed;

import java.util.Arrays;

public final class IntObjectMap implements Cloneable {
    public boolean garbage;
    public int size;
    public int[] keys;
    public Object[] values;

    public IntObjectMap() {
        this(null);
    }

    public IntObjectMap(Object ignored) {
        // The default of 10 becomes 40, which rounds up to 52 (2^6 − 12), giving 13 slots.
        this(10);
    }

    public IntObjectMap(int initialCapacity) {
        if(initialCapacity == 0) {
            this.keys = AudioLogger.EMPTY_INTS;
            this.values = AudioLogger.EMPTY_OBJECTS;
        } else {
            int capacity = initialCapacity * 4;
            // round the byte size up to the next (2^n - 12)
            for(int shift = 4; shift < 32; ++shift) {
                int candidate = (1 << shift) - 12;
                if(capacity <= candidate) {
                    capacity = candidate;
                    break;
                }
            }

            capacity /= 4;
            this.keys = new int[capacity];
            this.values = new Object[capacity];
        }

    }

    public final void append(int key, Object value) {
        // Keys at or below the last key go through put to keep the order. Larger keys take the
        // fast tail append.
        if(this.size != 0 && key <= this.keys[this.size - 1]) {
            this.put(key, value);
        } else {
            if(this.garbage && this.size >= this.keys.length) {
                EnumDescriptors.gc(this);
            }

            int pos = this.size;
            if(pos >= this.keys.length) {
                // For example, a full 13-slot map needs 56, which rounds to 116, giving 29 slots.
                int n = (pos + 1) * 4;
                for(int shift = 4; shift < 32; ++shift) {
                    int candidate = (1 << shift) - 12;
                    if(n <= candidate) {
                        n = candidate;
                        break;
                    }
                }
                n /= 4;
                this.keys = Arrays.copyOf(this.keys, n);
                this.values = Arrays.copyOf(this.values, n);
            }

            this.keys[pos] = key;
            this.values[pos] = value;
            this.size = pos + 1;
        }
    }

    public final void clear() {
        int n = this.size;
        Object[] objs = this.values;

        // Values are nulled so they can be released. Keys are left in place because size bounds
        // every read.
        for(int i = 0; i < n; ++i) {
            objs[i] = null;
        }

        this.size = 0;
        this.garbage = false;
    }

    @Override
    public final IntObjectMap clone() {
        try {
            // The key and value arrays are copied. The value objects themselves are shared with
            // this map.
            IntObjectMap low = (IntObjectMap) super.clone();
            low.keys = this.keys.clone();
            low.values = this.values.clone();
            return low;
        } catch(CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public final int indexOfKey(int key) {
        if(this.garbage) {
            EnumDescriptors.gc(this);
        }

        // A non-negative result is the index of the key. Otherwise put treats the complement as
        // the insertion point.
        return AudioLogger.binarySearch(this.size, key, this.keys);
    }

    public final int indexOfValue(Object value) {
        if(this.garbage) {
            EnumDescriptors.gc(this);
        }

        for(int i = 0; i < this.size; ++i) {
            // Values are matched by identity (==), not equals. -1 means none matched.
            if(this.values[i] == value) return i;
        }

        return -1;
    }

    public final int keyAt(int index) {
        if(this.garbage) {
            EnumDescriptors.gc(this);
        }

        if(index >= this.size || index < 0) {
            throw new ArrayIndexOutOfBoundsException();
        }

        return this.keys[index];
    }

    public final void put(int key, Object value) {
        // For example, with keys [2,5,9], putting 7 yields insertion point 2. 9 shifts to index 3,
        // and 7 goes in at 2.
        int target = AudioLogger.binarySearch(this.size, key, this.keys);

        if(target >= 0) {
            this.values[target] = value;
        } else {
            int r = ~target;

            // A deleted slot at the insertion point is reused in place, with no shift or growth.
            if(r < this.size && this.values[r] == EnumDescriptors.DELETED) {
                this.keys[r] = key;
                this.values[r] = value;
            } else {
                // Compaction moves entries, so the insertion point must be searched again.
                if(this.garbage && this.size >= this.keys.length) {
                    EnumDescriptors.gc(this);
                    r = ~AudioLogger.binarySearch(this.size, key, this.keys);
                }

                if(this.size >= this.keys.length) {
                    int n = (this.size + 1) * 4;
                    for(int shift = 4; shift < 32; ++shift) {
                        int candidate = (1 << shift) - 12;
                        if(n <= candidate) {
                            n = candidate;
                            break;
                        }
                    }
                    n /= 4;
                    this.keys = Arrays.copyOf(this.keys, n);
                    this.values = Arrays.copyOf(this.values, n);
                }

                // The tail from r onwards shifts one slot right to open r.
                if(this.size - r != 0) {
                    ArrayUtils.copyInts(r + 1, r, this.size, this.keys, this.keys);
                    Object[] dst = this.values;
                    ArrayUtils.copyObjects(dst, r + 1, dst, r, this.size);
                }

                this.keys[r] = key;
                this.values[r] = value;
                ++this.size;
            }
        }
    }

    public final int size() {
        if(this.garbage) {
            EnumDescriptors.gc(this);
        }

        return this.size;
    }

    public final Object valueAt(int index) {
        if(this.garbage) {
            EnumDescriptors.gc(this);
        }

        if(index >= this.size || index < 0) {
            throw new ArrayIndexOutOfBoundsException();
        }

        return this.values[index];
    }

    @Override
    public final String toString() {
        if(this.size() <= 0) {
            return "{}";
        } else {
            // The builder is sized at 28 characters per entry. Output looks like "{1=a, 2=b}".
            StringBuilder buffer = new StringBuilder(this.size * 28);
            buffer.append('{');

            for(int i = 0; i < this.size; ++i) {
                if(i > 0) {
                    buffer.append(", ");
                }

                int key = this.keyAt(i);
                buffer.append(key);
                buffer.append('=');
                Object value = this.valueAt(i);
                // A value that is the map itself prints as "(this Map)" rather than recursing.
                if(value != this) {
                    buffer.append(value);
                } else {
                    buffer.append("(this Map)");
                }
            }

            buffer.append('}');
            return buffer.toString();
        }
    }
}
