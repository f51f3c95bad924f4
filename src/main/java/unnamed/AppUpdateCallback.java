package unnamed;

import android.os.IInterface;

/**
 * The binder callback that AppUpdateProviderProxy hands to the remote app-update provider with
 * each request.
 */
public interface AppUpdateCallback extends IInterface {
}
