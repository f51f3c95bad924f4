/*
 * Stores a growable bit sequence as a chain of nodes, each keeping 64 bits in a long and the node
 * for higher indexes in child. Any index of 64 or more is reduced by 64 and handed to the child,
 * which get, set, insert and remove create on demand. insert and remove shift later bits and carry
 * the boundary bit between nodes, so the chain acts as one list. With kind 3 the same fields print
 * as an update plan.
 */
package unnamed;

import android.os.SystemClock;

public final class NestedLongBitSet {
    public final byte kind;
    public Object child;
    public long bits;

    public NestedLongBitSet(Object child, long bits, byte kind) {
        this.kind = kind;
        this.child = child;
        this.bits = bits;
    }

    public NestedLongBitSet(byte kind) {
        this.kind = kind;
    }

    // kind=0 with bits=0, used as nested node
    public NestedLongBitSet() {
        this.kind = 0;
        this.bits = 0L;
    }

    // kind=1, child=SharedDefaults.initial, all 64 bits set
    public static NestedLongBitSet createDefault() {
        return new NestedLongBitSet(SharedDefaults.initial, -1L, (byte) 1);
    }

    public void clear(int index) {
        if (index >= 64) {
            NestedLongBitSet nested = (NestedLongBitSet) this.child;
            if (nested != null) {
                nested.clear(index - 64);
            }
        } else {
            this.bits &= ~(1L << index);
        }
    }

    /**
     * Counts set bits at positions below index. For bits 0b1011 and index 3, the mask is 0b111,
     * leaving 0b011, so the result is 2. An index of 64 or more counts this whole word plus the
     * child's count below index - 64.
     */
    public int countBitsBelow(int index) {
        NestedLongBitSet nested = (NestedLongBitSet) this.child;
        if (nested == null) {
            if (index >= 64) {
                return Long.bitCount(this.bits);
            }
            long mask = (1L << index) - 1L;
            return Long.bitCount(this.bits & mask);
        }
        if (index < 64) {
            long mask = (1L << index) - 1L;
            return Long.bitCount(this.bits & mask);
        }
        int nestedCount = nested.countBitsBelow(index - 64);
        return Long.bitCount(this.bits) + nestedCount;
    }

    public TimedSnapshot snapshot() {
        TimedSnapshot result = new TimedSnapshot();
        result.timestamp = SystemClock.uptimeMillis();
        result.mainThread = AppUtils.isMainThread();
        result.source = this;
        Logger6.mark();
        return result;
    }

    public void ensureChild() {
        if ((NestedLongBitSet) this.child == null) {
            this.child = new NestedLongBitSet();
        }
    }

    public boolean get(int index) {
        // Reading at 64 or above creates an empty child if none exists, so a plain get can grow
        // the chain.
        if (index >= 64) {
            ensureChild();
            return ((NestedLongBitSet) this.child).get(index - 64);
        }
        return ((1L << index) & this.bits) != 0L;
    }

    public void insert(int index, boolean value) {
        if (index >= 64) {
            ensureChild();
            ((NestedLongBitSet) this.child).insert(index - 64, value);
        } else {
            long currentBits = this.bits;
            // The top bit is saved because the shift below pushes it out of this word; it becomes
            // bit 0 of the child.
            boolean isMsbSet = (currentBits & 0x8000000000000000L) != 0L;
            long lowMask = (1L << index) - 1L;
            // Bits below index stay put and bits at index and above move up by one, freeing
            // position index; for bits 0b101 and index 1, the result is 0b1001.
            this.bits = (currentBits & ~lowMask) << 1 | (currentBits & lowMask);
            if (value) {
                set(index);
            } else {
                clear(index);
            }
            // An existing child must shift too, even when the carried bit is 0, so the whole
            // sequence stays contiguous.
            if (isMsbSet || (NestedLongBitSet) this.child != null) {
                ensureChild();
                ((NestedLongBitSet) this.child).insert(0, isMsbSet);
            }
        }
    }

    public boolean remove(int index) {
        if (index >= 64) {
            ensureChild();
            return ((NestedLongBitSet) this.child).remove(index - 64);
        }
        long selectedMask = 1L << index;
        boolean wasSet = (this.bits & selectedMask) != 0L;
        this.bits = this.bits & ~selectedMask;
        long lowMask = selectedMask - 1L;
        // After the removed bit is cleared, the bits above index are rotated down by one; bit 0 of
        // that part is always 0 here, so nothing wraps into bit 63.
        this.bits = (this.bits & lowMask) | Long.rotateRight(this.bits & ~lowMask, 1);
        NestedLongBitSet nested = (NestedLongBitSet) this.child;
        // The child's first bit moves into position 63 and is then removed from the child, which
        // pulls the rest of the chain down.
        if (nested != null) {
            if (nested.get(0)) {
                set(63);
            }
            ((NestedLongBitSet) this.child).remove(0);
        }
        return wasSet;
    }

    public void clearAll() {
        this.bits = 0L;
        NestedLongBitSet nested = (NestedLongBitSet) this.child;
        if (nested != null) {
            nested.clearAll();
        }
    }

    public void set(int index) {
        if (index >= 64) {
            ensureChild();
            ((NestedLongBitSet) this.child).set(index - 64);
        } else {
            this.bits = this.bits | (1L << index);
        }
    }

    @Override
    public String toString() {
        // Kind 0 prints the child before this word, with xx between them, so higher indexes appear
        // first and leading zeros are dropped.
        switch (this.kind) {
            case 0: {
                return ((NestedLongBitSet) this.child) == null
                    ? Long.toBinaryString(this.bits)
                    : ((NestedLongBitSet) this.child).toString() + "xx" + Long.toBinaryString(this.bits);
            }
            case 3: {
                StringBuilder sb = new StringBuilder();
                sb.append("UpdatePlan{mLbsFetchMode=")
                    .append((ModeType) this.child)
                    .append(", mMixMaximumAgeMs=");
                return CommonUtils5.appendLongChar(sb, this.bits, '}');
            }
            default:
                return super.toString();
        }
    }
}
