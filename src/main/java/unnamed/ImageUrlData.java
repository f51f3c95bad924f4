/*
 * Value type for a default and a dark image URL, with equality and hashing over both. equals and
 * hashCode call methods on both fields, so a null URL makes them throw NullPointerException.
 */
package unnamed;

public final class ImageUrlData {
    public final String defaultImageUrl;
    public final String darkImageUrl;

    public ImageUrlData(String str, String str2) {
        this.defaultImageUrl = str;
        this.darkImageUrl = str2;
    }

    public final String getDarkImageUrl() {
        return this.darkImageUrl;
    }

    public final String getDefaultImageUrl() {
        return this.defaultImageUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ImageUrlData) {
            ImageUrlData imageUrlData = (ImageUrlData) obj;
            return this.defaultImageUrl.equals(imageUrlData.defaultImageUrl) && this.darkImageUrl.equals(imageUrlData.darkImageUrl);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines default times 31 plus dark, e.g. hashes 2 and 5 give 2*31+5 = 67, so swapping
        // the two URLs usually changes the hash.
        return this.darkImageUrl.hashCode() + (this.defaultImageUrl.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringFormat.concat("ImageUrlData(defaultImageUrl=", this.defaultImageUrl, ", darkImageUrl=", this.darkImageUrl, ")");
    }
}
