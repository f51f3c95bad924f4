/*
 * Produces an ActionResult2 from action data, either with or without an ActionContext.
 */
package unnamed;

public interface HandlerFactory2 {

    ActionResult2 handler(ActionData data);

    ActionResult2 handler(ActionData data, ActionContext context);
}
