/*
 * Reads a DisposableRegistry from the composition local defaultLocal and remembers a handle
 * created from it across recompositions.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public abstract class LocalProviders {
    public static final StaticLocal defaultLocal = AliceUtils.newCachedSupplier(new DispatchingFunction5((byte) 10));

    public static final DisposableHandle currentLocal(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group opened here is closed on both return paths, which keeps the composer's group
        // structure balanced.
        composerImpl.startGroup(282942128);
        DisposableRegistry disposableRegistry = (DisposableRegistry) composerImpl.consume(defaultLocal);
        if (disposableRegistry == null) {
            composerImpl.endGroup(false);
            return null;
        }
        boolean changed = composerImpl.changed(disposableRegistry);
        Object rememberedValue = composerImpl.rememberedValue();
        // A new handle is created when the registry changed or when nothing is remembered yet (the
        // DEFAULT_CONFIG sentinel). Otherwise the remembered handle is reused.
        if (changed || rememberedValue == ConfigHolder10.DEFAULT_CONFIG) {
            Object create = disposableRegistry.create();
            composerImpl.updateRememberedValue(create);
            rememberedValue = create;
        }
        DisposableHandle disposableHandle = (DisposableHandle) rememberedValue;
        composerImpl.endGroup(false);
        return disposableHandle;
    }
}
