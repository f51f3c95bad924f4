/*
 * Base for item handlers: events are ignored by default, and subclasses report their item count.
 */
package unnamed;

public abstract class AbstractItemHandler {
    public void handle(HandlerEvent event) {}

    public abstract int getItemCount();
}
