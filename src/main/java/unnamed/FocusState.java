package unnamed;

/** The focus state of a text field. */
public enum FocusState {
    Unfocused,
    Focused,
    Error,
}
