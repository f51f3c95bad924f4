/*
 * Creates a file-backed data store connection and refuses to create a second active one for the
 * same file path. The path key comes from the lazily resolved scope state, and a process-wide set
 * guarded by a static lock records which paths are in use. The connection is then assembled from
 * the serializer, the migrations, the file handle produced for this scope, and a close callback
 * bound to this factory, with a fresh closed flag and a fresh transaction lock.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function2;

public final class PathStorage implements DataStoreFactoryBase {
    public static final LinkedHashSet activeFiles = new LinkedHashSet();
    public static final LockHolder fileLock = new LockHolder(0);
    public ActionBridge migrations;
    public LazyValue scope;
    public DataSerializer serializer;
    public ActionTask4 corruptionHandler;
    public Function2 produceFile;

    @Override
    public final DataStoreBase create() {
        String absolutePath = ((ScopeState) this.scope.getValue()).file.getAbsolutePathKey();
        // The contains check and the add share one lock, so two concurrent create calls for the
        // same path cannot both pass the check.
        synchronized (fileLock) {
            Set files = activeFiles;
            if (files.contains(absolutePath)) {
                throw new IllegalStateException(("There are multiple DataStores active for the same file: " + absolutePath + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
            }
            // The path stays in the shared set after this method returns, so a second create for
            // the same file throws until something removes it.
            files.add(absolutePath);
        }
        DataSerializer serializer = this.serializer;
        ScopeState scopeState = (ScopeState) this.scope.getValue();
        ActionBridge migrations = this.migrations;
        // produceFile receives the same scope state and serializer that the connection is given.
        FileHandle fileHandle = (FileHandle) this.produceFile.invoke((ScopeState) this.scope.getValue(), this.serializer);
        ScopeCallback callback = new ScopeCallback(this, (byte) 1);
        FileConnection connection = new FileConnection();
        connection.serializer = serializer;
        connection.scopeState = scopeState;
        connection.migrations = migrations;
        connection.fileHandle = fileHandle;
        connection.onClose = callback;
        connection.closedFlag = new ClosedFlag();
        connection.transactionLock = new TransactionLock();
        ObjectTracker.onCreated();
        return connection;
    }
}
