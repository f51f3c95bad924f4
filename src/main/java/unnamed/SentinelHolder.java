/*
 * Two shared instances told apart by identity, since equals is not overridden.
 */
package unnamed;

public final class SentinelHolder
implements SyncState2 {

    public static final SentinelHolder DEFAULT = new SentinelHolder();
    public static final SentinelHolder EMPTY = new SentinelHolder();

}
