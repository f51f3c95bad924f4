/*
 * A mutable holder for a single PlayAudioApi reference.
 */
package unnamed;

import com.yandex.music.shared.play.audio2.data.PlayAudioApi;

public final class PlayAudioApiHolder {
    public PlayAudioApi playAudioApi;
}
