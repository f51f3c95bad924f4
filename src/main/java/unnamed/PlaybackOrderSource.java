/*
 * Supplies a playback description along with two lists: an order and the tracks.
 */
package unnamed;

import com.yandex.music.sdk.mediadata.content.PlaybackDescription;

import java.util.List;

public interface PlaybackOrderSource {

    PlaybackDescription getDescription();

    List getOrder();

    List getTracks();
}
