/*
 * One failure listener in which the byte chosen at construction decides how a failed task is
 * reported. 0 goes to the Crashlytics logger, 1 is silent, and 2 and 3 write tagged Android error
 * logs. Any other value logs a location update failure.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.crashlytics.internal.Logger;

import org.chromium.device.geolocation.LocationProviderAdapter;

public final class FailureLogger implements OnFailureListener {
    public final byte errorType;

    public FailureLogger(byte event) {
        this.errorType = event;
    }

    private final void ignoreFailure(Exception e) {}

    @Override
    public final void onFailure(Exception e) {
        switch (this.errorType) {
            case 0: {
                Logger logger = Logger.getLogger();
                logger.e("Error fetching settings.", e);
                return;
            }
            // Kind 1 swallows the failure without logging anything.
            case 1:
                break;
            case 2: {
                Log.e("GetMatchingCredentialIdsDelegate", "FIDO2 API call failed", e);
                break;
            }
            case 3: {
                Log.e("IdentityCredentialsHelper", "Signal API Report request failed ",
                        e);
                return;
            }
            default: {
                // Only this branch flattens the exception into the message text instead of passing
                // it as the throwable.
                Log.e("cr_LocationProvider", "mClient.requestLocationUpdates() ".concat(String.valueOf(e)));
                LocationProviderAdapter.a("Failed to request location updates: " + e.toString());
                return;
            }
        }
    }
}
