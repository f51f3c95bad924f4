/*
 * Static helpers around platform constructors. They build a PDF selection boundary from a
 * character index or from a point, and a LoudnessCodecController for an audio session that
 * delivers updates to the callback through DirectExecutor.INSTANCE. noOp does nothing.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.pdf.models.selection.SelectionBoundary;
import android.media.LoudnessCodecController;

public abstract class SelectionBoundaries {

    public static void noOp() {
    }

    public static SelectionBoundary indexBoundary(int offset) {
        return new SelectionBoundary(offset);
    }

    public static SelectionBoundary pointBoundary(Point point) {
        return new SelectionBoundary(point);
    }

    public static LoudnessCodecController createLoudnessController(int audioSessionId, LoudnessCodecController.OnLoudnessCodecUpdateListener callback) {
        return LoudnessCodecController.create(audioSessionId, DirectExecutor.INSTANCE, callback);
    }
}
