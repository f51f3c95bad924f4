package unnamed;

public abstract class AbstractNavigationHandler extends BaseHandler {
    protected AbstractNavigationHandler() {
        // Always passes null to the base constructor.
        super(null);
    }
}
