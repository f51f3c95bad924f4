/*
 * Drops the given cause when the int has bit 8 set. For example, 9 leaves no cause while 1 keeps
 * it.
 */
package unnamed;

public final class ChainedException extends Exception {
    public ChainedException(String str, Throwable th, int i) {
        super(str, (i & 8) != 0 ? null : th);
    }
}
