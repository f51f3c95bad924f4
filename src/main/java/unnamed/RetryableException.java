/*
 * Checked exception with a message and a mutable retryable flag, which stays false unless it is
 * set after construction.
 */
package unnamed;

public final class RetryableException extends Exception {

    public boolean retryable;

    public RetryableException(String str) {
        super(str);
    }
}
