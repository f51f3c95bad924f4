/*
 * A single shared expression token for a closing parenthesis, printed as ")".
 */
package unnamed;

public final class CloseParenToken implements ExpressionToken {
    public static final CloseParenToken closeParen;

    @Override
    public final String toString() {
        return ")";
    }

    static {
        closeParen = new CloseParenToken();
    }
}
