/*
 * Radio SDK settings made of the forAlice flag and a playback context. equals compares the flag
 * and the context by reference. hashCode combines them as 31 times the flag hash plus the
 * context's own hashCode.
 */
package unnamed;

public final class RadioSdkConfig {

    public boolean forAlice;
    public Context2 playbackConfig;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RadioSdkConfig)) {
            return false;
        }
        RadioSdkConfig radioSdkConfig = (RadioSdkConfig) obj;
        if (forAlice != radioSdkConfig.forAlice) {
            return false;
        }
        return playbackConfig == radioSdkConfig.playbackConfig;
    }

    @Override
    public final int hashCode() {
        return playbackConfig.hashCode() + (Boolean.hashCode(forAlice) * 31);
    }

    @Override
    public final String toString() {
        return "RadioSdkConfig(forAlice=" + forAlice + ", playbackConfig=" + playbackConfig + ")";
    }
}
