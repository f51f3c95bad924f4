/*
 * Pairs a final settings factory with a mutable dirty flag that starts false.
 */
package unnamed;

public final class SettingsHolder3 {
    public final ComponentLambdaFactory settings;
    public boolean dirty;

    public SettingsHolder3(ComponentLambdaFactory settings) {
        this.settings = settings;
    }
}
