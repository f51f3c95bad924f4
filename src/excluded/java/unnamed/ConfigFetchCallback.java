/*
 * Handles the outcome of a fetch of the future experiments config for a ConfigLoader, with kind
 * choosing the branch: 0 treats the argument as a successful result and any other value treats it
 * as an exception. On success, a changed config is saved in string preferences together with its
 * version and test ids, and a download event is reported. On failure, the exception is classified
 * and an error is reported. owner must be set before onResult runs.
 */
package unnamed;

import kotlin.Pair;

public final class ConfigFetchCallback implements ResultCallback
{
    public ConfigLoader owner;
    public final byte kind;
    
    public ConfigFetchCallback(final byte kind) {
        this.kind = kind;
    }
    
    @Override
    public final void onResult(final Object o) {
        final byte kind = this.kind;
        Exception error = null;
        Object noConfig = null;
        final ConfigLoader owner = this.owner;
        switch (kind) {
            case 0: {
                final DatabaseSyncJob syncJob = (DatabaseSyncJob)o;
                final ItemList6 listeners = owner.listeners;
                final ItemIterator iterator = StringFormat.iterate(listeners, listeners);
                while (iterator.hasNext()) {
                    iterator.next();
                }
                // A null result skips the whole update without reporting anything.
                if (syncJob != null) {
                    final String databaseName = syncJob.databaseName;
                    final MenuModel menuModel = (MenuModel)syncJob.capturedFirst;
                    owner.prepare();
                    // loadTask holds the config text, while databaseName supplies the version that
                    // is saved alongside it.
                    final String config = (String)menuModel.loadTask;
                    owner.prepare();
                    // The stored config is compared only when a version is stored. With no version
                    // the comparison is against null, which a String never equals, so the new
                    // config is saved. An equal config skips both the event and the writes.
                    if (!config.equals(ApplicationUtils.getStringPref("FUTURE_REMOTE_EXPERIMENTS_CONFIG_VERSION", null) != null
                            ? ApplicationUtils.getStringPref("FUTURE_REMOTE_EXPERIMENTS_CONFIG", null) : noConfig)) {
                        LoggerFactory.get("main")
                                .reportEvent("future version config",
                                MapUtils.mapOf(new Pair<>("action", "downloaded"), new Pair<>("config_version", databaseName)));
                        owner.prepare();
                        ApplicationUtils.putStringPref("FUTURE_REMOTE_EXPERIMENTS_CONFIG", config);
                        ApplicationUtils.putStringPref("FUTURE_REMOTE_EXPERIMENTS_CONFIG_VERSION", databaseName);
                        ApplicationUtils.putStringPref("FUTURE_MORDA_EXPERIMENTS_TESTIDS", (String)menuModel.fatalError);
                    }
                }
                return;
            }
            default: {
                final Exception ex = (Exception)o;
                boolean networkProblem;
                if (ex != null) {
                    // Only a NetworkException, or a ServerError whose response code is not 0,
                    // counts as a network problem; a null exception does not.
                    if (ex instanceof NetworkException || ex instanceof ServerError && ((ServerError)ex).response.code != 0) {
                        networkProblem = true;
                    }
                    else {
                        networkProblem = false;
                    }
                }
                else {
                    networkProblem = false;
                }
                final ItemList6 listeners = owner.listeners;
                final ItemIterator iterator = StringFormat.iterate(listeners, listeners);
                while (iterator.hasNext()) {
                    iterator.next();
                }
                final LogSink logger = owner.logger;
                final String concatBool = CommonUtils5.concatBool("network_problem: ", networkProblem);
                // The exception is attached to the report only when it is not a network problem.
                // For example, a ServerError with code 500 is logged with network_problem true and
                // no exception.
                if (!networkProblem) {
                    error = ex;
                    noConfig = error;
                }
                LoggerFactory.get("main").reportError("future version config", "Can't fetch future config: ".concat(concatBool), error);
                return;
            }
        }
    }
}
