package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Applies the stored startIndex, endIndex and step to the argument, which must be a
 * MediaPlayerApi.
 */
public final class TimelineSeekAction implements Function1 {
    public int startIndex;
    public int endIndex;
    public int step;

    @Override
    public final Object invoke(final Object o) {
        ((MediaPlayerApi) o).seekTo(startIndex, endIndex, step);
        return Unit.INSTANCE;
    }
}
