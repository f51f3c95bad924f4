/*
 * Abstract RadioCommand base that adds no members; subclasses supply the implementation.
 */
package unnamed;

public abstract class AbstractFieldBinding implements RadioCommand {
}
