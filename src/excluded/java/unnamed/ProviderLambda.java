/*
 * Builds a ScreenModel from the stored source on demand, with the factory chosen by id: 0 tab, 1
 * page, 2 panel, any other id the default. The source field must be set before invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderLambda implements Function0 {
    public ModelSource source;
    public final byte id;

    public ProviderLambda(byte id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                return (ScreenModel) TabModelFactory.INSTANCE.invoke(source);
            case 1:
                return (ScreenModel) PageModelFactory.INSTANCE.invoke(source);
            case 2:
                return (ScreenModel) PanelModelFactory.INSTANCE.invoke(source);
            default:
                return (ScreenModel) DefaultModelFactory.INSTANCE.invoke(source);
        }
    }
}
