/*
 * Declares a pair of Operand-to-Operand operations, transform and inverse.
 */
package unnamed;

public interface Transformer {

    Operand transform(Operand input);

    Operand inverse(Operand output);
}
