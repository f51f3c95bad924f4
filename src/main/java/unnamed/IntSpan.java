/*
 * Immutable pair of int bounds with a length, value equality and a bracketed text form.
 */
package unnamed;

public final class IntSpan {
    public final int end;

    public final int start;

    public IntSpan(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        Class thisClass = getClass();
        Class otherClass = obj.getClass();
        Class c = thisClass;
        // Exact class match, so an object of any other class is never equal.
        if (c != otherClass) return false;

        IntSpan other = (IntSpan) obj;
        if (this.end != other.end) return false;

        return this.start == other.start;
    }

    public final int getLength() {
        // The result is negative when end is below start; (3, 7) gives 4.
        return this.end - this.start;
    }

    @Override
    public final int hashCode() {

        // For example, (2, 5) hashes to 2*31+5 = 67; overflow wraps around.
        return this.start * 31 + this.end;
    }

    @Override
    public final String toString() {


        return "[" + this.start + ", " + this.end + "]";
    }
}
