/*
 * An animation step that sets the label text on the host's elements from the current CardState.
 * Some states also rotate the host or show its badge.
 */
package unnamed;

public final class StatusTextBinder implements AnimationStepListener {
    public CardState state;
    public TextSourceHolder textSource;

    @Override
    public final void apply(AnimationHost host) {
        CardState state = this.state;
        CardAnimator animator = this.textSource.animator;
        ElementProps elements = host.elements;
        // The switch uses the enum ordinal, so reordering CardState constants changes which text
        // applies. Ordinals 2, 6 and any above 8 fall to default and leave the label as it was.
        switch (state.ordinal()) {
            case 0: {
                // State 0 also rotates the host transform by 45 degrees before setting its text.
                host.transform.rotation = 45.0F;
                elements.label = animator.getText(2132091542);
                break;
            }
            case 1: {
                elements.label = animator.getText(2132091544);
                break;
            }
            case 3:
            case 4: {
                // States 3 and 4 share one text and also make the badge visible.
                host.badge.visible = true;
                elements.label = animator.getText(2132091541);
                break;
            }
            case 5: {
                elements.label = animator.getText(2132091567);
                break;
            }
            case 7: {
                elements.label = animator.getText(2132091546);
                break;
            }
            case 8: {
                elements.label = animator.getText(2132091547);
                break;
            }
            default:
                break;
        }
    }
}
