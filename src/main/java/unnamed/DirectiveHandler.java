package unnamed;

/**
 * Handles the directives of one capability; each capability hands out its own.
 */
public abstract class DirectiveHandler {
}
