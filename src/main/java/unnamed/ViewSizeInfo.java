/*
 * Value holder for a view, its layout params, its measured size and extra info, with
 * field-by-field equality.
 */
package unnamed;

import java.util.Map;

public final class ViewSizeInfo {

    public ViewHandle view;
    public LayoutParamsHandle layoutParams;
    public MeasuredSize measured;
    public Map additionalInfo;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewSizeInfo)) {
            return false;
        }
        ViewSizeInfo info = (ViewSizeInfo) other;
        // All four fields must be non-null, because each one is dereferenced.
        return this.view.equals(info.view) && this.layoutParams.equals(info.layoutParams) && this.measured.equals(info.measured) && this.additionalInfo.equals(info.additionalInfo);
    }

    @Override
    public final int hashCode() {
        // Combines the four hashes with the usual factor of 31; hashes 1, 2, 3 and 4 give
        // ((1·31+2)·31+3)·31+4 = 31810.
        return (((((this.view.hashCode() * 31) + this.layoutParams.hashCode()) * 31) + this.measured.hashCode()) * 31) + this.additionalInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "ViewSizeInfo(view=" + this.view + ", layoutParams=" + this.layoutParams + ", measured=" + this.measured + ", additionalInfo=" + this.additionalInfo + ")";
    }
}
