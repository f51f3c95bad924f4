package unnamed;

/** Where an image came from: the kinds that the callers name. */
public enum SourceKind {
    IMAGE,
    NETWORK
}
