/*
 * A SetupBase built with DefaultPolicy.DEFAULT whose constructor also reads SetupDefaults.value.
 */
package unnamed;

public final class DefaultSetupController extends SetupBase
{
    public DefaultSetupController() {
        super(DefaultPolicy.DEFAULT);
        int value = SetupDefaults.value;
    }
}
