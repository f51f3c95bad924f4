/*
 * Source provider whose createSource builds a SwitchConfigSource from the enabled flag as it is at
 * that call.
 */
package unnamed;

public final class SwitchableProvider extends SourceProvider {

    public boolean enabled;

    @Override
    public final ConfigSource3 createSource() {
        return new SwitchConfigSource(enabled);
    }

    public SwitchableProvider(ProviderContext context) {
        super(context);
    }
}
