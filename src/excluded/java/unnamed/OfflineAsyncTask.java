/*
 * Background task for offline content whose kind selects the job: kind 0 cancels any running
 * update and clears offline storage, and kind 1 checks the conditions for an update. The update
 * check wipes storage when space status is 1. Otherwise it submits the actual work to the host
 * when every condition passes, or logs why it skipped. onPostExecute and onCancelled feed results
 * to the analytics logger and call finish on the host held in the shared TokenStore.
 */
package unnamed;

import android.os.AsyncTask;

import androidx.collection.ArrayMap;

import java.io.File;
import java.util.Map;

public final class OfflineAsyncTask extends NamedAsyncTask {
    public final TokenStore taskState;
    public final byte kind;

    public OfflineAsyncTask(TokenStore store, byte b) {
        // Kind 1 is named OfflineUpdate; any other kind is named OfflineDelete.
        super(b == 1 ? "OfflineUpdate" : "OfflineDelete");
        this.kind = b;
        this.taskState = store;
    }

    @Override
    public final Object work(Object[] objArr) {
        switch (kind) {
            case 0:
                Void[] voidArr = (Void[]) objArr;
                TokenStore store = this.taskState;
                AsyncTask updateTask = (NamedAsyncTask) store.updateTask;
                if (updateTask != null) {
                    // Cancelling with true lets a running update be interrupted before storage is
                    // cleared.
                    updateTask.cancel(true);
                }
                ((OfflineStorage) store.storage).clear();
                return null;
            default:
                Void[] voidArr2 = (Void[]) objArr;
                int spaceStatus = ((DeviceIdProvider) this.taskState.spaceProvider).status();
                TokenStore store2 = this.taskState;
                // Status 1 triggers a reset and cache eviction together under the storage lock,
                // and the task returns NoSpaceResult instead of updating.
                if (spaceStatus == 1) {
                    OfflineStorage offlineStorage = (OfflineStorage) store2.storage;
                    synchronized (offlineStorage.lock) {
                        offlineStorage.reset();
                        offlineStorage.cache.evictAll();
                    }
                    TaskResult noSpace = new NoSpaceResult("No space: remove offline");
                    return noSpace;
                } else {
                    MeteredNetworkChecker meteredNetworkChecker = (MeteredNetworkChecker) store2.networkChecker;
                    OfflineCidUpdater offlineCidUpdater = (OfflineCidUpdater) store2.cidUpdater;
                    offlineCidUpdater.getClass();
                    offlineCidUpdater.initializer.run();
                    offlineCidUpdater.config.getClass();
                    // Reason code, 0 when every check passes; the first failing check wins: 1 not
                    // initialized, 3 offline disabled, 4 space status below 3, 5 battery under
                    // min_charge_level, 6 network not allowed.
                    int i;
                    if (!CacheStore2.isInitialized()) {
                        i = 1;
                    } else {
                        AppInfoHolder appInfoHolder = offlineCidUpdater.appInfo;
                        appInfoHolder.getClass();
                        if (!offlineCidUpdater.isOfflineEnabled()) {
                            i = 3;
                        } else if (spaceStatus < 3) {
                            i = 4;
                        } else {
                            float level = ((BatteryHolder) store2.battery).current().level;
                            appInfoHolder.getClass();
                            ConfigBundle configBundle = ConfigDefaults.bundle;
                            i = 0;
                            // min_charge_level defaults to 0, so with no configured value a
                            // non-negative level passes. Example: level 15 against a configured 20
                            // gives code 5.
                            if (level < AppUtils2.getInt(configBundle, "min_charge_level", 0)) {
                                i = 5;
                            } else if (!meteredNetworkChecker.isAllowed(offlineCidUpdater.allowedNetwork())) {
                                JsonListReader.networkName(meteredNetworkChecker.connectivity.networkType());
                                meteredNetworkChecker.isMetered();
                                i = 6;
                            }
                        }
                    }
                    TokenStore store3 = this.taskState;
                    if (i == 0) {
                        // A passing check cancels any delete task before submitting the update
                        // work.
                        AsyncTask deleteTask = (NamedAsyncTask) store3.deleteTask;
                        if (deleteTask != null) {
                            deleteTask.cancel(true);
                        }
                        TaskHost host = (TaskHost) this.taskState.host;
                        TaskLambda taskLambda = new TaskLambda((byte) 23);
                        taskLambda.task = this;
                        Logger6.trace();
                        // The submitted TaskLambda of kind 23 holds this task, and the host's
                        // returned result becomes this task's result.
                        TaskResult submitted = host.submit(taskLambda);
                        return submitted;
                    } else {
                        MeteredNetworkChecker meteredNetworkChecker2 = (MeteredNetworkChecker) store3.networkChecker;
                        OfflineCidUpdater offlineCidUpdater2 = (OfflineCidUpdater) store3.cidUpdater;
                        offlineCidUpdater2.appInfo.getClass();
                        // Skip reasons are logged only while offline mode is enabled; otherwise
                        // the task just returns SKIPPED.
                        if (offlineCidUpdater2.isOfflineEnabled()) {
                            File file = offlineCidUpdater2.offlineDir();
                            // -1 stands for no offline directory.
                            long length = file != null ? StorageUtils.freeSpace(file) : -1L;
                            BatteryInfo batteryInfo = ((BatteryHolder) store3.battery).current();
                            int networkType = meteredNetworkChecker2.connectivity.networkType();
                            Boolean metered = meteredNetworkChecker2.isMetered();
                            String status;
                            // Any code outside the listed cases reaches throw null, which raises a
                            // NullPointerException.
                            switch (i) {
                                case 1:
                                    status = "NOT_INITIALIZED";
                                    break;
                                case 2:
                                    status = "FEATURE_FLAG_DISABLED";
                                    break;
                                case 3:
                                    status = "OFFLINE_DISABLED";
                                    break;
                                case 4:
                                    status = "NO_SPACE";
                                    break;
                                case 5:
                                    status = "BATTERY";
                                    break;
                                case 6:
                                    status = "NETWORK";
                                    break;
                                default:
                                    throw null;
                            }
                            CidAnalytics cidAnalytics = offlineCidUpdater2.analytics;
                            cidAnalytics.getClass();
                            // Capacity 6 matches the six attributes put below.
                            ArrayMap attributes = new ArrayMap(6);
                            int type = batteryInfo.chargeType;
                            String chargeType;
                            if (type == 1) {
                                chargeType = "UNPLUGGED";
                            } else if (type == 2) {
                                chargeType = "USB";
                            } else if (type == 3) {
                                chargeType = "WIRELESS";
                            } else if (type == 4) {
                                chargeType = "AC";
                            } else {
                                // A charge type outside 1 to 4 raises NullPointerException through
                                // throw null.
                                throw null;
                            }
                            attributes.put("charge_type", chargeType);
                            attributes.put("charge_level", Float.toString(batteryInfo.level));
                            attributes.put("network", JsonListReader.networkName(networkType));
                            // A null metered value is reported as the string unknown.
                            attributes.put("metered", metered == null ? "unknown" : Boolean.toString(metered.booleanValue()));
                            attributes.put("free_space", Long.toString(length));
                            attributes.put("reason", status);
                            cidAnalytics.client.logger.logEvent("cid_offline_conditions", attributes);
                        }
                        return TaskResult.SKIPPED;
                    }
                }
        }
    }

