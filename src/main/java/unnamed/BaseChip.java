package unnamed;

/**
 * The style of a chip in its current state: its edges and the enabled, pressed, hovered and focused
 * flags that select them.
 */
public abstract class BaseChip {
    public abstract boolean isEnabled();

    public abstract boolean isPressed();

    public abstract boolean isHovered();

    public abstract boolean isFocused();

    public abstract Provider6 getLeadingEdge();

    public abstract Provider6 getTrailingEdge();

    public abstract Provider6 getStartEdge();
}
