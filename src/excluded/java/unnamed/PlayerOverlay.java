/*
 * Holds the views of a player overlay along with visibility holders for placeholders, quality
 * controls, player controls and the HQ indicator. The getters read the Boolean state of a holder,
 * and each one picks the matching entry of PROPERTIES.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageButton;
import android.widget.TextView;
import kotlin.reflect.KProperty;

public final class PlayerOverlay {
    /**
     * Entries are in a fixed order, placeholders at 0 and quality controls at 1, which the getters
     * below rely on when they index the array.
     */
    public static final KProperty[] PROPERTIES = {new PropertyRef(PlayerOverlay.class, "placeholders", "getPlaceholders()Z", 0), new PropertyRef(PlayerOverlay.class, "qualityControlsVisible", "getQualityControlsVisible()Z", 0), new PropertyRef(PlayerOverlay.class, "playerControlsVisible", "getPlayerControlsVisible()Z", 0), new PropertyRef(PlayerOverlay.class, "hqVisible", "getHqVisible()Z", 0)};
    public Context context;
    public TextView titleView;
    public TextView durationView;
    public ImageButton playButton;
    public ImageButton settingsButton;
    public ImageButton fullscreenButton;
    public ProxyTaggedDelegate delegate;
    public VisibilityHolder placeholdersVisible;
    public VisibilityHolder qualityControlsVisible;
    public VisibilityHolder playerControlsVisible;
    public VisibilityHolder hqVisible;

    public final boolean getPlaceholdersVisible() {
        MultiStateHolder placeholders = this.placeholdersVisible;
        KProperty property = PROPERTIES[0];
        // The holder's state must hold a Boolean: a null state throws NullPointerException and any
        // other type throws ClassCastException.
        return ((Boolean) placeholders.state).booleanValue();
    }

    public final boolean getQualityControlsVisible2() {
        MultiStateHolder qualityControls = this.qualityControlsVisible;
        KProperty property = PROPERTIES[1];
        // Reads the quality controls holder the same way, with PROPERTIES[1] as its entry.
        return ((Boolean) qualityControls.state).booleanValue();
    }
}
