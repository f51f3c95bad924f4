/*
 * A mutable holder for a panel's view, its config binding and two raw lists.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class PanelState5 {
    public ArrayList children;
    public ArrayList pending;
    public View view;
    public ConfigBinding config;
}
