/*
 * Color space that packs three floats into a long and unpacks them again. getComponent chains both
 * calls, and create wraps this space in a PackedSnapshot.
 */
package unnamed;

public interface PackedColorSpace extends SnapshotFactory {
    @Override // unnamed.SnapshotFactory
    default Snapshot create(SnapshotInput input) {
        return new PackedSnapshot(this);
    }

    float unpackComponent(long j, float f, float f2, float f3);
    long packColor(float f, float f2, float f3);

    default float getComponent(float f, float f2, float f3) {
        // The same three inputs are passed both to packColor and to the unpack step.
        return unpackComponent(packColor(f, f2, f3), f, f2, f3);
    }

    float unpackAlternate(long j, float f, float f2, float f3);
}
