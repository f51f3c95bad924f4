/*
 * Dark variant of the RemoteViewsBase binder. It supplies two fixed layout ids. When binding, it
 * tags the key string with "dark" and replaces the caller's last int with a fixed resource id
 * before the base binding runs.
 */
package unnamed;

import android.content.Context;
import android.widget.RemoteViews;

public final class DarkThemeRemoteViews extends RemoteViewsBase {

    @Override // unnamed.RemoteViewsBase
    public final void bindRemoteViews(Context context, RemoteViews remoteViews, String str, int i, int i2) {
        // The i2 argument is ignored, and every bind passes the same resource id upward.
        super.bindRemoteViews(context, remoteViews, SharedUtils.combine(str, "dark"), i, 2131237266);
    }

    @Override // unnamed.RemoteViewsBase
    public final int getLayoutId() {
        return 2131625804;
    }

    @Override // unnamed.RemoteViewsBase
    public final int getAltLayoutId() {
        return 2131625810;
    }

    public DarkThemeRemoteViews(Context context, RemoteViewsOptions remoteViewsOptions, byte b) {
        super(context, remoteViewsOptions, b);
    }
}
