package unnamed;

/**
 * Where a directive handler reports a directive it cannot handle and the events of those it does
 * (OpenUriDirectiveHandler). DirectiveLogger is named in other shapes elsewhere.
 */
public interface DirectiveLogger2 {
    void reportError(DirectiveKeys directive, String message);

    void reportEvent(DirectiveEvent event, String key, String value);
}
