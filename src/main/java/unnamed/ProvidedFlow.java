package unnamed;

/**
 * A Flow2 that a holder keeps ready and hands out as it is.
 */
public interface ProvidedFlow extends Flow2 {
}
