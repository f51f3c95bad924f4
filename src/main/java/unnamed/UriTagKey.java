/*
 * Key built from a controller's uri, tag and enabled flag, with equality over all three. uri must
 * be non-null, because equals and hashCode dereference it, while tag may be null.
 */
package unnamed;

import android.net.Uri;

public class UriTagKey {
    public final Uri uri;
    public final String tag;
    public final boolean enabled;

    public UriTagKey(TextInputController2 textInputController) {
        this.uri = (Uri) textInputController.handler;
        this.tag = (String) textInputController.owner;
        this.enabled = textInputController.enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UriTagKey) {
                UriTagKey other = (UriTagKey) obj;
                if (this.uri.equals(other.uri) && kotlin.jvm.internal.Intrinsics.areEqual(this.tag, other.tag) && this.enabled == other.enabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.uri.hashCode() * 31;
        String str = this.tag;
        // Uses powers of 31 (961 is 31², 29791 is 31³). For a uri hash of 1, a null tag and
        // enabled true: (31 + 0) × 961 + 1 = 29792, then 29792 × 29791 = 887533472.
        return ((iHashCode + (str != null ? str.hashCode() : 0)) * 961 + (this.enabled ? 1 : 0)) * 29791;
    }
}
