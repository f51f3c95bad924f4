package unnamed;

import android.content.Intent;

/** The handler that ActivityResultForwarder hands each activity result on to. */
public interface ActivityResultReceiver {
    void onResult(int requestCode, int resultCode, Intent intent);
}
