/*
 * Fragment that reports its lifecycle to a tracker obtained through getTracker and keeps a
 * user-enter flag across recreation. When the activity is created the tracker's onStart runs, and
 * pausing calls its onStop. Most other callbacks only touch the tracker through getClass.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class TrackedFragment extends Fragment {
    public final WidgetPromoter2 tracker = new WidgetPromoter2((byte) 29);
    public boolean userEnterReported;

    /**
     * Subclasses may override this to supply another tracker; every callback reaches the tracker
     * only through this method.
     */
    public WidgetPromoter2 getTracker() {
        return this.tracker;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        getTracker().onStart();
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        getTracker().getClass();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // getClass only dereferences the tracker here, so a null from getTracker throws at once.
        getTracker().getClass();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        getTracker().getClass();
        super.onConfigurationChanged(configuration);
        getTracker().getClass();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getTracker().getClass();
        // The flag is false on first creation, when there is no saved state; otherwise it is
        // restored from the key written in onSaveInstanceState.
        this.userEnterReported = bundle != null && bundle.getBoolean("user_enter_reported");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getTracker().getClass();
    }

    @Override
    public final void onMultiWindowModeChanged(boolean z) {
        getTracker().getClass();
    }

    @Override
    public void onPause() {
        super.onPause();
        getTracker().onStop();
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean z) {
        getTracker().getClass();
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        getTracker().getClass();
    }

    @Override
    public void onResume() {
        super.onResume();
        getTracker().onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        getTracker().getClass();
        // Stored under the key that onCreate reads, so the flag survives recreation.
        bundle.putBoolean("user_enter_reported", this.userEnterReported);
    }

    @Override
    public void onStart() {
        super.onStart();
        getTracker().getClass();
    }

    @Override
    public final void onStop() {
        super.onStop();
        getTracker().getClass();
    }
}
