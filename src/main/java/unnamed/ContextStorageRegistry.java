package unnamed;

/**
 * The registry of context storages that ContextStorageHolder touches once it falls back to
 * LogContext; no member of it is called yet.
 */
public final class ContextStorageRegistry {
    public static final ContextStorageRegistry INSTANCE = new ContextStorageRegistry();

    private ContextStorageRegistry() {
    }
}
