package unnamed;

/**
 * Holds three strings and compares them by content. equals calls equals on each of this triple's
 * fields in turn, so a null field throws NullPointerException. hashCode combines all three fields,
 * so equal triples hash alike.
 */
public final class StringTriple2 {
    public final String first;
    public final String second;
    public final String third;

    public StringTriple2(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StringTriple2) {
                StringTriple2 other = (StringTriple2) obj;
                if (this.first.equals(other.first)) {
                    if (this.second.equals(other.second)) {
                        if (this.third.equals(other.third)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // first contributes its hash times 31 as the seed for hashStep with second, and third's
        // hash is added to the result.
        return this.third.hashCode() + HashUtils.hashStep(this.second, this.first.hashCode() * 31, 31);
    }
}
