/*
 * Receives session events: connection with its handle, parameters and binding, incoming messages,
 * binding changes and disconnection.
 */
package unnamed;

public interface SessionListener2 {
   void onConnect(SessionHandle session, ConnectionParams params, SessionBinding binding);

   void onMessage(SessionMessage message);

   void onBinding(SessionBinding binding);

   void onDisconnect();
}
