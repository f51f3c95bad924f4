/*
 * Immutable text shadow made of a color, a packed offset and a blur radius; dx and dy are unpacked
 * from the offset once, in the constructor.
 */
package unnamed;

public final class TextShadow {
    /**
     * Zero blur and a zero offset, so dx and dy are both 0.
     */
    public static final TextShadow DEFAULT = new TextShadow(0.0f, androidx.compose.ui.graphics.ColorKt.Color(4278190080L), 0L);
    public final long color;
    public final long offset;
    public final float blurRadius;
    public final float dx;
    public final float dy;

    public TextShadow(float f, long j10, long j11) {
        this.color = j10;
        this.offset = j11;
        this.blurRadius = f;
        // The high 32 bits of the offset hold the float bits of dx and the low 32 bits those of
        // dy; for example, offset 0x3F80000040000000 gives dx 1.0 and dy 2.0.
        this.dx = Float.intBitsToFloat((int) (j11 >> 32));
        this.dy = Float.intBitsToFloat((int) j11);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextShadow)) {
            return false;
        }
        TextShadow textShadow = (TextShadow) obj;
        // dx and dy are left out because they derive from offset; blurRadius is compared with ==,
        // so a NaN radius never equals itself.
        return ColorValue.equalsColor(this.color, textShadow.color) && PackedRect.equalsPacked(this.offset, textShadow.offset) && this.blurRadius == textShadow.blurRadius;
    }

    @Override
    public final int hashCode() {
        int hash = Messages.hashCombine(Long.hashCode(this.color) * 31, 31, this.offset);
        return Float.hashCode(this.blurRadius) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Shadow(color=");
        ParcelReader.appendTimestamp(this.color, ", offset=", sb);
        sb.append((Object) PackedRect.formatPacked(this.offset));
        sb.append(", blurRadius=");
        return sb.append(this.blurRadius).append(')').toString();
    }
}
