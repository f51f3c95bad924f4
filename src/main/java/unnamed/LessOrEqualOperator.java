/*
 * Stateless operator token whose text form is "<="; LESS_OR_EQUAL is its shared instance.
 */
package unnamed;

public final class LessOrEqualOperator implements ComponentContract {

    public static final LessOrEqualOperator LESS_OR_EQUAL = new LessOrEqualOperator();

    @Override
    public final String toString() {
        return "<=";
    }
}
