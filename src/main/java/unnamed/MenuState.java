package unnamed;

import java.util.HashMap;

/**
 * Plain holder. Nothing here sets, checks or guards these fields.
 */
public final class MenuState {
    public MenuStateData state;
    public HashMap extras;
    public MenuListener listener;
    public MenuPanel panel;
}
