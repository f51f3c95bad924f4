/*
 * An immutable pair of index bounds with value equality.
 */
package unnamed;

public final class EpsilonWindow {
    public final int fromIndex;
    public final int toIndex;

    public EpsilonWindow(int fromIndex, int toIndex) {
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpsilonWindow)) {
            return false;
        }
        EpsilonWindow epsilonWindow = (EpsilonWindow) obj;
        return this.fromIndex == epsilonWindow.fromIndex && this.toIndex == epsilonWindow.toIndex;
    }

    public int hashCode() {
        // Integer.hashCode returns the value itself, so the hash is 31 × fromIndex + toIndex. For
        // example, bounds 2 and 5 hash to 67.
        return Integer.hashCode(this.toIndex) + (Integer.hashCode(this.fromIndex) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("EpsilonWindow(fromIndex=");
        sb.append(this.fromIndex);
        sb.append(", toIndex=");
        return CommonUtils5.appendLongChar(sb, this.toIndex, ')');
    }
}
