/*
 * Passes release on to owner.releaser; owner must be set first.
 */
package unnamed;

public final class ReleaseDelegate implements Releasable {
    public ReleaseOwner owner;

    @Override
    public final void release() {
        ReleaseOwner ref;
        ref = owner;
        ref.releaser.release();
    }
}
