/*
 * A value object made of a descriptor plus escape count, height, low bits and a long value. The
 * constructor chosen picks the descriptor. hasMode and hasFlags test bits of low. equals and
 * hashCode compare all five fields.
 */
package unnamed;

import java.util.Objects;

public final class MessageHeader {
    public static final FieldDescriptor DEFAULT_STATE = new FieldDescriptor(24, 0);
    public static final FieldDescriptor ACTIVE_STATE = new FieldDescriptor(32, 1);
    public FieldDescriptor currentDistribution;
    public int escapeCount;
    public int height;
    public int low;
    public long value;

    /**
     * The three-argument form starts in ACTIVE_STATE.
     */
    public MessageHeader(int i, int i2, long j) {
        this.currentDistribution = ACTIVE_STATE;
        this.escapeCount = 0;
        this.height = i;
        this.low = i2;
        this.value = j;
    }

    /**
     * The one-argument form starts in DEFAULT_STATE with low and value at 0.
     */
    public MessageHeader(int i) {
        this.currentDistribution = DEFAULT_STATE;
        this.escapeCount = 0;
        this.height = i;
        this.low = 0;
        this.value = 0;
    }

    /**
     * This leaves the descriptor null and the numbers at zero. equals and hashCode handle the null
     * through Objects.
     */
    public MessageHeader() {
    }

    public final boolean hasMode(int i) {
        // Compares the low three bits. For example, with low 13 (binary 1101), 13 & 7 = 5, so
        // hasMode(5) is true. Arguments outside 0–7 never match.
        return (this.low & 7) == i;
    }

    public final boolean hasFlags(int i) {
        // True only when every bit of i is set. With low 13, hasFlags(5) is true and hasFlags(2)
        // is false. hasFlags(0) is always true.
        return (this.low & i) == i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof MessageHeader) {
            MessageHeader state = (MessageHeader) obj;
            FieldDescriptor distribution = this.currentDistribution;
            FieldDescriptor otherDistribution = state.currentDistribution;
            if (!Objects.equals(distribution, otherDistribution) || this.escapeCount != state.escapeCount || this.height != state.height || this.low != state.low || this.value != state.value) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares, so equal headers hash equally.
        return Objects.hash(new Object[]{this.currentDistribution, Integer.valueOf(this.escapeCount), Integer.valueOf(this.height), Integer.valueOf(this.low), Long.valueOf(this.value)});
    }
}
