/*
 * Holds the sound repository, dispatcher and read-only playback state flows, and when cleared
 * releases the SoundPool only if both lazy holders were already created.
 */
package unnamed;

import android.media.SoundPool;

import kotlin.Lazy;

public final class SoundPoolViewModel extends BaseActivityState {
    public SoundRepository repository;

    public IoDispatcher dispatcher;

    public ReadOnlyStateFlow isLoaded;

    public ReadOnlyStateFlow currentStream;

    public ReadOnlyStateFlow pendingPlays;

    public ReadOnlyStateFlow volume;

    public ReadOnlyStateFlow pan;

    public ReadOnlyStateFlow playbackRate;

    public ReadOnlyStateFlow loopCount;

    public ReadOnlyStateFlow priority;

    public ReadOnlyStateFlow streamIds;

    public ReadOnlyStateFlow soundIds;

    public Lazy soundPoolHolder;

    public VibrationSettings owner;

    @Override
    public final void onCleared() {
        // Checking isInitialized on each Lazy keeps teardown from creating a SoundPlayer or
        // SoundPool only to release it.
        if (this.soundPoolHolder.isInitialized()) {
            SoundPlayer value = (SoundPlayer) this.soundPoolHolder.getValue();
            if (value.soundPool.isInitialized()) {
                ((SoundPool) value.soundPool.getValue()).release();
            }
        }
    }

}
