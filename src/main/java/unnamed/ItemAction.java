package unnamed;

/** An action of a list item (its primary, secondary and tertiary ones). */
public interface ItemAction {
}
