package unnamed;

/**
 * The type that CloseParenToken names: CloseParenToken is one. It has no member, as none is called
 * so far.
 */
public interface ExpressionToken {
}
