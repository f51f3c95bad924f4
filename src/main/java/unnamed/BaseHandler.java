/*
 * Abstract event-handler base with no members of its own.
 */
package unnamed;

public abstract class BaseHandler implements EventHandler {}
