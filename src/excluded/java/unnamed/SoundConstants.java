/*
 * Exposes DefaultsHolder.INSTANCE as the shared default sound constant.
 */
package unnamed;

public interface SoundConstants {
    DefaultsHolder DEFAULT_SOUND = DefaultsHolder.INSTANCE;
}
