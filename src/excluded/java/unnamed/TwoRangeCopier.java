package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes the first firstLength items of firstBuffer, then secondLength items of secondBuffer from
 * secondOffset, always in that order. The argument must be a g910.
 */
public final class TwoRangeCopier implements Function1 {
    public h910 firstBuffer;
    public h910 secondBuffer;
    public int firstLength;
    public int secondOffset;
    public int secondLength;

    @Override
    public final Object invoke(Object writer) {
        h910 firstBuffer = this.firstBuffer;
        int firstLength = this.firstLength;
        h910 secondBuffer = this.secondBuffer;
        int secondOffset = this.secondOffset;
        int secondLength = this.secondLength;
        g910 scope = (g910) writer;
        g910.j(scope, firstBuffer, 0, firstLength);
        g910.j(scope, secondBuffer, secondOffset, secondLength);
        return Unit.a;
    }
}
