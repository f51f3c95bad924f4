/*
 * Plain holder of three view specs and two style specs, with no behaviour.
 */
package unnamed;

public final class ViewHolderSet {
    public StyleSpec firstStyle;
    public ViewSpec firstView;
    public StyleSpec secondStyle;
    public ViewSpec secondView;
    public ViewSpec thirdView;
}
