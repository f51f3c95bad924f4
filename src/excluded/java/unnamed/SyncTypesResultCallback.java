/*
 * Handles the Boolean outcome of enabling sync types, which are resolved from the account and
 * settings. On true they are applied to the account and reported as a success; on false they are
 * reported as a failure. Either way the UPDATE_SYNC_TYPES_STARTED state is cleared and observers
 * are notified before resultCallback gets the outcome.
 */
package unnamed;

import com.yandex.android.common.logger.Log;

import java.util.Set;

import kotlin.collections.CollectionsKt;

import org.chromium.base.Callback;

public final class SyncTypesResultCallback implements Callback {
    public SyncAccount account;
    public SyncSettings settings;
    public SyncSession session;
    public TokenRefreshSource listener;
    public ResultSink resultCallback;

    @Override
    public final void onResult(Object result) {
        // A null result throws NullPointerException when it is unboxed at the if below.
        Boolean success = (Boolean) result;
        TokenRefreshSource listener = this.listener;
        SyncSession session = this.session;
        SyncAccount account = this.account;
        Set syncTypes = SyncTypes.resolve(account, this.settings);
        if (success) {
            if (Log.isEnabled()) {
                CollectionsKt.Z((Iterable) syncTypes, null, null, null, null, 63);
            }
            ((SyncAccountImpl) account).applySyncTypes(syncTypes);
            SyncReports.reportSyncEnableSuccess(listener, syncTypes);
        } else {
            SyncReports.reportSyncEnableFail(listener, syncTypes);
        }
        // The started state is cleared and the tracker notified before resultCallback completes,
        // in both the success and the failure case.
        SyncStateTracker tracker = session.stateTracker;
        SyncState type = SyncState.UPDATE_SYNC_TYPES_STARTED;
        tracker.activeStates.remove(type);
        tracker.notifyChanged();
        ConfigurationUtils.complete(this.resultCallback, success);
    }
}
