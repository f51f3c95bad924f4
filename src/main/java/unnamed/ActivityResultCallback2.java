/*
 * Receives an activity's result code together with its returned Intent.
 */
package unnamed;

import android.content.Intent;

public interface ActivityResultCallback2 {
  void onResult(int resultCode, Intent data);
}
