/*
 * Animates one view property chosen by a byte code: 0 alpha, 1 scaleX, 2 scaleY, 3 translationX, 4
 * translationY, 5 rotation. interpolate writes the linearly blended value into the state object,
 * and differs reports whether the start and end values are not nearly equal. Any other code never
 * interpolates and only copies a changed end visibility into state.
 */
package unnamed;

public final class PropertyTransition extends TransitionProperty {
    /**
     * Must be assigned before use. interpolate writes into it for codes 0 to 5, and differs writes
     * into it for code 0 and, for other codes, when visibility changes.
     */
    public ViewState state;
    public final byte property;

    public PropertyTransition(byte property) {
        super();
        this.property = property;
    }

    private final void interpolateNone(float f, ViewState startValues, ViewState endValues) {
    }

    @Override
    public final void interpolate(float f, ViewState startValues, ViewState endValues) {
        switch (this.property) {
            case 0:
                // Linear blend: for alpha going from 0.2 to 1.0 with f = 0.5, the result is 0.2 +
                // 0.8 * 0.5 = 0.6. An f of 0 gives the start value and 1 gives the end value.
                state.alpha = startValues.alpha + (endValues.alpha - startValues.alpha) * f;
                return;
            case 1:
                state.scaleX = startValues.scaleX + (endValues.scaleX - startValues.scaleX) * f;
                return;
            case 2:
                state.scaleY = startValues.scaleY + (endValues.scaleY - startValues.scaleY) * f;
                return;
            case 3:
                state.translationX = startValues.translationX + (endValues.translationX - startValues.translationX) * f;
                return;
            case 4:
                state.translationY = startValues.translationY + (endValues.translationY - startValues.translationY) * f;
                return;
            case 5:
                state.rotation = startValues.rotation + (endValues.rotation - startValues.rotation) * f;
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean differs(ViewState startValues, ViewState endValues) {
        switch (this.property) {
            case 0:
                // For alpha only, the result is also stored in the state's change flag before it
                // is returned.
                return this.state.changeFlag().changed =
                        !Collections2.nearlyEqual(startValues.alpha, endValues.alpha);
            case 1:
                // XOR with true negates the comparison, so nearly equal values report no
                // difference.
                return Collections2.nearlyEqual(startValues.scaleX, endValues.scaleX) ^ true;
            case 2:
                return Collections2.nearlyEqual(startValues.scaleY, endValues.scaleY) ^ true;
            case 3:
                return Collections2.nearlyEqual(startValues.translationX, endValues.translationX) ^ true;
            case 4:
                return Collections2.nearlyEqual(startValues.translationY, endValues.translationY) ^ true;
            case 5:
                return Collections2.nearlyEqual(startValues.rotation, endValues.rotation) ^ true;
            default:
                // Visibility is never animated: a change is applied to state at once and false is
                // returned.
                boolean bool1 = startValues.visible;
                boolean flag2 = endValues.visible;
                if (bool1 != flag2) this.state.visible = flag2;
                return false;
        }
    }
}
