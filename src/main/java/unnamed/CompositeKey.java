/*
 * A value-style key whose equality needs the exact same class and equal flagged, pinned, key, tags
 * and children, with both arrays compared element by element. The hash uses only flagged, pinned
 * and key, so equal objects always share a hash, while keys that differ only in tags or children
 * collide.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class CompositeKey extends NumericFrame {

    public String key;
    public boolean flagged;
    public boolean pinned;
    public String[] tags;
    public NumericFrame[] children;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o != null) {
            Class cls = o.getClass();
            if (CompositeKey.class == cls) {
                CompositeKey other = (CompositeKey) o;
                if (this.flagged == other.flagged &&
                        pinned == other.pinned &&
                        Objects.equals(key, other.key) &&
                        Arrays.equals(tags, other.tags) &&
                        Arrays.equals(this.children, other.children)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // For flagged = true, pinned = false and key = null the hash goes 17, 528, 16368, 507408.
        int result = 17;
        result = 31 * result + (flagged ? 1 : 0);
        result = 31 * result + (pinned ? 1 : 0);
        result = 31 * result + (key != null ? key.hashCode() : 0);
        return result;
    }

    public CompositeKey(String key) {
        super(key);
    }
}
