package unnamed;

public final class EmptyHolder implements HolderKind {
    /**
     * The class has no state, so the shared INSTANCE serves every use.
     */
    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
