package unnamed;

/** How a text field is drawn. */
public enum TextFieldVariant {
    Outlined,
    Filled,
}
