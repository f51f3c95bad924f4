package unnamed;

/**
 * A language of the app's interface.
 */
public enum Language2 {
    RUSSIAN,
    ENGLISH,
    KAZAKH,
    UZBEK
}
