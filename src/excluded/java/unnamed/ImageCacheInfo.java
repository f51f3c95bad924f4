/*
 * Image cache settings. The authority is built by StringFormat.withPackageName from the context
 * and the ".ImageContentProvider" suffix, and the maximum disk size is the disk_size_kb flag
 * returned as is, or 0 when unset.
 */
package unnamed;

import android.content.Context;

import ru.yandex.searchplugin.images.ImageContentProvider;

public final class ImageCacheInfo implements ImageCacheConfig {
    public Context context;

    @Override
    public final String getAuthority() {
        Context context2 = this.context;
        int marker = ImageContentProvider.INIT_MARKER;
        return StringFormat.withPackageName(context2, new StringBuilder(), ".ImageContentProvider");
    }

    @Override
    public final long getMaxDiskSize() {
        return ExperimentFlags.getLong(ImageCacheFlags.INSTANCE, "disk_size_kb", 0);
    }
}
