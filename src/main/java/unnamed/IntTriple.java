/*
 * Holds three mutable ints compared field by field. hashCode uses only those fields, so equal
 * triples hash alike.
 */
package unnamed;

public final class IntTriple {

    public int first;
    public int second;
    public int third;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Only another IntTriple can be equal, and since the class is final it has no subclasses.
        if (!(object instanceof IntTriple)) {
            return false;
        }
        IntTriple other = (IntTriple) object;
        if (this.first != other.first) {
            return false;
        }
        if (this.second != other.second) {
            return false;
        }
        return this.third == other.third;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.first) * 31;
        int result = HashUtils.mix(this.second, hash, 31);
        return Integer.hashCode(this.third) + result;
    }
}
