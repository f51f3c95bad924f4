package unnamed;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class WebContextChromeClient extends WebChromeClient {
    /**
     * Property descriptor for the context getter, read through index 0 below.
     */
    public static final Descriptor2[] contextProperties = {WidgetUtils.newTypeInfo(WebContextChromeClient.class, "context", "getContext()Landroid/content/Context;")};

    public WeakReferenceDelegate contextHolder;

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {

        WeakReferenceDelegate holder = this.contextHolder;
        Descriptor2 property = contextProperties[0];

        // The context is held weakly, so this returns null once the context has been collected.
        Context context = (Context) holder.reference.get();
    }
}
