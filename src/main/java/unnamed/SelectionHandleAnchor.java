package unnamed;

/** The side of the text that a selection handle is anchored to. */
public enum SelectionHandleAnchor {
    Left,
    Middle,
    Right
}
