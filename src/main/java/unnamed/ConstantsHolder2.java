/*
 * Holds one shared LazyValue wrapping a kind-5 SlidePanelCloseScriptSupplier, created when the
 * class initializes.
 */
package unnamed;

public abstract class ConstantsHolder2 {
    public static final LazyValue sharedValue = new LazyValue(new SlidePanelCloseScriptSupplier((byte) 5));
}
