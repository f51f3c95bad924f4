package unnamed;

import androidx.media3.common.Player;

/**
 * The media session side of the volume keys: the player whose device volume VolumeKeyTask sets
 * or adjusts.
 */
public final class VolumeSessionStub {
    public Player player;
}
