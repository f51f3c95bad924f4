package unnamed;

/** The template that ActionJsonParser2 is handed; it carries no data of its own. */
public final class JsonContextImpl implements JsonContext {
}
