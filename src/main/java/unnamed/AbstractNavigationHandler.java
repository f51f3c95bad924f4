/*
 * Base type for navigation handlers; it adds nothing to BaseHandler and can only be subclassed.
 */
package unnamed;

public abstract class AbstractNavigationHandler extends BaseHandler {
    protected AbstractNavigationHandler() {
        super();
    }
}
