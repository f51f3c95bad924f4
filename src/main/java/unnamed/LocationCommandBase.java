/*
 * Base for commands named "location_command". These are always enabled and require the INITIALIZED
 * state; subclasses supply the rest.
 */
package unnamed;

public abstract class LocationCommandBase implements CommandHandler2 {
    public LocationCommandBase() {
        InitState initialState = InitState.NONE;
    }

    @Override
    public final String getName() {
        return "location_command";
    }

    @Override
    public final InitState getRequiredState() {
        return InitState.INITIALIZED;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
