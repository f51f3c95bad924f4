/*
 * Toast that adds a messageView field, which the constructor leaves null.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

public final class TextToast extends Toast {

    public TextView messageView;

    public TextToast(Context context) {
        super(context);
    }
}
