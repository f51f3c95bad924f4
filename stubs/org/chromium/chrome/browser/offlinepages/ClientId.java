// Stand-in for the browser engine (Chromium): plain behaviour, no rendering, network or native library.
package org.chromium.chrome.browser.offlinepages;

/** Who saved an offline page: a namespace and an id in it. */
public class ClientId {
    public final String a;
    public final String b;

    public ClientId(String namespace, String id) {
        this.a = namespace;
        this.b = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClientId && ((ClientId) other).a.equals(a) && ((ClientId) other).b.equals(b);
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + b.hashCode();
    }
}
