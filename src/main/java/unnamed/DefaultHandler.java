/*
 * Provides a shared DataHandler instance through INSTANCE, with no members of its own.
 */
package unnamed;

public final class DefaultHandler implements DataHandler {
   public static final DefaultHandler INSTANCE = new DefaultHandler();
}
