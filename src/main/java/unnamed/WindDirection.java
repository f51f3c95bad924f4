package unnamed;

/**
 * The direction of a viewport wind value (ru.yandex.searchplugin.viewport.Wind). No code of the
 * program reads or builds one, so it has no members.
 */
public final class WindDirection {
}
