package unnamed;

import android.content.Intent;

/** The handler that ActivityResultForwarder hands each activity result on to. */
public interface ResultHandler2 {
    void onResult(int requestCode, int resultCode, Intent intent);
}
