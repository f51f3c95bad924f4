package unnamed

/**
 * A value of type T that may be given as an expression (DivActions.captureFocusOnAction). No member
 * of it is called yet. (Expression, without a type parameter, is another class of the same name.)
 */
abstract class Expression2<T>
