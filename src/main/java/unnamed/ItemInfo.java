package unnamed;

/**
 * An item that an ItemListener hears of.
 */
public final class ItemInfo {
}
