/*
 * Overlay state with a required title resource; badge and icon default to null.
 */
package unnamed;

public interface TitledItem2 extends OverlayState {
    int getTitle();

    default Integer getBadge() {
        return null;
    }

    default Integer getIcon() {
        return null;
    }
}
