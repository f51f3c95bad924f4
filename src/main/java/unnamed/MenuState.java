package unnamed;

import java.util.HashMap;

/**
 * Plain holder. Nothing here sets, checks or guards these fields, but for close, which drops the
 * content that the menu shows.
 */
public final class MenuState {
    public MenuStateData state;
    public HashMap extras;
    public MenuListener listener;
    public MenuPanel panel;
    public boolean backEnabled;
    public Object content;
    public BackStack backStack;

    public void close() {
        content = null;
    }
}
