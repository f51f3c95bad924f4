package unnamed;

import java.util.HashMap;

public final class VolumeSettings {
    /**
     * Index 0 is enabled and index 1 is gainDb; the getters below use these indices.
     */
    public static final Descriptor2[] PROPERTIES = {new MutablePropertyRef(VolumeSettings.class, "enabled", "getEnabled()Z", 0),
            new MutablePropertyRef(VolumeSettings.class, "gainDb", "getGainDb()F", 0)};
    public int flags;
    public HashMap extras;
    public MultiStateHolder enabledState;
    public MultiStateHolder gainDbState;

    public final float getGainDb() {
        StateHolder stateHolder = this.gainDbState;
        Descriptor2 property = PROPERTIES[1];
        return ((Number) stateHolder.state).floatValue();
    }

    public final void applyTo(AudioScaleProcessor processor) {
        StateHolder stateHolder = this.enabledState;
        Descriptor2 property = PROPERTIES[0];
        // The enabled state must hold a Boolean, or the cast fails.
        processor.enabled = (Boolean) stateHolder.state;
        // Converts a decibel gain to a linear factor, 10^(dB/20): 0 dB gives 1.0, 20 dB gives 10
        // and -20 dB gives 0.1.
        processor.scale = Math.pow(10.0d, getGainDb() / 20.0d);
    }
}
