/*
 * Value type wrapping a pointer icon type narrowed to a short; two instances are equal only when
 * both are exactly this class with the same type, and the hash is the type itself.
 */
package unnamed;

public final class SystemPointerIcon implements PointerIconProvider {

    public final short type;

    public SystemPointerIcon(int type) {
        // Narrowing keeps only the low 16 bits, so 65536 becomes 0.
        this.type = (short) type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        Class<?> otherClass = null;
        if (obj != null) {
            otherClass = obj.getClass();
        }

        Class<SystemPointerIcon> expectedClass = SystemPointerIcon.class;
        if (expectedClass.equals(otherClass)) {
            SystemPointerIcon other = (SystemPointerIcon) obj;
            return this.type == other.type;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return this.type;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AndroidPointerIcon(type=");
        short type = this.type;

        return HashUtils.appendShortAndBuild(sb, type, ')');
    }
}
