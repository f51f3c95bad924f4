/*
 * Value pair of a title type and a duration in milliseconds, equal when both have the same type
 * reference and the same duration.
 */
package unnamed;

public final class TabTitleAnimation {
    public TitleType type;
    public int durationMillis;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabTitleAnimation)) {
            return false;
        }
        TabTitleAnimation tabTitleAnimation = (TabTitleAnimation) obj;
        return this.type == tabTitleAnimation.type && this.durationMillis == tabTitleAnimation.durationMillis;
    }

    @Override
    public final int hashCode() {
        // type must be non-null; for a type hash of 2 and 300 ms, the hash is 2 * 31 + 300 = 362.
        return Integer.hashCode(this.durationMillis) + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        TitleType titleType = this.type;
        int i = this.durationMillis;
        return "TabTitleAnimation(type=" + titleType + ", durationMillis=" + i + ")";
    }
}
