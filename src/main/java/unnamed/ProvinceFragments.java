package unnamed;

/** The fragments of a Province response: the one fragment it spreads. */
public final class ProvinceFragments {
    public Object fragment;

    @Override
    public final int hashCode() {
        return this.fragment.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ProvinceFragments && this.fragment.equals(((ProvinceFragments) obj).fragment));
    }

    @Override
    public final String toString() {
        return "Fragments(fragment=" + this.fragment + ")";
    }
}
