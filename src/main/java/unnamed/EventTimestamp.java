package unnamed;

/**
 * The type that EventInfo names: EventInfo holds one. It has no member, as none is called so far.
 */
public class EventTimestamp {
}
