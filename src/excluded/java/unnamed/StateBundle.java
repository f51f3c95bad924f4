/*
 * Groups a processing config, a preview style and a session observer adapter in mutable public
 * fields, with no behaviour of its own.
 */
package unnamed;

public final class StateBundle {

    public ProcessingConfig config;

    public PreviewStyle style;

    public SessionObserverAdapter loader;
}
