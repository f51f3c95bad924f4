/*
 * Decides whether a connection to a target address goes through a proxy. It returns a
 * proxied-address description, or null for a direct connection. A configured proxyAddress wins
 * outright and carries no credentials. Otherwise the platform ProxySelector is asked about an
 * https URI for the target, and for a non-direct answer the Authenticator may supply proxy
 * credentials.
 */
package unnamed;

import java.net.Authenticator;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.PasswordAuthentication;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.logging.Logger;

/**
 * Resolves the proxy to use for a request. Uses the configured proxy address if set, otherwise
 * queries the platform {@link ProxySelector} and asks the {@link Authenticator} for credentials.
 */
public final class ProxyResolver {
  public static final Logger LOG = Logger.getLogger(ProxyResolver.class.getName());
  public static final DefaultInstanceHolder2 DEFAULT_ENCODER =
      new DefaultInstanceHolder2((byte) 13);
  public static final AbstractCloseableCollection DEFAULT_DECODER =
      new AbstractCloseableCollection((byte) 1);


  public SelectorSupplier proxySelectorSupplier;
  /**
   * When non-null, the selector is never consulted. The address must already be resolved, or
   * checkArgument rejects it.
   */
  public InetSocketAddress proxyAddress;

  /**
   * Performs the proxy info query.
   *
   * @param requestAddress the address to use to query the proxy selector.
   * @return the proxy config if a proxy is in use, or {@code null} to connect directly.
   */
  public final KeyPairLoader resolveProxy(
      InetSocketAddress requestAddress) throws UnknownHostException {
    if (requestAddress == null) {
      return null;
    }
    if (proxyAddress != null) {
      HttpProxiedAddress proxied = new HttpProxiedAddress();
      Checks.checkArgument(
          proxyAddress, "The proxy address %s is not resolved", !proxyAddress.isUnresolved());
      proxied.proxyAddress = proxyAddress;
      proxied.targetAddress = requestAddress;
      proxied.username = null;
      proxied.password = null;
      InitHook.onCreated();
      return proxied;
    }
    String requestHost = null;
    // A failure to derive the host, or to build the URI, yields null, which means a direct
    // connection.
    try {
      requestHost = Util.getHost(requestAddress);
    } catch (Throwable t) {
      return null;
    }
    URI proxyUri;
    try {
      proxyUri =
          new URI(
              "https",
              null,
              requestHost,
              requestAddress.getPort(),
              null,
              null,
              null);
    } catch (URISyntaxException e) {
      return null;
    }
    ProxySelector proxySelector = (ProxySelector) proxySelectorSupplier.get();
    if (proxySelector == null) {
      return null;
    }
    List<Proxy> proxies =
        proxySelector.select(proxyUri);
    // Only the first proxy returned by the selector is used.
    Proxy proxy = proxies.get(0);
    if (proxy.type() == Proxy.Type.DIRECT) {
      return null;
    }
    InetSocketAddress proxyAddress = (InetSocketAddress) proxy.address();
    String proxyHost = Util.getHost(proxyAddress);
    InetAddress proxyInetAddress = proxyAddress.getAddress();
    int proxyPort = proxyAddress.getPort();
    URL proxyUrl;
    try {
      // A malformed URL only drops the URL passed to the Authenticator; the lookup still
      // continues.
      proxyUrl = new URL("https", proxyHost, proxyPort, "");
    } catch (MalformedURLException e) {
      proxyUrl = null;
    }
    PasswordAuthentication auth =
        Authenticator.requestPasswordAuthentication(
            proxyHost,
            proxyInetAddress,
            proxyPort,
            "https",
            "",
            null,
            proxyUrl,
            Authenticator.RequestorType.PROXY);
    // An unresolved proxy address is resolved by DNS here; an unknown host throws
    // UnknownHostException to the caller.
    if (proxyAddress.isUnresolved()) {
      InetAddress address = InetAddress.getByName(proxyAddress.getHostName());
      proxyAddress = new InetSocketAddress(address, proxyAddress.getPort());
    }
    int marker = HttpProxiedAddress.initMarker;
    HttpProxiedAddressBuilder builder = new HttpProxiedAddressBuilder();
    builder.targetAddress = requestAddress;
    builder.proxyAddress = proxyAddress;
    if (auth != null) {
      builder.username = auth.getUserName();
      // The password char array is copied into a String. With no Authenticator result, both
      // credentials stay unset.
      builder.password = auth.getPassword() != null ? new String(auth.getPassword()) : null;
    }
    return builder.build();
  }
}
