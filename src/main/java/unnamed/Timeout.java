/*
 * Holds an enabled flag plus a quotient and remainder; DEFAULT is built once, enabled, from
 * dividing 4611686018427387903 by 10.
 */
package unnamed;

public final class Timeout {

    public boolean enabled;
    public long quotient;
    public long remainder;

    public static final Timeout DEFAULT = getDefault();

    private static Timeout getDefault() {
        Timeout timeout = new Timeout();
        timeout.enabled = true;
        // 4611686018427387903 / 10 = 461168601842738790, with remainder 3.
        long quotient = 4611686018427387903L / 10L;
        timeout.quotient = quotient;
        long mod = 4611686018427387903L % 10L;
        timeout.remainder = mod;
        Logger6.ensureInitialized();
        return timeout;
    }

    public static final boolean getEnabled(Timeout timeout) {
        return timeout.enabled;
    }

    public static final long getRemainder(Timeout timeout) {
        return timeout.remainder;
    }

    public static final long getQuotient(Timeout timeout) {
        return timeout.quotient;
    }
}
