/*
 * Immutable player command carrying a VolumeLevel and compared as a value: equal when the volumes
 * are equal, hashed from the volume's float value, and printed as SetVolumeCommand(volume=...).
 */
package unnamed;

public final class SetVolumeCommand implements PlayerCommand {
    public final VolumeLevel volume;

    @Override
    public final boolean equals(final Object obj) {
        Label_0017: {
            if (this == obj) {
                break Label_0017;
            }
            if (!(obj instanceof SetVolumeCommand)) {
                return false;
            }
            final SetVolumeCommand setVolumeCommand = (SetVolumeCommand)obj;
            // The same-reference check runs first; otherwise equality is left to
            // VolumeLevel.equals.
            if (!this.volume.equals(setVolumeCommand.volume)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.volume.value);
    }

    @Override
    public final String toString() {
        return "SetVolumeCommand(volume=" + this.volume + ")";
    }

    public SetVolumeCommand(final VolumeLevel volume) {
        this.volume = volume;
    }
}
