/*
 * Abstract base that adds nothing to UtilHelpers, so subclasses inherit its members unchanged.
 */
package unnamed;

public abstract class BaseAdapterHolder extends UtilHelpers {

}
