/*
 * Abstract node whose constructor passes null to AbstractNode.
 */
package unnamed;

public abstract class BaseSurface extends AbstractNode {
    protected BaseSurface() {
        super(null);
    }
}
