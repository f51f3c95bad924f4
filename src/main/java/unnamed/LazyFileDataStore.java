/*
 * Creates one JSON file data store per provider on first request, using the configuration fields,
 * and returns that same instance to every later caller.
 */
package unnamed;

import android.content.Context;

import com.vk.push.core.data.repository.CrashReporterRepository;
import com.vk.push.core.filedatastore.JsonDeserializer;
import com.vk.push.core.filedatastore.JsonSerializableFileDataStoreImpl;
import com.vk.push.core.filedatastore.migration.Migration;

/**
 * All fields must be set before the first getDataStore call, because changes made after it are not
 * used.
 */
public final class LazyFileDataStore implements DataStoreProvider {
   public String fileName;
    public JsonDeserializer deserializer;
    public Migration migration;
   public CrashReporterRepository crashReporter;
   public boolean encrypted;
   public boolean corruptionLogging;
    public kotlinx.coroutines.CoroutineScope corruptionHandler;
   /**
    * It is volatile so that the unsynchronized first read sees a fully built store published by
    * another thread.
    */
   public volatile JsonSerializableFileDataStoreImpl dataStore;

    @Override
    public final Object getDataStore(Object contextObject, ServiceKey2 serviceKey2) {
      // Only the context of the first call is used; serviceKey2 is ignored.
      Context context = (Context)contextObject;
      JsonSerializableFileDataStoreImpl dataStore = this.dataStore;
      if (dataStore == null) {
         synchronized(this) {
            // The second check under the lock stops two threads from both creating a store.
            dataStore = this.dataStore;
            if (dataStore == null) {
               dataStore = new JsonSerializableFileDataStoreImpl(
                   context, this.fileName, this.deserializer, this.migration, this.crashReporter, this.encrypted, this.corruptionLogging, this.corruptionHandler, null, 256, null
               );
               this.dataStore = dataStore;
            }
         }
      }
      return dataStore;
   }
}
