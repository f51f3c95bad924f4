/*
 * Abstract Service that returns the same binder field for every bind, whatever the Intent; onBind
 * returns null while binder is unset.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.collection.SimpleArrayMap;

public abstract class BinderService extends Service {

    public SimpleArrayMap cache;
    public ServiceBinder binder;

    @Override
    public final IBinder onBind(Intent intent) {
        return this.binder;
    }
}
