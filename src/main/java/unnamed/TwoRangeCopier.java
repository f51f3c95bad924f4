package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes the first firstLength items of firstBuffer, then secondLength items of secondBuffer from
 * secondOffset, always in that order. The argument must be a Placeable.PlacementScope.
 */
public final class TwoRangeCopier implements Function1 {
    public Placeable firstBuffer;
    public Placeable secondBuffer;
    public int firstLength;
    public int secondOffset;
    public int secondLength;

    @Override
    public final Object invoke(Object writer) {
        Placeable firstBuffer = this.firstBuffer;
        int firstLength = this.firstLength;
        Placeable secondBuffer = this.secondBuffer;
        int secondOffset = this.secondOffset;
        int secondLength = this.secondLength;
        Placeable.PlacementScope scope = (Placeable.PlacementScope) writer;
        scope.place(firstBuffer, 0, firstLength, 0f);
        scope.place(secondBuffer, secondOffset, secondLength, 0f);
        return Unit.INSTANCE;
    }
}
