/*
 * An immutable pair of a download category and an active flag. Two items are equal only when both
 * the category and the flag match.
 */
package unnamed;

public final class DownloadCategoryItem {
    public final DownloadCategory category;
    public final boolean isActive;

    public DownloadCategoryItem(DownloadCategory category, boolean isActive) {
        this.category = category;
        this.isActive = isActive;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadCategoryItem)) {
            return false;
        }
        DownloadCategoryItem other2 = (DownloadCategoryItem) other;
        // Categories are compared by reference.
        if (this.category != other2.category) {
            return false;
        }
        return this.isActive == other2.isActive;
    }

    @Override
    public final int hashCode() {
        // Equal to category hash × 31 plus 1231 when active or 1237 when not, so two items equal
        // by equals always share a hash.
        return Boolean.hashCode(this.isActive) + (this.category.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DownloadCategoryItem(category=" + this.category + ", isActive=" + this.isActive + ")";
    }
}
