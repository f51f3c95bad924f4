package unnamed;

import com.yandex.io.JniSpotterCapability;

/** Holds the one spotter of the process. */
public final class SpotterCapabilityHolder {
    public static final SpotterCapability INSTANCE = new JniSpotterCapability(0);

    private SpotterCapabilityHolder() {
    }
}
