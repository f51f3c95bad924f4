package unnamed;

/** A type that its implementations share; its callers call no member of it. */
public interface HolderContract {
}
