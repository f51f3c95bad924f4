/*
 * Keeps an enabled flag and a gain in decibels, each in its own state holder, and applies them to
 * an audio processor. The property array describes the two properties, and applyTo copies the flag
 * and turns the gain into a linear amplitude factor.
 */
package unnamed;

import java.util.HashMap;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class VolumeSettings {
    public static final KProperty[] PROPERTIES = {new MutablePropertyReference1Impl(VolumeSettings.class, "enabled", "getEnabled()Z", 0),
            new MutablePropertyReference1Impl(VolumeSettings.class, "gainDb", "getGainDb()F", 0)};
    public int flags;
    public HashMap extras;
    public MultiStateHolder2 enabledState;
    public MultiStateHolder2 gainDbState;

    public final float getGainDb() {
        MultiStateHolder2 stateHolder = this.gainDbState;
        KProperty property = PROPERTIES[1];
        // The holder's state must be a Number, or this cast throws.
        return ((Number) stateHolder.state).floatValue();
    }

    public final void applyTo(AudioScaleProcessor processor) {
        MultiStateHolder2 stateHolder = this.enabledState;
        KProperty property = PROPERTIES[0];
        processor.enabled = (Boolean) stateHolder.state;
        // Turns decibels into an amplitude factor as 10^(dB/20): 0 dB gives exactly 1, 6 dB gives
        // about 1.995 and -20 dB gives 0.1.
        processor.scale = Math.pow(10.0d, getGainDb() / 20.0d);
    }
}
