/*
 * Abstracts measurements along one layout axis so list layout code can use the same calls for
 * either orientation. create picks an implementation for orientation 0 or 1; any other value is
 * reported and yields null, so callers must handle null. Subclasses supply the per-axis sizes,
 * paddings, modes and child offsets. lastStart records an earlier total space, which
 * getTotalSpaceChange compares against the current one.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public abstract class RecyclerOrientationHelper {
    public int lastStart;
    public androidx.recyclerview.widget.RecyclerView.LayoutManager helper;
    public Rect displayFrame;


    public static RecyclerOrientationHelper create(androidx.recyclerview.widget.RecyclerView.LayoutManager helper, int orientation) {
        switch(orientation) {
            case 0:
                return new AxisOrientationHelper(helper, (byte) 0);
            case 1:
                return new AxisOrientationHelper(helper, (byte) 1);
            default:
                ErrorReporter3.report("invalid orientation");
                return null;
        }
    }

    public final int getTotalSpaceChange() {
        // Integer.MIN_VALUE in lastStart means nothing has been recorded and gives 0; otherwise,
        // for example, a total space of 900 after a recorded 1000 gives -100.
        return Integer.MIN_VALUE == this.lastStart ? 0 : getTotalSpace() - this.lastStart;
    }

    public abstract int getDecoratedStart(View view);

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getEndAfterPadding();

    public abstract int getEndPadding();

    public abstract int getEnd();

    public abstract int getStartAfterPadding();

    public abstract int getModeInOther();

    public abstract int getTotalSpace();

    public abstract int getViewStart(View view);

    public abstract int getViewEnd(View view);

    public abstract void offsetChildren(int amount);

    public abstract int getMode();
}
