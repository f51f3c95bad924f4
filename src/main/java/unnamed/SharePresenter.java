package unnamed;

import android.widget.TextView;

/**
 * Share screen presenter: remembers the destination the user picked (SHARE, GALLERY or Y_DISK).
 */
public final class SharePresenter {
    public TextView textView;
    public String destination;

    public void onDestinationSelected(String destination) {
        this.destination = destination;
    }
}
