package unnamed;

import android.graphics.Paint;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * The drawing state of a ring indicator that AnimationUpdateListener animates: its progress, its
 * radius, its paint, and what redraws it.
 */
public final class RingIndicator {
    public float progress;
    public float radius;
    public final Lazy paint = LazyKt.lazy(() -> new Paint(Paint.ANTI_ALIAS_FLAG));
    public final Function0 invalidate;

    public RingIndicator(Function0 invalidate) {
        this.invalidate = invalidate;
    }
}
