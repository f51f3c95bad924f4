/*
 * Shared BackoffPolicy instance constructed with both base arguments set to zero.
 */
package unnamed;

public final class ZeroBackoffPolicy extends BackoffPolicy {
    public static final ZeroBackoffPolicy INSTANCE = new ZeroBackoffPolicy();

    public ZeroBackoffPolicy() {
        super(0, 0);
    }
}
