package unnamed;

/**
 * The context that a host's actions run in; no member of it is called yet.
 */
public class ActionContext {
}
