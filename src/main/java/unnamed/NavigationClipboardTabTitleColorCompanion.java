package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of NavigationClipboardTabTitleColor: hands out its serializer. */
public final class NavigationClipboardTabTitleColorCompanion {
    public final KSerializer serializer() {
        return ClipboardTabTitleColorSerializer.INSTANCE;
    }
}
