package unnamed;

import android.media.AudioAttributes;

/** Puts the spatialization behaviour of the player's audio config on an AudioAttributes builder. */
public final class AudioAttributesApplier {
    private AudioAttributesApplier() {
    }

    public static void apply(AudioAttributes.Builder builder, int spatializationBehavior) {
        builder.setSpatializationBehavior(spatializationBehavior);
    }
}
