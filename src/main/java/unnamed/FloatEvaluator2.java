/*
 * Single-method contract that turns a value source and a float fraction into a result.
 */
package unnamed;

public interface FloatEvaluator2 {
    Object evaluate(ValueSource source, float fraction);
}
