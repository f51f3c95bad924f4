/*
 * Maps the overall sync status read through the native bridge to a single SyncState. With no
 * bridge or no status the result is NoSyncState; otherwise the checks run in a fixed priority and
 * the first matching condition wins. When logging is enabled, the result's toString is called
 * before it is returned.
 */
package unnamed;

import J.N;

import com.yandex.android.common.logger.Log;
import com.yandex.browser.sync.SyncInfoServiceBridge;
import com.yandex.browser.sync.SyncOverallStatus;

public final class SyncStateResolver {
    public final SyncStatusSource syncStatusSource;
    public final SyncBridgeHolder bridgeHolder;

    public SyncStateResolver(AccountSyncCoordinator syncStatusSource, SyncBridgeHolder bridgeHolder) {
        this.syncStatusSource = syncStatusSource;
        this.bridgeHolder = bridgeHolder;
    }

    public final SyncState resolveState() {
        SyncInfoServiceBridge bridge = bridgeHolder.bridge;
        SyncOverallStatus syncOverallStatus =
                bridge != null
                        ? (SyncOverallStatus)
                        N.OJO(
                                7,
                                bridge.nativeHandle,
                                bridge)
                        : null;
        SyncState result;
        if (syncOverallStatus == null) {
            result = NoSyncState.INSTANCE;
        } else {
            boolean suspended = syncOverallStatus.suspended;
            // Disabled or suspended outranks every error flag, and the suspended bit is kept in
            // the state; an enabled status with both authError and serverError set yields AUTH
            // because that check comes first.
            if (!syncOverallStatus.enabled || suspended) {
                result = new InactiveSyncState(suspended);
            } else if (syncOverallStatus.credentialsError) {
                result = SyncErrorState.CREDENTIALS;
            } else if (syncOverallStatus.encryptionError) {
                result = EncryptionSyncState.INSTANCE;
            } else if (syncOverallStatus.authError) {
                result = SyncErrorState.AUTH;
            } else if (syncOverallStatus.serverError) {
                result = SyncErrorState.SERVER;
            } else if (syncOverallStatus.inProgress) {
                result = new ActiveSyncState(syncOverallStatus.detail);
            } else {
                // A status that is enabled, not suspended, free of errors and not in progress is
                // reported through AudioLogger.unexpected and treated as inactive and not
                // suspended.
                AudioLogger.unexpected();
                result = new InactiveSyncState(false);
            }
        }
        if (Log.isEnabled()) {
            result.toString();
        }
        return result;
    }
}
