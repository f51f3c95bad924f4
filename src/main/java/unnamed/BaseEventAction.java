/*
 * Adds nothing to BaseEvent, serving only as a shared abstract parent type.
 */
package unnamed;

public abstract class BaseEventAction extends BaseEvent {
}
