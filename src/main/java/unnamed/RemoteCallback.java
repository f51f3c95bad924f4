package unnamed;

import android.os.IInterface;

/**
 * A binder interface of a remote service, as AppUpdateProviderProxy speaks to one.
 */
public interface RemoteCallback extends IInterface {
}
