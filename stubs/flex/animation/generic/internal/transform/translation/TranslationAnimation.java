// Replaces the flex feed framework (flex.*).
// A translation animation of a view: from where to where it moves, after what delay and for how long.
package flex.animation.generic.internal.transform.translation;

import unnamed.TranslationAnimationSettings;

public class TranslationAnimation {
    public final TranslationAnimationSettings translation;
    public final long startDelay;
    public final long duration;

    public TranslationAnimation(TranslationAnimationSettings translation, long startDelay, long duration) {
        this.translation = translation;
        this.startDelay = startDelay;
        this.duration = duration;
    }
}
