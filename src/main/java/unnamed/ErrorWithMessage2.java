/*
 * Final error type that passes its message straight to MessageError2.
 */
package unnamed;

public final class ErrorWithMessage2 extends MessageError2 {
    public ErrorWithMessage2(String str) {
        super(str);
    }
}
