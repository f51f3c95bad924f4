package unnamed;

/**
 * A screen of cards, as the proxies that hold it hand it on.
 */
public final class CardScreen {
}
