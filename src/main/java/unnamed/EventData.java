package unnamed;

/**
 * The type that EventHandler3 names: EventHandler3 takes one. It has no member, as none is called so far.
 */
public class EventData {
}
