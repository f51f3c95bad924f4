/*
 * When the changed features include ANIMATIONS, recomputes from the value stored for that feature
 * whether animations are enabled.
 */
package unnamed;

import java.util.Set;

public final class AnimationSettingsApplier implements FeatureChangeListener {
    public AnimationSettings settings;

    @Override
    public final void onFeaturesChanged(Set set) {
        AnimationSettings settings = this.settings;
        AccessibilityFeature feature = AccessibilityFeature.ANIMATIONS;
        if (set.contains(feature)) {
            FeatureStore store = settings.store;
            EffectMode mode = EffectModes.current();
            Integer num;
            int value;
            // The stored value counts only when the current effect mode is neither NO_EFFECT nor
            // DISABLED; otherwise, or when nothing is stored, it is 0. Only the value 2 enables
            // animations.
            if (mode != EffectMode.NO_EFFECT && EffectModes.current() != EffectMode.DISABLED && (num = store.values.get(feature)) != null) {
                value = num;
            } else {
                value = 0;
            }
            settings.setAnimationsEnabled(value == 2);
        }
    }
}
