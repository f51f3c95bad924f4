/*
 * Plain mutable holder of a value together with an i590 owner reference.
 */
package unnamed;

public final class ValueHolder14 implements ChannelBinding {
    public Object value;

    public i590 owner;
}
