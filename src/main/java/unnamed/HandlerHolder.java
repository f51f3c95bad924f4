/*
 * Plain holder pairing a message handler with a running flag; it has no logic of its own.
 */
package unnamed;

public final class HandlerHolder {

    public MessageHandler handler;
    public boolean running;
}
