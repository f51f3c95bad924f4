/*
 * Proxy selector that sends every non-null URI direct by returning a single NO_PROXY entry, and
 * ignores connection failures.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
   public static final NoProxySelector INSTANCE = new NoProxySelector();

   @Override
   public final void connectFailed(URI uri, SocketAddress address, IOException error) {
   }

   @Override
   public final List select(URI uri) {
      List proxies;
      if (uri != null) {
         proxies = Collections.singletonList(Proxy.NO_PROXY);
      } else {
         ErrorReporter3.reportError("uri must not be null");
         proxies = null;
      }

      return proxies;
   }
}
