package unnamed;

/**
 * The date and time that ConcertEvent holds under the key "datetime". Gson fills it; none of its fields is read so far.
 */
public class EventDateTime {
}
