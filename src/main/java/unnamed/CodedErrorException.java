/*
 * Error type that hands an int and a message straight to the ErrorBase constructor.
 */
package unnamed;

public final class CodedErrorException extends ErrorBase {

    public CodedErrorException(int i, String str) {
        super(i, str);
    }
}
