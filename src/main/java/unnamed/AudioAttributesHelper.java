/*
 * Forwards the builder and stream type unchanged to AudioAttributesApplier.apply.
 */
package unnamed;

import android.media.AudioAttributes;

public abstract class AudioAttributesHelper {

    public static void setAudioUsage(AudioAttributes.Builder builder, int streamType) {
        AudioAttributesApplier.apply(builder, streamType);
    }
}
