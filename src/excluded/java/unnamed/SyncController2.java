/*
 * Holds a sync repository binding, client and settings, with a count state that starts at 1 and an
 * error state that starts at null. The constructor launches a sync task in the tab close helper's
 * coroutine scope, so syncing begins as soon as the object exists.
 */
package unnamed;

public final class SyncController2 {

    public final Binding repository;
    public final SyncClient client;
    public final SyncSettings settings;
    public final ErrorNotifier countState;
    public final ErrorNotifier errorState;

    public SyncController2(Binding binding, SyncClient client, SyncSettings settings, TabCloseHelper tabCloseHelper) {
        this.repository = binding;
        this.client = client;
        this.settings = settings;
        this.countState = ApplicationUtils.wrapNullable(1);
        this.errorState = ApplicationUtils.wrapNullable(null);
        kotlinx.coroutines.BuildersKt.launch$default(tabCloseHelper, null, null, new SyncTask(this, null, (byte) 9), 3, null);
    }
}