    @Override // android.os.AsyncTask
    public void onCancelled() {
        switch (kind) {
            case 1:
                // A cancelled update still logs the mapper's default state, or an empty event when
                // that is null, and releases the host through finish.
                TokenStore store = this.taskState;
                CidAnalytics cidAnalytics = ((OfflineCidUpdater) store.cidUpdater).analytics;
                Map map = (Map) cidAnalytics.stateMapper.defaultState();
                AnalyticsLogger analyticsLogger = cidAnalytics.client.logger;
                if (map == null) {
                    analyticsLogger.logEmpty("cid_offline_check_state");
                } else {
                    analyticsLogger.logEvent("cid_offline_check_state", map);
                }
                ((TaskHost) store.host).finish();
                return;
            default:
                // The delete kind leaves cancellation to the base class.
                super.onCancelled();
                return;
        }
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object obj) {
        byte b = this.kind;
        TokenStore store = this.taskState;
        switch (b) {
            case 0:
                ((TaskHost) store.host).finish();
                return;
            default:
                TaskResult result = (TaskResult) obj;
                CidAnalytics cidAnalytics = ((OfflineCidUpdater) store.cidUpdater).analytics;
                // The state mapper visits the result to produce the logged map; a null map logs
                // the event without attributes.
                Map map = (Map) result.accept(cidAnalytics.stateMapper);
                AnalyticsLogger analyticsLogger = cidAnalytics.client.logger;
                if (map == null) {
                    analyticsLogger.logEmpty("cid_offline_check_state");
                } else {
                    analyticsLogger.logEvent("cid_offline_check_state", map);
                }
                ResultLambda resultLambda = new ResultLambda((byte) 15);
                resultLambda.task = this;
                Logger6.trace();
                // A ResultLambda of kind 15 then visits the same result before the host is told to
                // finish.
                result.accept(resultLambda);
                ((TaskHost) store.host).finish();
                return;
        }
    }
}
