/*
 * An immutable holder of the ad request, session id and event sink given at construction.
 */
package unnamed;

public final class ServiceBinding implements BindingContract {
    public final EventSink eventSink;
    public final String sessionId;
    public final DivLayoutResult adRequest;

    public ServiceBinding(DivLayoutResult adRequest, String sessionId, EventSink eventSink) {
        this.adRequest = adRequest;
        this.sessionId = sessionId;
        this.eventSink = eventSink;
    }
}
