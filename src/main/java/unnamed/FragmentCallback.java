/*
 * Callback interface that receives a fragment together with a pending action.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface FragmentCallback
{
    void onFragment(Fragment fragment, PendingAction pendingIntent);
}
