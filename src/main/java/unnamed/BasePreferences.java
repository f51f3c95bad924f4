package unnamed;

/**
 * The base of preference sets that a player reads (DefaultAbrPreferences is the default one); no member
 * of it is called yet.
 */
public abstract class BasePreferences {
}
