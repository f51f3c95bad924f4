/*
 * Holds a visibility value that starts as HIDDEN. setVisibility replaces the held value.
 */
package unnamed;

public final class VisibilityHolder {
    public final ValueHolder9 visibilityState;

    public VisibilityHolder() {
        this.visibilityState = new ValueHolder9(Visibility.HIDDEN);
    }

    public final void setVisibility(Visibility visibility) {
        this.visibilityState.setValue(visibility);
    }
}
