package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The view that shows one tab.
 */
public class TabItemView extends LinearLayout {
    public TabItemView(Context context) {
        super(context);
    }
}
