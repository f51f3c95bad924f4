/*
 * Abstract callback pair that subclasses implement to handle open and close events.
 */
package unnamed;

public abstract class EventListener3 {

    public abstract void onOpen();

    public abstract void onClose();
}
