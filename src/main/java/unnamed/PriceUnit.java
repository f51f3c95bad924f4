package unnamed;

/**
 * The unit of a viewport price (ru.yandex.searchplugin.viewport.Price). No code of the program
 * reads or builds one, so it has no members.
 */
public final class PriceUnit {
}
