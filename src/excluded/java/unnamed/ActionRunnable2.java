/*
 * A Runnable bound to a ServiceProvider and a kind byte. For kind 0 and for every other kind
 * alike, run reads the BackgroundService from the provider's serviceRef and returns.
 */
package unnamed;

public final class ActionRunnable2 implements Runnable {
    public final byte kind;
    public final ServiceProvider provider;

    public ActionRunnable2(ServiceProvider serviceProvider, byte kind) {
        this.kind = kind;
        this.provider = serviceProvider;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ServiceProvider serviceProvider = this.provider;
        switch (i) {
            case 0:
                BackgroundService service = (BackgroundService) serviceProvider.serviceRef.get();
                return;
            default:
                BackgroundService service2 = (BackgroundService) serviceProvider.serviceRef.get();
                return;
        }
    }
}
