package unnamed;

import android.content.Intent;

/** A hook that gets the activity and permission results of the requests made for its key. */
public interface ResultHook {
    String getKey();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onPermissionsResult();
}
