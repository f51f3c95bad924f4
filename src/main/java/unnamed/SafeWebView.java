/*
 * WebView base that turns off file and content access in its constructor and records every
 * JavaScript interface it adds. releaseWebView can then remove each recorded interface, clear the
 * record and destroy the view.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.LinkedHashMap;
import java.util.Set;

public abstract class SafeWebView extends WebView {

    public final LinkedHashMap jsInterfaces = new LinkedHashMap();

    public SafeWebView(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        
        final WebSettings settings = this.getSettings();
        settings.setAllowFileAccess(false);
        // Content access and the two file-URL settings are switched off only on API 11 and API 16
        // or later. Older releases keep their defaults.
        if (Build.VERSION.SDK_INT >= 11) {
            settings.setAllowContentAccess(false);
            if (Build.VERSION.SDK_INT >= 16) {
                settings.setAllowFileAccessFromFileURLs(false);
                settings.setAllowUniversalAccessFromFileURLs(false);
            }
        }
    }

    @Override
    public final void addJavascriptInterface(final Object o, final String s) {
        super.addJavascriptInterface(o, s);
        // Keyed by name, so adding a second interface under the same name replaces the stored
        // object instead of adding an entry.
        jsInterfaces.put(s, o);
    }

    public void releaseWebView() {
        FalconUtils.detach(this);
        LinkedHashMap jsInterfaces = this.jsInterfaces;
        // Removal runs before destroy. After releaseWebView the view is destroyed and its record
        // is empty.
        for (String name : (Set<String>) jsInterfaces.keySet()) {
            this.removeJavascriptInterface(name);
        }
        jsInterfaces.clear();
        this.destroy();
        this.getClass().toString();
    }

    @Override
    public final void removeJavascriptInterface(String name) {
        // Below API 11 the call does nothing, not even on the superclass.
        if (Build.VERSION.SDK_INT >= 11) {
            super.removeJavascriptInterface(name);
        }
    }

    /**
     * Zoom-control display is changed only from API 11 on. On older releases the call has no
     * effect.
     */
    public final void setDisplayZoomControls(boolean enabled) {
        if (Build.VERSION.SDK_INT >= 11) {
            this.getSettings().setDisplayZoomControls(enabled);
        }
    }


}
