package unnamed;

/**
 * The item that a click of ClickDispatcher2 is about, with its key.
 */
public class ClickPayload {
    public Object key;
}
