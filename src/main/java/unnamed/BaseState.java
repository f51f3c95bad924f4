package unnamed;

/**
 * The base of SpanRange, PromoterState and BaseAction, also the frame size type that
 * PlayerEventListener hands on; its subclasses call no member of it.
 */
public abstract class BaseState {
}
