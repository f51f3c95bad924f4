/*
 * Callers read the scale's limits, default and step, then change the level by absolute value, one
 * step, mute, or a timed ramp that can be stopped; changes carry a source and most of them a
 * reason. Listeners register here, and two converters translate levels between the assistant's
 * scale and the platform's.
 */
package com.yandex.quark.volume;

import unnamed.VolumeListener;

/** Device volume control that the quark engine queries and commands; implementations are handed in by the app. */
public interface VolumeManager {
    boolean getSupportPercentLevel();

    boolean getUseCoarseScale();

    int getMaxVolume();

    int getMinVolume();

    int getDefaultVolume();

    int getVolumeStep();

    void setVolume(String source, int volume, String reason);

    void volumeUp(String source, String reason);

    void volumeDown(String source, String reason);

    void mute(String source, String reason);

    void unmute(String source, String reason);

    void startChangingVolume(String source, int fromVolume, int toVolume, int step, long duration);

    void stopChangingVolume(String source, boolean apply);

    void addListener(VolumeListener listener);

    void removeListener(VolumeListener listener);

    void setAliceVolumeMaxLimit(int limit);

    int convertAliceToPlatformVolume(int aliceVolume);

    int convertPlatformToAliceVolume(int platformVolume);
}
