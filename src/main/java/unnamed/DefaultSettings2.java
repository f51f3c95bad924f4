/*
 * Provides a single shared SettingsBase instance that adds no members.
 */
package unnamed;

public final class DefaultSettings2
    extends SettingsBase {

    public static final DefaultSettings2 INSTANCE = new DefaultSettings2();

}
