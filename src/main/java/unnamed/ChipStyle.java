/*
 * BaseChip whose state and edge getters return the mutable fields as they stand, with nothing
 * computed. The leading edge comes from primary, the start edge from start and the trailing edge
 * from end, so the start and leading edges can differ.
 */
package unnamed;

public final class ChipStyle extends BaseChip {
    public PrimaryStyle primary;
    public ClientConfig start;
    public ClientConfig end;
    public boolean enabled;
    public boolean pressed;
    public boolean hovered;
    public boolean focused;

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final Provider6 getLeadingEdge() {
        return this.primary;
    }

    @Override
    public final boolean isHovered() {
        return this.hovered;
    }

    @Override
    public final boolean isPressed() {
        return this.pressed;
    }

    @Override
    public final Provider6 getTrailingEdge() {
        return this.end;
    }

    @Override
    public final Provider6 getStartEdge() {
        return this.start;
    }

    @Override
    public final boolean isFocused() {
        return this.focused;
    }
}
