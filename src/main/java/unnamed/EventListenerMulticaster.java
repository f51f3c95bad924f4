/*
 * Fans out every OkHttp call event to each EventListener in listeners, in list order. Each
 * override takes the list's monitor, reads the size once and forwards the same arguments
 * unchanged. Listeners therefore run on the calling thread while the lock is held, and other code
 * synchronizing on the list waits until dispatch ends. An exception from one listener leaves the
 * rest of the list unnotified for that event. The list is raw and each element is cast to
 * EventListener, so any other element throws ClassCastException.
 */
package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public final class EventListenerMulticaster extends EventListener {
   public ArrayList listeners;

   /**
    * Relays the end of a completed call; callFailed is used instead when the call fails.
    */
   @Override
   public final void callEnd(Call call) {
      synchronized (this.listeners) {
         ArrayList listeners = this.listeners;
         int size = listeners.size();
         for (int i = 0; i < size; i++) {
            ((EventListener) listeners.get(i)).callEnd(call);
         }
      }
   }

   /**
    * Relays a failed call, together with the IOException that ended it, unchanged to each
    * listener.
    */
   @Override
   public final void callFailed(Call call, IOException e) {
      synchronized (this.listeners) {
         ArrayList listeners = this.listeners;
         int size = listeners.size();
         for (int i = 0; i < size; i++) {
            ((EventListener) listeners.get(i)).callFailed(call, e);
         }
      }
   }

   /**
    * Relays the start of a call, the first event OkHttp emits for it.
    */
   @Override
   public final void callStart(Call call) {
      synchronized (this.listeners) {
         ArrayList listeners = this.listeners;
         int size = listeners.size();
         for (int i = 0; i < size; i++) {
            ((EventListener) listeners.get(i)).callStart(call);
         }
      }
   }

   /**
    * Relays a finished connection attempt; the negotiated protocol reaches listeners exactly as
    * OkHttp passes it, null included.
    */
   @Override
   public final void connectEnd(Call call, InetSocketAddress address, Proxy proxy, Protocol protocol) {
      synchronized (this.listeners) {
         ArrayList listeners = this.listeners;
         int size = listeners.size();
         for (int i = 0; i < size; i++) {
            ((EventListener) listeners.get(i)).connectEnd(call, address, proxy, protocol);
         }
      }
   }

   /**
    * Relays a failed connection attempt with its address, proxy, protocol and cause.
    */
   @Override
   public final void connectFailed(Call call, InetSocketAddress address, Proxy proxy, Protocol protocol, IOException e) {
      synchronized (this.listeners) {
         ArrayList listeners = this.listeners;
         int size = listeners.size();
         for (int i = 0; i < size; i++) {
            ((EventListener) listeners.get(i)).connectFailed(call, address, proxy, protocol, e);
         }
      }
   }

   /**
    * Relays a connection attempt to the given address through the given proxy.
    */
   @Override
   public final void connectStart(Call call, InetSocketAddress address, Proxy proxy) {
      synchronized (this.listeners) {
         ArrayList listeners = this.listeners;
         int size = listeners.size();
         for (int i = 0; i < size; i++) {
            ((EventListener) listeners.get(i)).connectStart(call, address, proxy);
         }
      }
   }

   /**
    * Relays the connection assigned to the call; it pairs with connectionReleased below.
    */
   @Override
   public final void connectionAcquired(Call call, Connection connection) {
      synchronized (this.listeners) {
         ArrayList listeners = this.listeners;
         int size = listeners.size();
         for (int i = 0; i < size; i++) {
            ((EventListener) listeners.get(i)).connectionAcquired(call, connection);
         }
      }
   }

   /**
    * Relays the release of the connection acquired earlier, using the same Connection object
    * OkHttp passes.
    */
   @Override
   public final void connectionReleased(Call call, Connection connection) {
      synchronized (this.listeners) {
         ArrayList listeners = this.listeners;
         int size = listeners.size();
         for (int i = 0; i < size; i++) {
            ((EventListener) listeners.get(i)).connectionReleased(call, connection);
         }
      }
   }

   /**
    * Relays DNS results, passing the hostname and its resolved address list through as received.
    */
   @Override
   public final void dnsEnd(Call call, String hostname, List addresses) {
      synchronized (this.listeners) {
         ArrayList listeners = this.listeners;
         int size = listeners.size();
         for (int i = 0; i < size; i++) {
            ((EventListener) listeners.get(i)).dnsEnd(call, hostname, addresses);
         }
      }
   }

   /**
    * Relays the start of a DNS lookup for hostname.
    */
   @Override
   public final void dnsStart(Call call, String hostname) {
      synchronized (this.listeners) {
         ArrayList listeners = this.listeners;
         int size = listeners.size();
         for (int i = 0; i < size; i++) {
            ((EventListener) listeners.get(i)).dnsStart(call, hostname);
         }
      }
   }

   /**
    * Relays the end of the request body with byteCount, the number of bytes OkHttp wrote.
    */
   @Override
   public final void requestBodyEnd(Call call, long byteCount) {
      synchronized (this.listeners) {
         ArrayList listeners = this.listeners;
         int size = listeners.size();
         for (int i = 0; i < size; i++) {
            ((EventListener) listeners.get(i)).requestBodyEnd(call, byteCount);
         }
      }
   }

   /**
    * Relays the start of writing the request body.
    */
   @Override
   public final void requestBodyStart(Call call) {
      synchronized (this.listeners) {
         ArrayList listeners = this.listeners;
         int size = listeners.size();
         for (int i = 0; i < size; i++) {
            ((EventListener) listeners.get(i)).requestBodyStart(call);
         }
      }
   }

   /**
    * Relays that headers were sent, handing listeners the Request as OkHttp passes it.
    */
   @Override
   public final void requestHeadersEnd(Call call, Request request) {
      synchronized (this.listeners) {
         ArrayList listeners = this.listeners;
         int size = listeners.size();
         for (int i = 0; i < size; i++) {
            ((EventListener) listeners.get(i)).requestHeadersEnd(call, request);
         }
      }
   }

   /**
    * Relays the start of writing request headers.
    */
   @Override
   public final void requestHeadersStart(Call call) {
      synchronized (this.listeners) {
         ArrayList listeners = this.listeners;
         int size = listeners.size();
         for (int i = 0; i < size; i++) {
            ((EventListener) listeners.get(i)).requestHeadersStart(call);
         }
      }
   }

   /**
    * Relays the end of the response body with byteCount, the bytes read from it.
    */
   @Override
   public final void responseBodyEnd(Call call, long byteCount) {
      synchronized (this.listeners) {
         ArrayList listeners = this.listeners;
         int size = listeners.size();
         for (int i = 0; i < size; i++) {
            ((EventListener) listeners.get(i)).responseBodyEnd(call, byteCount);
         }
      }
   }

   /**
    * Relays the start of reading the response body.
    */
   @Override
   public final void responseBodyStart(Call call) {
      synchronized (this.listeners) {
         ArrayList listeners = this.listeners;
         int size = listeners.size();
         for (int i = 0; i < size; i++) {
            ((EventListener) listeners.get(i)).responseBodyStart(call);
         }
      }
   }

   /**
    * Relays the received Response after its headers are read.
    */
   @Override
   public final void responseHeadersEnd(Call call, Response response) {
      synchronized (this.listeners) {
         ArrayList listeners = this.listeners;
         int size = listeners.size();
         for (int i = 0; i < size; i++) {
            ((EventListener) listeners.get(i)).responseHeadersEnd(call, response);
         }
      }
   }

   /**
    * Relays the start of reading response headers.
    */
   @Override
   public final void responseHeadersStart(Call call) {
      synchronized (this.listeners) {
         ArrayList listeners = this.listeners;
         int size = listeners.size();
         for (int i = 0; i < size; i++) {
            ((EventListener) listeners.get(i)).responseHeadersStart(call);
         }
      }
   }

   /**
    * Relays a completed TLS handshake; OkHttp fires this only for TLS connections.
    */
   @Override
   public final void secureConnectEnd(Call call, Handshake tlsHandshake) {
      synchronized (this.listeners) {
         ArrayList listeners = this.listeners;
         int size = listeners.size();
         for (int i = 0; i < size; i++) {
            ((EventListener) listeners.get(i)).secureConnectEnd(call, tlsHandshake);
         }
      }
   }

   /**
    * Relays the start of the TLS handshake on a connection.
    */
   @Override
   public final void secureConnectStart(Call call) {
      synchronized (this.listeners) {
         ArrayList listeners = this.listeners;
         int size = listeners.size();
         for (int i = 0; i < size; i++) {
            ((EventListener) listeners.get(i)).secureConnectStart(call);
         }
      }
   }
}
