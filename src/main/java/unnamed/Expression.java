package unnamed;

/** A value of a JSON-described element that may be given as an expression; no member of it is called yet. */
public abstract class Expression {
}
