/*
 * A MultiStateHolder whose prefs StateFactory builds from source, so source must be set before
 * createPrefs runs.
 */
package unnamed;

public final class SyncTask extends MultiStateHolder {
    public AccountObserverRegistry source;

    @Override
    public final IdentityPrefs createPrefs() {
        return StateFactory.fromRegistry(this.source);
    }

    public SyncTask(byte kind) {
        super(kind);
    }
}
