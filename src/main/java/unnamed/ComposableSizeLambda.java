package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSizeLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final androidx.compose.runtime.internal.ComposableLambdaImpl content;
    public final long size;

    public ComposableSizeLambda(androidx.compose.runtime.internal.ComposableLambdaImpl content, long size) {
        super(2);
        this.content = content;
        this.size = size;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int bits = ((Number) o2).intValue();
        // In the low two bits, the value 2 means nothing changed, which lets shouldExecute skip the body.
        boolean shouldRecompose = (bits & 3) != 2;
        int flags = bits & 1;
        Composer impl = composer;
        if (impl.shouldExecute(shouldRecompose, flags)) {
            long size = this.size;
            // The packed long holds two floats: high 32 bits first, low 32 bits second
            Float width = Float.intBitsToFloat((int) (size >> 32));
            // For example, 0x3F80000040000000 gives width 1.0 and height 2.0.
            Float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
            // Passes 0 as the changed flags to content.
            Integer markState = 0;
            this.content.invoke(width, height, impl, markState);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
