package unnamed;

/** The owner of a ReleaseDelegate: it holds what is released. */
public final class ReleaseOwner {
    public Releasable releaser;
}
