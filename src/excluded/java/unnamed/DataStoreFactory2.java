/*
 * Creates a DataStoreImpl for a lazily supplied file and refuses a second store for a canonical
 * path already held in a process-wide set. The path is resolved and registered under a static
 * lock. The file is then passed to produceFile to get the migration list, and the store is wired
 * up. Any failure, including a checked one, propagates unchanged through sneakyThrow.
 */
package unnamed;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DataStoreFactory2 implements DataStoreFactoryBase {
    /**
     * Canonical absolute paths that create has claimed; this class only adds to it.
     */
    public static final LinkedHashSet activeFiles = new LinkedHashSet<>();
    public static final Object lock = new Object();
    public final Function1 produceFile;
    public final Function0 fileProvider;
    public final FileSource serializer;

    public DataStoreFactory2(
            FileSource fileSource,
            Function1 list,
            Function0 function0
    ) {
        this.serializer = fileSource;
        this.produceFile = list;
        this.fileProvider = function0;
    }

    public DataStoreFactory2(
            FileSource fileSource,
            Function0 function0
    ) {
        // Uses FileProducers.DEFAULT as the file-to-migrations function.
        this(fileSource, FileProducers.DEFAULT, function0);
    }

    @Override
    public final DataStore create() {
        try {
            // Canonicalising first means different spellings of the same file map to one entry.
            File canonicalFile = ((File) this.fileProvider.invoke()).getCanonicalFile();
            // The check and the add share one lock, so two threads cannot both claim a path.
            synchronized (DataStoreFactory2.lock) {
                String path = canonicalFile.getAbsolutePath();
                Set<String> set = DataStoreFactory2.activeFiles;
                if (set.contains(path)) {
                    throw new IllegalStateException(("There are multiple DataStores active for the same file: " + path + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
                }
                set.add(path);
            }
            FileSource fileSource = this.serializer;
            MigrationList migrations = (MigrationList) this.produceFile.invoke(canonicalFile);
            FileDescriptorWrapper fileAction = new FileDescriptorWrapper((byte) 3, canonicalFile);
            DataStoreImpl store = new DataStoreImpl();
            store.file = canonicalFile;
            store.serializer = fileSource;
            store.migrations = migrations;
            store.fileAction = fileAction;
            store.closed = new AtomicBoolean(false);
            store.lazyInit = new LazyInitializer();
            Logger8.trace();
            return store;
        } catch (Throwable thrown) {
            // Checked exceptions, such as an IOException from getCanonicalFile, leave this method
            // undeclared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
