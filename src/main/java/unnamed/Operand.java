package unnamed;

/**
 * What a Transformer maps, both ways; no member of it is called yet.
 */
public interface Operand {
}
