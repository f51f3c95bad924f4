package unnamed;

import androidx.media3.common.Player;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Applies the stored startIndex, endIndex and step to the argument, which must be a
 * Player: the items from startIndex up to endIndex move so that they start at step.
 */
public final class TimelineSeekAction implements Function1 {
    public int startIndex;
    public int endIndex;
    public int step;

    @Override
    public final Object invoke(final Object o) {
        ((Player) o).moveMediaItems(startIndex, endIndex, step);
        return Unit.INSTANCE;
    }
}
