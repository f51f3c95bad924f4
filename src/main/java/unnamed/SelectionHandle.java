package unnamed;

/** Which end of a text selection a handle marks. */
public enum SelectionHandle {
    Cursor,
    SelectionStart,
    SelectionEnd
}
