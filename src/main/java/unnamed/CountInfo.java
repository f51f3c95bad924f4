/*
 * Immutable value that pairs a count with an incognito flag; EMPTY holds a count of zero and is
 * not incognito. Two instances are equal when both fields match, and the hash combines the fields
 * as count * 31 plus the flag's hash.
 */
package unnamed;

public final class CountInfo {
    public static final CountInfo EMPTY = new CountInfo(0, false);

    public final int count;
    public final boolean incognito;

    public CountInfo(int count, boolean incognito) {
        this.count = count;
        this.incognito = incognito;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean same;
        if (this == obj) {
            same = true;
        } else if (!(obj instanceof CountInfo)) {
            same = false;
        } else {
            CountInfo other = (CountInfo)obj;
            int count = this.count;
            int otherCount = other.count;
            if (count == otherCount) {
                boolean incognito = this.incognito;
                if (incognito == other.incognito) {
                    same = true;
                } else {
                    same = false;
                }
            } else {
                same = false;
            }
        }
        return same;
    }

    @Override
    public final int hashCode() {
        // For example, count 2 with incognito true gives 2 * 31 + 1231 = 1293, because
        // Boolean.hashCode returns 1231 for true and 1237 for false.
        return Integer.hashCode(this.count) * 31 + Boolean.hashCode(this.incognito);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Produces strings such as CountInfo(count=2, incognito=true).
        sb.append("CountInfo(count=");
        sb.append(this.count);
        sb.append(", incognito=");
        sb.append(this.incognito);
        sb.append(")");
        return sb.toString();
    }
}
