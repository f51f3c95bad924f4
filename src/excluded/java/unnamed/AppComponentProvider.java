/*
 * Lazily supplies one of two shared app objects from an AppComponent2, chosen by kind: kind 0
 * yields the event bus and any other kind yields the account tracker.
 */
package unnamed;

public final class AppComponentProvider implements Provider6 {
    public final byte kind;
    public BadgeContext component;

    public AppComponentProvider() {
        this.kind = (byte) 0;
    }

    /**
     * Sets kind 1. The no-argument constructor sets kind 0 and leaves the public component field
     * for the caller to assign, since get reads it for either kind.
     */
    public AppComponentProvider(BadgeContext badgeContext) {
        kind = (byte) 1;
        this.component = badgeContext;
    }

    @Override
    public final Object get() {
        byte b = this.kind;
        AppComponent2 appComponent = (AppComponent2) this.component;
        // Each get call reads from the component again; nothing is cached here.
        switch (b) {
            case 0:
                return appComponent.getEventBus5();
            default:
                return appComponent.getAccountTracker();
        }
    }
}
