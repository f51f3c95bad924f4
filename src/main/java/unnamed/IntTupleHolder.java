/*
 * A record of five mutable ints; getType always returns the same fixed constant, whatever the
 * values are.
 */
package unnamed;

public final class IntTupleHolder implements TypedRecord {
    public int first;
    public int second;
    public int third;
    public int fourth;
    public int fifth;

    @Override
    public final int getType() {
        return 1752331379;
    }
}
