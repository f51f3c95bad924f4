/*
 * On each getItem call, builds a new SettableState from resource string 1098, drawable 72, the key
 * "complain" and a callback that holds this item.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class ComplainItem extends BaseItem {
    public final ResourceProvider resources;
    public final LogFileController navigator;

    public ComplainItem(ResourceProvider resources, LogFileController navigator) {
        this.resources = resources;
        this.navigator = navigator;
    }

    @Override // unnamed.BaseItem
    public final Object getItem() {
        ResourceProvider resources = this.resources;
        String string = resources.getString(1098);
        Drawable drawable = resources.getDrawable(72);
        ComplainCallback complainCallback = new ComplainCallback((byte) 6);
        // The callback keeps this item as its owner, which gives it access to the resources and
        // navigator fields.
        complainCallback.owner = this;
        Logger6.flush();
        return new SettableState(string, drawable, "complain", complainCallback);
    }
}
