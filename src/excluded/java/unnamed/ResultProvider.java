/*
 * Creates a MediaPlayerControl from HandlerParams and reports an integer priority.
 */
package unnamed;

public interface ResultProvider {
    MediaPlayerControl createHandler(HandlerParams fuelEncoder);
    int getPriority();
}
