package unnamed;

import android.content.Intent;

/** A listener of activity results: the request code, the result code and the returned data. */
public interface ActivityResultListener2 {
    void onActivityResult(int requestCode, int resultCode, Intent intent);
}
