/*
 * Suggest state holding a list of image suggestions and a flag for whether initial suggests are
 * needed. Equality, hashing and text use both values.
 */
package unnamed;

import java.util.List;

public final class ImageOnlySuggests implements SuggestState {
    public final List suggests;
    public final boolean needInitialSuggests;

    public ImageOnlySuggests(List suggests, boolean needInitialSuggests) {
        this.suggests = suggests;
        this.needInitialSuggests = needInitialSuggests;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to another ImageOnlySuggests whose list is equal under List.equals and whose
        // flag matches. Any other type gives false.
        if (this != other) {
            boolean result = other instanceof ImageOnlySuggests;
            boolean notInstance = false;
            boolean mismatch = false;
            if (result) {
                ImageOnlySuggests that = (ImageOnlySuggests) other;
                result = mismatch;
                if (this.suggests.equals(that.suggests)) {
                    result = mismatch;
                    if (this.needInitialSuggests == that.needInitialSuggests) {
                        result = true;
                    }
                }

                return result;
            } else {
                return notInstance;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int suggestsHash = this.suggests.hashCode();
        // Combines the values as 31 times the list hash plus the flag hash. For example, an empty
        // list (hash 1) with true gives 31 + 1231 = 1262.
        return Boolean.hashCode(this.needInitialSuggests) + suggestsHash * 31;
    }

    @Override
    public final String toString() {
        return "ImageOnly(suggests=" + this.suggests + ", needInitialSuggests=" + this.needInitialSuggests + ")";
    }
}
