package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;

public abstract class AnimationSpecs {
    /**
     * A single spring spec is created when the class loads and is shared by all callers. Its
     * damping ratio is the default, 1 (no bounce), and its threshold is one pixel each way.
     */
    public static final SpringSpec DEFAULT_SPRING = AnimationSpecKt.spring(1.0f, 400.0f, ResultFactory.of(4294967297L));

}
