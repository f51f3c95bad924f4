/*
 * Empty abstract base that implements OverlayDrawable, leaving its methods to subclasses.
 */
package unnamed;

public abstract class BaseOverlay implements OverlayDrawable {
}
