/*
 * Unchecked exception with a message; a null message raises NullPointerException from the toString
 * call.
 */
package unnamed;

public final class MessageException3 extends RuntimeException {
    public MessageException3(String message) {
        super(message.toString());
    }
}
