/*
 * Contract for a controllable service: setting its config and handler, starting and stopping it,
 * managing callbacks, and exposing its dispatcher.
 */
package unnamed;

public interface ServiceController2 {
    void setConfig(QueueRestoreFacade config);

    void setHandler(ServiceHandler callback);

    void start();

    void stop();

    void addCallback(ServiceCallback callback);

    void removeCallback(ServiceCallback callback);

    LazyValue getDispatcher();
}
