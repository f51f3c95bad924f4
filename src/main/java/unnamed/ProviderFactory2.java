/*
 * Returns whatever the factory function yields on each provide call, cast to DataSource3; both
 * kinds take the same path.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderFactory2 implements SourceProvider {

    public final byte kind;

    public Function0 factory;

    public ProviderFactory2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final DataSource3 provide() {
        byte b = kind;
        switch (b) {
            case 0:
                break;
            default:
                break;
        }
        return (DataSource3) factory.invoke();
    }
}
