/*
 * Immutable key of four longs; equality checks each field through ColorValue.equalsColor, and the
 * hash mixes all four.
 */
package unnamed;

public final class QuadLongKey {
    /**
     * Declared out of order, but the constructor, equals and hashCode all use the order first,
     * second, third, fourth.
     */
    public final long firstLong;
    public final long fourthLong;
    public final long secondLong;
    public final long thirdLong;

    public QuadLongKey(long first, long second, long third, long fourth) {
        this.firstLong = first;
        this.secondLong = second;
        this.thirdLong = third;
        this.fourthLong = fourth;
    }

    /**
     * Each field is compared through ColorValue.equalsColor rather than ==, and the first mismatch
     * returns false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof QuadLongKey)) {
            return false;
        }
        QuadLongKey quadLongKey = (QuadLongKey) obj;
        long otherFirst = quadLongKey.firstLong;
        ColorCompanion themeConfig = ColorValue.INSTANCE;
        if (!ColorValue.equalsColor(this.firstLong, otherFirst)) {
            return false;
        }
        if (!ColorValue.equalsColor(this.secondLong, quadLongKey.secondLong)) {
            return false;
        }
        if (!ColorValue.equalsColor(this.thirdLong, quadLongKey.thirdLong)) {
            return false;
        }
        if (!ColorValue.equalsColor(this.fourthLong, quadLongKey.fourthLong)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        ColorCompanion themeConfig = ColorValue.INSTANCE;
        // Starts from firstLong's hash times 31, mixes in secondLong and then thirdLong through
        // Messages.mixLong with 31, and adds fourthLong's hash last.
        return Long.hashCode(this.fourthLong) + Messages.mixLong(Messages.mixLong(Long.hashCode(this.firstLong) * 31, 31, this.secondLong), 31, this.thirdLong);
    }
}
