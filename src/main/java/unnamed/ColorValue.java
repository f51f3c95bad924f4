/*
 * Value wrapper for one int colour. Equality and hashing depend only on that int, and toString
 * passes it to TextUtils2 with "Set(color=" and ")". The static helpers work on packed long
 * colours instead.
 */
package unnamed;

public final class ColorValue implements ColorAction {
    public static final ColorCompanion INSTANCE = new ColorCompanion();
    public static final Color2 DEFAULT = new Color2();
    public final int color;

    public ColorValue(int i) {
        this.color = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorValue) || this.color != ((ColorValue) obj).color) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.color);
    }

    @Override
    public final String toString() {
        return TextUtils2.format(this.color, "Set(color=", ")");
    }

    /** A packed Compose colour as Compose prints it. */
    public static String describe(long color) {
        return ComposeColors.describe(color);
    }

    /**
     * Two packed colours are equal only when all their bits match.
     */
    public static boolean equalsColor(long a, long b) {
        return a == b;
    }
}
