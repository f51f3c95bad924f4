/*
 * Touch and scroll callbacks whose methods all do nothing by default, so a subclass overrides only
 * what it needs.
 */
package unnamed;

public abstract class TouchCallback {
    public void onStart() {
    }

    public void onEnd() {
    }

    public void onCancel() {
    }

    public void onScrolled(int dragY, int dragX) {
    }

    public void onMoved(int velocityX, int velocityY) {
    }

    public void onToggled(boolean forward) {
    }
}
