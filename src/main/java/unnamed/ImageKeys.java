package unnamed;

/**
 * Resolves the variables that a card's expressions read when they are evaluated.
 */
public interface ImageKeys {
    /**
     * The value of the expression over this resolver's variables, converted, of the expression's
     * type and valid, or the expression's fallback when there is none.
     */
    Object evaluate(ExpressionValueExtractor expression);
}
