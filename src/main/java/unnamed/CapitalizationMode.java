package unnamed;

/** How an input field capitalizes what is typed; TextViewBinder adds the matching input-type flag. */
public enum CapitalizationMode {
    AUTO,
    NONE,
    WORDS,
    SENTENCES,
    ALL_CHARACTERS
}
