package unnamed;

public abstract class SessionFactory {
    /**
     * volatile makes a replaced instance visible to other threads at once.
     */
    public static volatile SessionFactory instance;

    /**
     * Creates the default probe; subclasses may return a different one.
     *
     * @return a ProbeGuard built from the second flag
     */
    public Probe create(String host, boolean h2Prior, boolean h2PriorEnabled) {
        // The default ignores host and the third flag.
        return new ProbeGuard(h2Prior);
    }
}
