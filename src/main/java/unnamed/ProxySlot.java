package unnamed;

/**
 * A slot that holds the card screen a proxy stands for.
 */
public interface ProxySlot {
}
