/*
 * Callback that takes an Event through its single handleEvent method.
 */
package unnamed;

public interface EventHandler2 {
   void handleEvent(Event event);
}
