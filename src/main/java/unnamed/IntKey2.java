/*
 * Key object compared by its int value. The hash is computed from that value together with a null
 * second component, so equal keys hash alike.
 */
package unnamed;

import com.google.android.gms.common.internal.Objects;

public final class IntKey2 {

    public int value;

    @Override
    public final boolean equals(final Object that) {
        if (that != this) {
            if (that instanceof IntKey2) {
                IntKey2 other = (IntKey2) that;
                if (this.value == other.value && Objects.equal((Object) null, (Object) null)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.value, (Object) null);
    }
}
