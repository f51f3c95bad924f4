/*
 * Wraps a scan's data list and delegates equality and hash to it, so results with the same
 * elements in the same order are equal; the string form is labeled ProcessScanV3Result.
 */
package unnamed;

import java.util.List;

public final class ProcessScanResult implements ScanResult2 {

    public List data;

    @Override
    public final int hashCode() {
        return data.hashCode();
    }

    @Override
    public final String toString() {
        return ObjectStrings.surround("ProcessScanV3Result(data=", ")", data);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessScanResult)) {
            return false;
        }
        return data.equals(((ProcessScanResult) obj).data);
    }
}
