/*
 * Ties a player listener and an auth change listener to one holder, and detach tears both down.
 * The player listener is stored through a delegated property whose reflective descriptor sits in
 * delegatedProperties, so each write through setListener passes that descriptor along.
 */
package unnamed;

import java.util.List;
import kotlin.reflect.KProperty;

public final class PlayerListenerHolder {
    public static final KProperty[] delegatedProperties;
    public static final List playingStates;

    public boolean attached;
    public UserAuthManager player;
    public ListenerBinder2 playable;

    public final ChangeObserver changeListener;

    public final ValueChangeHandler listenerProperty;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference playerListenerProperty = new PropertyReference(PlayerListenerHolder.class, "playerListener", "getPlayerListener()Lcom/yandex/music/sdk/helper/ui/PlaybackUserSupervisor$ChangePlayableListener;", 0);
        properties[0] = playerListenerProperty;
        delegatedProperties = properties;
        // The three playback states are kept in a fixed list in this order.
        playingStates = ListUtils2.of(new PlaybackState[]{PlaybackState.PREPARING, PlaybackState.SUSPENDED, PlaybackState.STOPPED});
    }

    public PlayerListenerHolder() {
        changeListener = new ChangeObserver((byte) 5);
        changeListener.owner = this;
        Logger6.check();
        listenerProperty = new ValueChangeHandler((byte) 11, this);
    }

    public final void detach() {
        // The flag is cleared first, so a second detach does nothing. The auth listener is removed
        // only when a player is present.
        if (attached) {
            attached = false;
            UserAuthManager authManager = player;
            if (authManager != null) {
                authManager.removeAuthListener(changeListener);
            }
            setListener(null);
            player = null;
            playable = null;
        }
    }

    public final void setListener(PlayerListener listener) {
        KProperty property = delegatedProperties[0];
        listenerProperty.setValue(property, this, listener);
    }
}
