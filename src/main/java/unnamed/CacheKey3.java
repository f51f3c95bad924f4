/*
 * A value key whose equality covers enabled, tag, label, path and entries. Its hash mixes those
 * same fields with fixed null and zero values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

public final class CacheKey3 {

    public boolean enabled;
    public ArrayList entries;
    public String label;
    public String path;
    public String tag;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CacheKey3.class != obj.getClass()) {
            return false;
        }
        CacheKey3 cacheKey3 = (CacheKey3) obj;
        // tag, label, path and entries on this object are dereferenced directly, so equals throws
        // if any of them is null.
        return this.enabled == cacheKey3.enabled && this.tag.equals(cacheKey3.tag) && this.label.equals(cacheKey3.label) && this.path.equals(cacheKey3.path) && this.entries.equals(cacheKey3.entries);
    }

    @Override
    public final int hashCode() {
        // The constant nulls and zeros contribute identically for every instance, so equal keys
        // still hash alike.
        return Objects.hash(this.tag, null, this.label, this.path, this.entries, 0, 0, null, Boolean.valueOf(this.enabled));
    }
}
