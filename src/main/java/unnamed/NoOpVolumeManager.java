/*
 * Implements VolumeManager without behaviour: every setter, volume change, mute, limit and
 * listener method returns at once, and every getter and conversion returns false or 0.
 */
package unnamed;

import com.yandex.quark.volume.VolumeManager;

public final class NoOpVolumeManager implements VolumeManager {
    @Override
    public final boolean getSupportPercentLevel() {
        return false;
    }

    @Override
    public final boolean getUseCoarseScale() {
        return false;
    }

    @Override
    public final int getMaxVolume() {
        // Max, min, default and step are all 0, so a caller sees a range from 0 to 0 with a step
        // of 0; dividing by that step throws ArithmeticException.
        return 0;
    }

    @Override
    public final int getMinVolume() {
        return 0;
    }

    @Override
    public final int getDefaultVolume() {
        return 0;
    }

    @Override
    public final int getVolumeStep() {
        return 0;
    }

    @Override
    public final void setVolume(final String source, final int volume, final String reason) {
    }

    @Override
    public final void volumeUp(final String source, final String reason) {
    }

    @Override
    public final void volumeDown(final String source, final String reason) {
    }

    @Override
    public final void mute(final String source, final String reason) {
    }

    @Override
    public final void unmute(final String source, final String reason) {
    }

    @Override
    public final void startChangingVolume(final String source, final int fromVolume, final int toVolume, final int step, final long duration) {
    }

    @Override
    public final void stopChangingVolume(final String source, final boolean apply) {
    }

    /**
     * No listener is stored, so no VolumeListener is ever called back.
     */
    @Override
    public final void addListener(final VolumeListener listener) {
    }

    @Override
    public final void removeListener(final VolumeListener listener) {
    }

    @Override
    public final void setAliceVolumeMaxLimit(final int limit) {
    }

    @Override
    public final int convertAliceToPlatformVolume(final int aliceVolume) {
        // Both conversions send any input to 0, so for example 5 converted either way comes back
        // as 0.
        return 0;
    }

    @Override
    public final int convertPlatformToAliceVolume(final int platformVolume) {
        return 0;
    }
}
