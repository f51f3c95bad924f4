/*
 * Kotlin callback that, when its flag is set, fades and slides the incoming event source, cast to
 * CounterDispatcher, according to a shared progress value; it returns Unit in both cases.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimationScaleCallback implements Function1 {
    public boolean enabled;
    public ProgressSource progressValue;
    public float scale;

    @Override
    public final Object invoke(Object obj) {
        boolean enabled = this.enabled;
        ProgressSource progressSource = this.progressValue;
        float scale = this.scale;
        EventSource eventSource = (EventSource) obj;
        if (enabled) {
            CounterDispatcher counterDispatcher = (CounterDispatcher) eventSource;
            // Alpha is progress*0.8+0.2, so progress 0.5 gives 0.6; offset is scale*(1-progress),
            // which reaches zero at progress 1.
            counterDispatcher.setAlpha((((Number) progressSource.getValue()).floatValue() * 0.8f) + 0.2f);
            counterDispatcher.setOffset(scale * (1.0f - ((Number) progressSource.getValue()).floatValue()));
        }
        return Unit.INSTANCE;
    }
}
