package unnamed;

/** What triggered a storage limit check. */
public interface TriggerType {
}
