/*
 * Plays short feedback sounds, either from a SoundPool or as system sound effects through
 * AudioManager. The audio manager, the sound pool and the loaded sound id are each created lazily
 * on first use with LazyThreadSafetyMode.NONE. Their creation is therefore not synchronized, and
 * the player should be used from one thread.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import kotlin.Lazy;

public final class SoundPlayer {
    public final Lazy audioManager$delegate;
    public final Context context;
    public final Lazy soundId$delegate;
    public final Lazy soundPool$delegate;

    public SoundPlayer(Context context) {
        this.context = context;
        // The audio manager and sound id initializers share one class, told apart by the byte
        // argument, and both hold this player.
        SoundPlayerLazyInit audioManagerInit = new SoundPlayerLazyInit((byte) 0);
        audioManagerInit.player = this;
        RuntimeHooks.onObjectCreated();
        kotlin.LazyThreadSafetyMode lazyMode = kotlin.LazyThreadSafetyMode.NONE;
        this.audioManager$delegate = LazyFactory.create(lazyMode, audioManagerInit);
        this.soundPool$delegate = LazyFactory.create(lazyMode, new SoundPoolFactory((byte) 9));
        SoundPlayerLazyInit soundIdInit = new SoundPlayerLazyInit((byte) 1);
        soundIdInit.player = this;
        RuntimeHooks.onObjectCreated();
        this.soundId$delegate = LazyFactory.create(lazyMode, soundIdInit);
    }

    /**
     * On devices whose Build.MANUFACTURER passes the check, the pooled sound plays at volume on
     * both channels with priority 1, no loop and normal rate, and sound is ignored. Otherwise the
     * ordinal picks an effect code: 0 gives 5, 1 gives 7, 2 gives 8, and 3 keeps the default 6.
     * Any other ordinal calls ErrorReporter3.noBranchMatched and plays nothing.
     */
    public final void playSound(SoundType sound, float volume) {
        Lazy samsungModels = DeviceQuirks.samsungModels;
        if (kotlin.text.b.o(Build.MANUFACTURER, "samsung", true)) {
            ((SoundPool) this.soundPool$delegate.getValue()).play(((Number) this.soundId$delegate.getValue()).intValue(), volume, volume, 1, 0, 1.0f);
            return;
        }
        int ordinal = sound.ordinal();
        int effect = 6;
        switch (ordinal) {
            case 0: {
                effect = 5;
                break;
            }
            case 1: {
                effect = 7;
                break;
            }
            case 2: {
                effect = 8;
                break;
            }
            default: {
                if (ordinal != 3) {
                    ErrorReporter3.noBranchMatched();
                    return;
                }
            }
        }
        ((AudioManager) this.audioManager$delegate.getValue()).playSoundEffect(effect, volume);
    }
}
