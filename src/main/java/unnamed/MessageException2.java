/*
 * Exception whose only state is the message passed to NamedException.
 */
package unnamed;

public final class MessageException2 extends NamedException {

    public MessageException2(String str) {
        super(str);
    }
}
