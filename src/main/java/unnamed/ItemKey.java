/*
 * A key of text, index and count. Equality ignores the index unless both keys have a non-negative
 * one, and hashCode uses only text and count, so keys that compare equal always hash alike.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemKey {
    public final String text;
    public final int index;
    public final int count;

    public ItemKey(@NonNull String text, int index, int count) {
        this.text = text;
        this.index = index;
        this.count = count;
    }

    @Override
    public final boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ItemKey)) {
            return false;
        }
        ItemKey itemKey = (ItemKey) object;
        int otherCount = itemKey.count;
        String otherText = itemKey.text;
        int otherIndex = itemKey.index;
        int count = this.count;
        String text = this.text;
        int index = this.index;
        // Indexes are compared only when both keys have one.
        if (index >= 0 && otherIndex >= 0) {
            return TextUtils.equals(text, otherText) && index == otherIndex && count == otherCount;
        }

        // When either index is negative, only text and count decide. For example, ("a", -1, 2)
        // equals ("a", 3, 2).
        return TextUtils.equals(text, otherText) && count == otherCount;
    }

    @Override
    public final int hashCode() {
        // Index stays out of the hash because keys that differ only in index can still be equal.
        return Objects.hash(this.text, this.count);
    }
}
