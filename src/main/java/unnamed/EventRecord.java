/*
 * Holds nine final fields of one analytics event, each set once by the constructor in parameter
 * order; only subclasses can be instantiated. timestamp and epochMillis are two separate longs,
 * and the constructor neither checks nor converts any argument, so null strings pass straight
 * through.
 */
package unnamed;

/** An analytics event: when it happened, what it is about, and whether it was visible. */
public abstract class EventRecord {
    public final long timestamp;
    public final long epochMillis;
    public final String category;
    public final String id;
    public final String name;
    public final String source;
    public final String state;
    public final String brand;
    public final boolean isVisible;

    public EventRecord(long timestamp, long epochMillis, String category, String id, String name, String source, String state, String brand, boolean isVisible) {
        this.timestamp = timestamp;
        this.epochMillis = epochMillis;
        this.category = category;
        this.id = id;
        this.name = name;
        this.source = source;
        this.state = state;
        this.brand = brand;
        this.isVisible = isVisible;
    }
}
