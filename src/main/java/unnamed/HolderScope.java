package unnamed;

/** The scope of a DeferredHolder. */
public interface HolderScope {
}
