/*
 * Returns the application name from the application info reached through the player factory's
 * settings.
 */
package unnamed;

public final class AppNameProvider {
    public PlayerFactory config;

    public final String getName() {
        return this.config.settings.application.getInfo().name;
    }
}
