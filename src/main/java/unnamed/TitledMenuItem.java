/*
 * Toolbar entry whose title is read from resources on each call, with a fixed summary resource id
 * and constant visibility.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

public final class TitledMenuItem implements ToolbarHost {
    public Resources resources;

    public TitledMenuItem(Context context) {
        this.resources = context.getResources();
    }

    @Override
    public String getTitle() {
        return resources.getString(2132086421);
    }

    @Override
    public int getSummaryRes() {
        return 2132083437;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    /**
     * Leaves resources null, so it must be assigned before getTitle is called.
     */
    public TitledMenuItem() {
    }
}
