/*
 * Chrome client that holds its Context in a weak reference holder. On every progress change it
 * reads that Context through the holder's reference. contextProperties describes the context
 * getter, one entry per delegated property.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class WebContextChromeClient extends WebChromeClient {
    public static final KProperty[] contextProperties = {new PropertyReference1Impl(WebContextChromeClient.class, "context", "getContext()Landroid/content/Context;", 0)};

    public WeakReferenceDelegate contextHolder;

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {

        WeakReferenceDelegate holder = this.contextHolder;
        KProperty property = contextProperties[0];

        Context context = (Context) holder.reference.get();
    }
}
