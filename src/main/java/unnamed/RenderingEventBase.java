package unnamed;

/**
 * The base class that RenderingStarted and RenderingFinishedEvent extend. It has no member, as
 * none is called so far.
 */
public abstract class RenderingEventBase {
}
