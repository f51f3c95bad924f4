/*
 * Holds a single int that it also reports as its count. equals, hashCode and toString depend only
 * on that int, and toString formats it with OnlyIdFormatter.
 */
package unnamed;

public final class WithoutSeeds implements CountProvider {
    public int phonotekaOnlyId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WithoutSeeds)) {
            return false;
        }
        return this.phonotekaOnlyId == ((WithoutSeeds) obj).phonotekaOnlyId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.phonotekaOnlyId);
    }

    @Override
    public final String toString() {
        return Strings.concat("WithoutSeeds(phonotekaOnlyId=", OnlyIdFormatter.format(this.phonotekaOnlyId), ")");
    }

    @Override
    public final int count() {
        return this.phonotekaOnlyId;
    }
}
