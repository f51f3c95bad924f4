package unnamed;

import kotlinx.serialization.KSerializer;

public final class RemoteDeeplinkActionCompanion {
    public final KSerializer serializer() {
        // The companion of RemoteDeeplinkAction (LazyProviderFactory): its serializer is that action's.
        return flex.feature.deeplinks.actions.RemoteDeeplinkAction.Companion.serializer();
    }
}
