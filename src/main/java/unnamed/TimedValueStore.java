/*
 * Exposes a stored Value and its long timestamp, with a setter for the value only.
 */
package unnamed;

public interface TimedValueStore {

    Value getValue();

    long getTimestamp();

    void setValue(Value v);
}
