/*
 * Holds a serializable value snapshot of three boolean flags and four long counts, with equality
 * and hashing by value over all seven fields. The full constructor copies each argument into its
 * field, and the no-argument one leaves Java defaults. Both equals and hashCode read the fields at
 * call time, so their results follow any later mutation.
 */
package unnamed;

/**
 * Seven public mutable fields, all used by equals and hashCode. Changing one while the object is
 * stored in a hash-based collection makes it unfindable there.
 */
@kotlinx.serialization.Serializable
public final class ValueSnapshot {
    public static final ValueSnapshotCompanion Companion = new ValueSnapshotCompanion();
    public boolean primaryFlag;

    public boolean secondaryFlag;

    public long firstCount;

    public boolean thirdFlag;

    public long secondCount;

    public long thirdCount;

    public long fourthCount;

    /**
     * Parameters follow field declaration order, and four of them are long, so swapping two counts
     * still compiles but builds a different snapshot.
     */
    public ValueSnapshot(boolean primaryFlag, boolean secondaryFlag, long firstCount, boolean thirdFlag, long secondCount, long thirdCount, long fourthCount) {
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.firstCount = firstCount;
        this.thirdFlag = thirdFlag;
        this.secondCount = secondCount;
        this.thirdCount = thirdCount;
        this.fourthCount = fourthCount;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check returns true without reading any field.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, and because the class is final no subclass can make
        // equality asymmetric.
        if (!(obj instanceof ValueSnapshot)) {
            return false;
        }
        ValueSnapshot valueSnapshot = (ValueSnapshot) obj;
        // The flags are checked first, so snapshots that differ in a flag exit before any count is
        // read.
        if (this.primaryFlag != valueSnapshot.primaryFlag || this.secondaryFlag != valueSnapshot.secondaryFlag) {
            return false;
        }
        long firstCount = this.firstCount;
        long otherFirstCount = valueSnapshot.firstCount;
        FirstCountCompanion firstCountCompanion = FirstCount.Companion;
        if (firstCount != otherFirstCount || this.thirdFlag != valueSnapshot.thirdFlag) {
            return false;
        }
        long secondCount = this.secondCount;
        long otherSecondCount = valueSnapshot.secondCount;
        SecondCountCompanion secondCountCompanion = SecondCount.Companion;
        if (secondCount != otherSecondCount) {
            return false;
        }
        long thirdCount = this.thirdCount;
        long otherThirdCount = valueSnapshot.thirdCount;
        ThirdCountCompanion thirdCountCompanion = ThirdCount.Companion;
        if (thirdCount != otherThirdCount) {
            return false;
        }
        long fourthCount = this.fourthCount;
        long otherFourthCount = valueSnapshot.fourthCount;
        FourthCountCompanion fourthCountCompanion = FourthCount.Companion;
        // Reaching this line means the first six fields matched, so the last count alone decides
        // the result.
        return fourthCount == otherFourthCount;
    }

    /**
     * Hashes exactly the fields that equals compares, so equal snapshots always hash the same.
     * Fields are folded in declaration order, with 31 passed to each step.
     */
    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a true primaryFlag seeds the
        // fold with 1231 * 31 = 38161.
        int flagsHash = HashUtils.mixBoolean(Boolean.hashCode(this.primaryFlag) * 31, 31, this.secondaryFlag);
        long firstCount = this.firstCount;
        FirstCountCompanion firstCountCompanion = FirstCount.Companion;
        int firstHash = HashUtils.mixBoolean(HashUtils.mixLong(flagsHash, 31, firstCount), 31, this.thirdFlag);
        long secondCount = this.secondCount;
        SecondCountCompanion secondCountCompanion = SecondCount.Companion;
        int secondHash = HashUtils.mixLong(firstHash, 31, secondCount);
        long thirdCount = this.thirdCount;
        ThirdCountCompanion thirdCountCompanion = ThirdCount.Companion;
        int thirdHash = HashUtils.mixLong(secondHash, 31, thirdCount);
        long fourthCount = this.fourthCount;
        FourthCountCompanion fourthCountCompanion = FourthCount.Companion;
        // fourthCount is added without a mixLong step, and Long.hashCode XORs its high and low 32
        // bits, so a fourthCount of 0 leaves thirdHash unchanged.
        return Long.hashCode(fourthCount) + thirdHash;
    }

    /**
     * Leaves every flag false and every count 0.
     */
    public ValueSnapshot() {
    }
}
