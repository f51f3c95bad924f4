package unnamed;

/** The marker item that a list may hold. */
public enum ItemMarker {
    DEFAULT,
}
