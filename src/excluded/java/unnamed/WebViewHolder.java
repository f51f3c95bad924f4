/*
 * Creates and configures a WebView with a JavaScript bridge, and later posts updates to it.
 * createWebView must run first, because it stores the view that postUpdate posts to. postUpdate
 * first notifies the scope, then queues a task that captures this holder, the string and the map
 * to run on the view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlowKt;

public final class WebViewHolder {
    public final TaggedDelegate2 host;
    public final Function1 webViewFactory;
    public final ErrorNotifier scope;
    /**
     * Stays null until createWebView runs.
     */
    public WebView webView;

    public WebViewHolder(TaggedDelegate2 host) {
        this.host = host;
        this.webViewFactory = new ModelMapper((byte) 26);
        this.scope = StateFlowKt.MutableStateFlow(Scopes.INSTANCE);
    }

    /**
     * JavaScript is enabled, but file and content URL access are disabled. Cache mode -1 uses the
     * default cache and 2 skips it. function12 may replace the user agent, and a null return keeps
     * the default one.
     */
    public final WebView createWebView(Context context, boolean cacheEnabled, boolean domStorageEnabled, JsBridge bridge, Function1 function1, Function1 function12) {
        WebView webView = (WebView) this.webViewFactory.invoke(context);
        webView.addJavascriptInterface(bridge, "nativeAMAndroid");
        webView.setFocusable(true);
        webView.setFocusableInTouchMode(true);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setCacheMode(cacheEnabled ? -1 : 2);
        settings.setDomStorageEnabled(domStorageEnabled);
        String userAgentString = settings.getUserAgentString();
        String userAgent = (String)function12.invoke(userAgentString);
        if (userAgent != null) {
            settings.setUserAgentString(userAgent);
        }
        webView.setWebViewClient(new PageClient(this, function1, context, (byte) 2));
        // Turns off remote debugging of web contents for every WebView in the process, not only
        // this one.
        WebView.setWebContentsDebuggingEnabled(false);
        // Keeps the view so that postUpdate can post to it.
        this.webView = webView;
        return webView;
    }

    public final void postUpdate(dhj emptyList, Map map, String str) {
        this.scope.notify(null, Notifications.EMPTY);
        Iterator iterator = emptyList.iterator();
        // When the list is empty and no WebView exists yet, the update is dropped without queuing
        // anything.
        if (!iterator.hasNext()) {
            View view = this.webView;
            if (view != null) {
                PostUpdateTask task = new PostUpdateTask((byte) 9);
                task.capturedThird = this;
                task.capturedFirst = str;
                task.capturedSecond = map;
                Logger8.flush();
                // Runs the task on the view's UI thread, after work already queued there.
                view.post(task);
                return;
            }
            return;
        }
        if (iterator.next() == null) {
            CookieManager.getInstance();
            throw null;
        }
        Unreachable.fail();
    }
}
