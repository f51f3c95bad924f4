/*
 * Describes one fixed audio recording setup as a value type with no fields. equals is true for any
 * two instances. hashCode folds the same constants on every call, so all instances share one hash,
 * consistent with equals. toString spells out those fixed settings.
 */
package unnamed;

public final class AudioRecordConfig {

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {return true;}
        if (!(o instanceof AudioRecordConfig)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fixed settings from toString into one hash, starting from audioSource 1 and
        // ending by adding the channel count 10.
        return Integer.hashCode(10) + HashUtils.mixInt(16000, HashUtils.mixInt(2, HashUtils.mixInt(16, HashUtils.mixInt(0, HashUtils.mixBoolean(Integer.hashCode(1) * 31, 31, false), 31), 31), 961), 31);
    }

    @Override
    public final String toString() {
        return "AudioRecordConfig(audioSource=1, useChannelsIndexMask=false, channelIndexMask=0, channelPositionMask=16, audioFormat=2, deviceType=null, sampleRateHz=16000, channelCount=10)";
    }
}
