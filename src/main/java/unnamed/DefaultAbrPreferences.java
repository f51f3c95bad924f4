/*
 * Exposes one shared instance and adds nothing to the inherited preference behaviour.
 */
package unnamed;

public final class DefaultAbrPreferences extends BasePreferences {

    public static final DefaultAbrPreferences INSTANCE = new DefaultAbrPreferences();
}
