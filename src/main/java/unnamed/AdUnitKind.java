package unnamed;

/** The kind of an ad unit. */
public enum AdUnitKind {
    DEFAULT,
}
