package unnamed;

/**
 * A binding that a channel holds for one value and its owner (ValueHolder14 implements it).
 */
public interface ChannelBinding {
}
