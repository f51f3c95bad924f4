package unnamed;

/** The events that directive handlers log (OpenUriDirectiveHandler: a uri was opened). */
public enum DirectiveEvent {
    OPEN_URI,
}
