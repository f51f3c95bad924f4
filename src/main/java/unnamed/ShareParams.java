package unnamed;

import android.app.Activity;

/** What a share needs: the activity, its label, the listener, the source of what is shared and the options. */
public final class ShareParams {
    public Activity activity;
    public Provider5 label;
    public ActionHandlerBase listener;
    public ProvidedSource source;
    public ImageProviderBase options;
}
