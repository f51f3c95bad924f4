package unnamed;

/** The element that ActionJsonParser2 produces; the action it stands for has no fields. */
public final class ParsedAction {
}
