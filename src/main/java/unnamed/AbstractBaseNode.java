/*
 * Abstract subclass of UtilHelpers that adds no members of its own.
 */
package unnamed;

public abstract class AbstractBaseNode extends UtilHelpers {
}
