package unnamed;

/** What an input field takes; TextViewBinder sets the field's input type from it. */
public enum InputKind2 {
    SINGLE_LINE_TEXT,
    MULTI_LINE_TEXT,
    PHONE,
    NUMBER,
    EMAIL,
    URI,
    PASSWORD
}
