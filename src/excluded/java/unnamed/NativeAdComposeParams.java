/*
 * Holds three strings and gives them field-based equality, hashing and a readable toString. It
 * also looks up an ad status by matching viewName against the known statuses.
 */
package unnamed;

import unnamed.HashUtils;
import unnamed.StringFormat;
import unnamed.TextUtils2;

public final class NativeAdComposeParams {

    public String postId;
    public String viewName;
    public String viewType;

    /**
     * All three fields must be non-null, because each equals call is made on this object's own
     * field.
     */
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof NativeAdComposeParams) {
                NativeAdComposeParams nativeAdComposeParams = (NativeAdComposeParams) object;
                return viewType.equals(nativeAdComposeParams.viewType) &&
                        viewName.equals(nativeAdComposeParams.viewName) &&
                        postId.equals(nativeAdComposeParams.postId);
            }
            return false;
        }
        return true;
    }

    /**
     * Scans AdStatus.ALL_STATUSES in order and returns the first status whose name equals
     * viewName, or null when none matches.
     */
    public final AdStatus findAdStatus() {
        Object adStatus = null;
        for (Object object : AdStatus.ALL_STATUSES) {
            if (((AdStatus) object).name.equals(viewName)) {
                adStatus = object;
                break;
            }
        }
        return (AdStatus) adStatus;
    
    }

    public final String toString() {
        String s1 = viewType;
        String s2 = viewName;
        String s3 = postId;
        return TextUtils2.concat(
                StringFormat.format(
                        "NativeAdComposeExtensionParams(viewType=", s1, ", viewName=", s2, ", postId="
                ), s3, ")");
    }

    /**
     * Starts from viewType's hash times 31, folds in viewName through HashUtils.combine, then adds
     * postId's hash; it uses the same three fields as equals.
     */
    public int hashCode() {
        int hashValue = this.viewType.hashCode();
        int i = 31 * hashValue;
        hashValue = HashUtils.combine(i, 31, this.viewName);
        hashValue = hashValue + this.postId.hashCode();
        return hashValue;
    }
}
