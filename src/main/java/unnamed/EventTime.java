package unnamed;

/**
 * The time of an event that LabelProvider labels; no member of it is called yet.
 */
public interface EventTime {
}
