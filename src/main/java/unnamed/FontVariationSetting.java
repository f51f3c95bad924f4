/*
 * An immutable-by-use pair of a font axis name and a value, with value equality, a matching hash
 * and a readable string form.
 */
package unnamed;

public final class FontVariationSetting implements FontVariationSpec {
    public String axisName;
    public float value;

    @Override
    public final String getAxisName() {
        return this.axisName;
    }

    @Override
    public final float getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FontVariationSetting) {
                String str = this.axisName;
                FontVariationSetting fontVariationSetting = (FontVariationSetting) obj;
                // The axis name is compared with String.equals and the value with ==. axisName
                // must be non-null before equals or hashCode run, since both dereference it.
                if (str.equals(fontVariationSetting.axisName) && this.value == fontVariationSetting.value) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as axisName.hashCode() * 31 + Float.hashCode(value), consistent with the two
        // fields equals compares.
        return Float.hashCode(this.value) + (this.axisName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // For example, axisName "wght" with value 400 prints
        // FontVariation.Setting(axisName='wght', value=400.0).
        return new StringBuilder("FontVariation.Setting(axisName='").append(this.axisName).append("', value=").append(this.value).append(')').toString();
    }
}
