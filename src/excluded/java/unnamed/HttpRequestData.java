/*
 * Mutable bundle of an HTTP request's URL, method, headers, body, callback, timeout context and
 * tags; toString prints only the URL and method.
 */
package unnamed;

import java.util.Set;

public final class HttpRequestData {
   public RequestUrl url;
   public RequestMethod method;
   public RequestHeaders headers;
   public RequestPayload body;
   public ResponseCallback callback;
   public CoroutineContext2 timeout;
   public Set tags;

   @Override
   public final String toString() {
      return "HttpRequestData(url=" + this.url + ", method=" + this.method + ")";
   }
}
