/*
 * Assembles the messages that describe this device and client. The device state carries volume,
 * volume-mode and capability data, and the client info carries type, name and version.
 * buildDeviceState reads the music stream through the lazily created AudioManager and reports a
 * diagnostic event when the volume cannot be normalized or the range is empty, yet still returns a
 * state in that case. All collaborators are public mutable fields that have to be set before these
 * methods run.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

import com.yandex.music.sdk.engine.frontend.core.HostMusicSdkConfig;
import com.yandex.music.sdk.engine.frontend.core.HostYnisonConfig;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;

public final class YnisonEngineState {
    public Context context;
    public VolumeConverter volumeConverter;
    public YnisonConnection connection;
    public CapabilitiesSource capabilitiesSource;
    public IdentityProvider identityProvider;
    public MusicSdkConfigSource configSource;
    public SessionStore sessionStore;
    public YnisonReporter reporter;
    public LazyValue audioManager;
    public AtomicBoolean active;
    public LazyValue deviceDescriptor;

    public final DeviceState buildDeviceState() {
        LazyValue audioManager = this.audioManager;

        AudioManager manager = (AudioManager) audioManager.getValue();
        VolumeScale scale = AudioVolumes.DEFAULT_SCALE;

        // Stream 3 is AudioManager.STREAM_MUSIC. A null result here drives both the error report
        // and the zero fallbacks below.
        Double volume = VolumeMath.normalize(manager.getStreamVolume(3), AudioVolumes.streamRange(manager), AudioVolumes.DEFAULT_SCALE);

        VolumeRange range = AudioVolumes.streamRange((AudioManager) audioManager.getValue());

        // Width of the stream range; for example, lower 0 and upper 15 give 15.0.
        double doubleValue = ((Number) range.getUpper()).doubleValue() - ((Number) range.getLower()).doubleValue();

        // The report carries the raw level, min and max, read again from the AudioManager, and
        // building the state continues afterwards.
        if (volume == null || doubleValue <= 0.0d) {
            EventReporter events = this.reporter.events;
            Pair[] pairs = new Pair[3];
            int streamVolume = ((AudioManager) audioManager.getValue()).getStreamVolume(3);
            int streamMinVolume = ((AudioManager) audioManager.getValue()).getStreamMinVolume(3);
            int streamMaxVolume = ((AudioManager) audioManager.getValue()).getStreamMaxVolume(3);
            pairs[0] = new Pair<>("level", Integer.valueOf(streamVolume));
            pairs[1] = new Pair<>("min", Integer.valueOf(streamMinVolume));
            pairs[2] = new Pair<>("max", Integer.valueOf(streamMaxVolume));
            events.report("YNISON_ERROR_VOLUME_CONFIG", MapUtilsJvm.mapOf(pairs));
        }

        CopyOnWriteArrayList listeners = Logs.listeners;
        DeviceDescriptor descriptor = (DeviceDescriptor) this.deviceDescriptor.getValue();
        // A missing normalized volume is sent as 0.0 rather than left out.
        double level = volume != null ? volume.doubleValue() : 0.0d;

        VolumeConverter converter = this.volumeConverter;
        // The volume mode comes from the converter's own source, separate from the AudioManager
        // reading above.
        VolumeValue volumeValue = converter.convert(converter.source.current());

        VolumeInfoBuilder volumeBuilder = VolumeInfo.newBuilder();
        volumeBuilder.setVolume(level);

        volumeBuilder.setMode(volumeValue);

        VolumeInfo volumeInfo = (VolumeInfo) volumeBuilder.build();

        // Playback and control support are copied straight from the host capabilities config.
        HostYnisonConfig.Capabilities capabilities = ((CapabilitiesSourceImpl) this.capabilitiesSource).config.b;
        boolean z = capabilities.a;
        boolean z2 = capabilities.b;

        int i2 = 0;
        // Volume steps stay 0 when normalization failed; otherwise a NaN or non-positive width
        // becomes 0.
        if (volume != null) {
            if (Double.isNaN(doubleValue) || doubleValue <= 0.0) {
                doubleValue = 0.0d;
            }

            // Converts the width to an unsigned 32-bit value held in an int, truncating any
            // fraction. For example, 15.0 gives 15, and widths above 2147483647 wrap to negative
            // ints, so 3000000000.0 gives -1294967296. Any width of 4294967295 or more gives -1,
            // with all bits set.
            i2 = doubleValue < 4.294967295E9d ? doubleValue <= 2.147483647E9d ? (int) doubleValue : ((int) (doubleValue - 2.147483647E9d)) + Integer.MAX_VALUE : -1;
        }

        ConfigBase builder = DeviceCapabilities.newBuilder();
        // Each direct write to builder.instance is preceded by copyOnWrite; setVolumeInfo below
        // goes through the builder method instead.
        builder.copyOnWrite();
        ((DeviceCapabilities) builder.instance).setPlaybackSupported(z);
        builder.copyOnWrite();
        ((DeviceCapabilities) builder.instance).setControlSupported(z2);
        builder.copyOnWrite();
        ((DeviceCapabilities) builder.instance).setVolumeSteps(i2);
        DeviceCapabilities deviceCapabilities = (DeviceCapabilities) builder.build();

        DeviceStateBuilder stateBuilder = DeviceState.newBuilder();
        stateBuilder.copyOnWrite();
        ((DeviceState) stateBuilder.instance).setDescriptor(descriptor);
        stateBuilder.copyOnWrite();
        ((DeviceState) stateBuilder.instance).markReady();
        stateBuilder.setVolumeInfo(volumeInfo);
        stateBuilder.copyOnWrite();
        ((DeviceState) stateBuilder.instance).setCapabilities(deviceCapabilities);
        return (DeviceState) stateBuilder.build();
    }

    /**
     * Reads the lazily provided device id from the identity provider.
     */
    public final String getDeviceId() {
        return (String) this.identityProvider.deviceId.getValue();
    }

    public final ClientInfo buildClientInfo() {
        MusicSdkConfigSourceImpl source = (MusicSdkConfigSourceImpl) this.configSource;
        HostMusicSdkConfig config = source.config;

        int i;
        // Client type ordinals 0, 1 and 2 map to type codes 3, 7 and 9. Any other ordinal calls
        // ErrorReporter3.unreachable and returns null.
        switch (((ClientType) source.clientType.getValue()).ordinal()) {
            case 0:
                i = 3;
                break;
            case 1:
                i = 7;
                break;
            case 2:
                i = 9;
                break;
            default:
                ErrorReporter3.unreachable();
                return null;
        }

        // Name and version pass through TextUtil.nonNull before they are set.
        String first = TextUtil.nonNull(config.a);
        String second = TextUtil.nonNull(config.b);

        ConfigBase builder = ClientInfo.newBuilder();
        builder.copyOnWrite();
        ((ClientInfo) builder.instance).setType(i);
        builder.copyOnWrite();
        ((ClientInfo) builder.instance).setName(first);
        builder.copyOnWrite();
        ((ClientInfo) builder.instance).setVersion(second);
        return (ClientInfo) builder.build();
    }
}
