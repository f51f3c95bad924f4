package unnamed;

/**
 * The clipboard section an item sits in (recent or favourites, or the phrase book); EventTracker
 * reports its lower-cased name as "category".
 */
public enum ItemCategory {
    RECENT,
    FAVOURITES,
    BOOK
}
