package unnamed;

/**
 * The base of the events that the conversation and sync listeners receive (PrefetchEvent,
 * SearchSuggestsReadyEvent, BaseEventAction); its callers call no member of it.
 */
public abstract class BaseEvent {
}
