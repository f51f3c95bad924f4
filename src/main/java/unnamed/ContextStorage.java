package unnamed;

/**
 * The base that LogContext extends: where the current context is kept. It has no member, as none
 * is called so far.
 */
public abstract class ContextStorage {
}
