package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A title view that shows the page's protect icon and reports taps on it.
 */
public interface ProtectIconView {
    void setProtectIcon(Drawable icon);

    void setProtectIconClickListener(View.OnClickListener listener);
}
