/*
 * Immutable value of nine appearance settings with value-based equals, hashCode and toString.
 * equals compares all nine fields one by one, and hashCode folds the same nine into one int with
 * multiplier 31 through HashUtils, so a field added to one method must be added to the other.
 * toString labels each field by name, writing fadeVisible as isFadeVisible.
 */
package unnamed;

public final class StoriesProgressBarAppearance {
    public final int cornerRadius;
    public final int height;
    public final int spacing;
    public final int horizontalMargins;
    public final int topMargin;
    public final int fadeHeight;
    public final boolean fadeVisible;
    public final int color;
    public final int progressColor;

    /**
     * Parameter order differs from field order: color comes before fadeVisible here, so callers
     * must pass the int color seventh and the boolean eighth.
     */
    public StoriesProgressBarAppearance(int cornerRadius, int height, int spacing, int horizontalMargins, int topMargin, int fadeHeight, int color, boolean fadeVisible, int progressColor) {
        this.cornerRadius = cornerRadius;
        this.height = height;
        this.spacing = spacing;
        this.horizontalMargins = horizontalMargins;
        this.topMargin = topMargin;
        this.fadeHeight = fadeHeight;
        this.fadeVisible = fadeVisible;
        this.color = color;
        this.progressColor = progressColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoriesProgressBarAppearance)) {
            return false;
        }
        StoriesProgressBarAppearance appearance = (StoriesProgressBarAppearance) other;
        if (this.cornerRadius != appearance.cornerRadius) {
            return false;
        }
        if (this.height != appearance.height) {
            return false;
        }
        if (this.spacing != appearance.spacing) {
            return false;
        }
        if (this.horizontalMargins != appearance.horizontalMargins) {
            return false;
        }
        if (this.topMargin != appearance.topMargin) {
            return false;
        }
        if (this.fadeHeight != appearance.fadeHeight) {
            return false;
        }
        if (this.fadeVisible != appearance.fadeVisible) {
            return false;
        }
        if (this.color != appearance.color) {
            return false;
        }
        return this.progressColor == appearance.progressColor;
    }

    @Override
    public final int hashCode() {
        // Starts from cornerRadius times 31; each HashUtils step takes the next field and the
        // running hash, and progressColor is added last rather than passed through HashUtils.
        int hash = Integer.hashCode(this.cornerRadius) * 31;
        int hash1 = HashUtils.mixInt(this.height, hash, 31);
        int hash2 = HashUtils.mixInt(this.spacing, hash1, 31);
        int hash3 = HashUtils.mixInt(this.horizontalMargins, hash2, 31);
        int hash4 = HashUtils.mixInt(this.topMargin, hash3, 31);
        // fadeVisible is folded right after fadeHeight, following declaration order rather than
        // constructor order.
        int hash5 = HashUtils.mixBoolean(HashUtils.mixInt(this.fadeHeight, hash4, 31), 31, this.fadeVisible);
        int hash6 = HashUtils.mixInt(this.color, hash5, 31);
        return Integer.hashCode(this.progressColor) + hash6;
    }

    @Override
    public final String toString() {
        // The label strings passed here and below appear in field order, and the output ends with
        // the closing parenthesis added after progressColor.
        StringBuilder builder = StringFormat.begin(this.cornerRadius, "StoriesProgressBarAppearance(cornerRadius=", ", height=", ", spacing=", this.height);
        CommonUtils5.appendIntPairs(this.spacing, this.horizontalMargins, ", horizontalMargins=", ", topMargin=", builder);
        CommonUtils5.appendIntPairs(this.topMargin, this.fadeHeight, ", fadeHeight=", ", isFadeVisible=", builder);
        StringBuilder builder1 = builder.append(this.fadeVisible).append(", color=").append(this.color).append(", progressColor=");
        return CommonUtils5.appendIntAndString(this.progressColor, ")", builder1);
    }
}
