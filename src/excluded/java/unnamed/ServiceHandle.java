/*
 * Starting calls get on source, and stopping disconnects the connector; both fields must be set
 * first.
 */
package unnamed;

public final class ServiceHandle implements Action3 {
    public ComponentLambdaFactory source;
    public Connector connector;

    @Override
    public final void start() {
        this.source.get();
    }

    @Override
    public final void stop() {
        this.connector.disconnect();
    }
}
