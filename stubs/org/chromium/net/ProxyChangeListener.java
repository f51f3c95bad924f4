// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** The system proxy settings as the engine hears of them. */
public class ProxyChangeListener {
    public Object proxyConfig;

    /** The proxy configuration that an intent carries; with no engine, none. */
    public static Object a(Intent intent) {
        return null;
    }

    public void b(Object proxyConfig) {
        this.proxyConfig = proxyConfig;
    }

    public static class ProxyReceiver extends BroadcastReceiver {
        public final ProxyChangeListener this$0;

        public ProxyReceiver(ProxyChangeListener listener) {
            this.this$0 = listener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            this$0.b(a(intent));
        }
    }
}
