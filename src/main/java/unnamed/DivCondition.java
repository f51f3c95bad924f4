package unnamed;

/** A condition of a div element; DivExpressionCondition holds an expression. */
public interface DivCondition {
}
