package unnamed;

import android.view.View;

/**
 * The web client side of a content page: the content it shows now and the container that holds
 * its web view.
 */
public final class ClientDelegate {
    public String currentContent;
    public Container container;

    /**
     * Holds the web view of a content page.
     */
    public static final class Container {
        public View webView;
    }
}
