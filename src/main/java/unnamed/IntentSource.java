package unnamed;

import android.content.Context;
import android.content.Intent;

/** Something that can build the intent that opens it, such as a widget's link. */
public interface IntentSource {
    Intent createIntent(Context context);
}
