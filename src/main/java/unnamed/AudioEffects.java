package unnamed;

/**
 * The audio effects of a player; impl names the implementation that applies them.
 */
public final class AudioEffects {
    public final String impl;

    public AudioEffects(String impl) {
        this.impl = impl;
    }
}
