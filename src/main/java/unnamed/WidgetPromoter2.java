package unnamed;

/**
 * The lifecycle-tracker shape of WidgetPromoter that TrackedFragment keeps: a type tag and the
 * onStart, onStop and onDestroy hooks, which do nothing here, as in WidgetPromoter.
 */
public class WidgetPromoter2 {
    public final byte type;

    public WidgetPromoter2(byte type) {
        this.type = type;
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
