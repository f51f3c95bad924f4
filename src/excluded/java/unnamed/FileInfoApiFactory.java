/*
 * Creates a file-info API client on each invoke, and variant picks the interface: 0 gives
 * OldFileInfoApi and any other value gives FileInfoApi. Both branches build a ComposeConfig whose
 * dispatching reference targets host.target's reportRequestTime method on NetworkTimings. Each
 * passes that config to NetworkApiFactory.createRequest, then builds the request and creates the
 * interface from it.
 */
package unnamed;

import com.yandex.music.shared.player.content.remote.fileinfo.FileInfoApi;
import com.yandex.music.shared.player.content.remote.fileinfo.OldFileInfoApi;

import kotlin.jvm.functions.Function0;

public final class FileInfoApiFactory implements Function0 {
    public FileInfoHost host;
    public final byte variant;

    public FileInfoApiFactory(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke() {
        // variant is fixed at construction, so an instance always yields the same API type; host
        // must be set before invoke.
        byte b = variant;
        FileInfoHost host = this.host;
        switch (b) {
            case 0:
                ComposeConfig config = new ComposeConfig(
                    new DispatchingReference(
                        new ReferenceDispatcher(1, host.target, NetworkTimings.class, "reportRequestTime", 
                            "reportRequestTime(Lcom/yandex/music/shared/player/api/analytics/PlayerAnalyticsNetworkTimings;)V", 
                            0, (byte) 25)
                    ), null, 47);
                // Mask 53 is 32+16+4+1: the 4 and 16 bits null transform and logger, the 32 bit
                // turns retry off, and the 1 bit is not read. The config and interceptor given
                // here are kept because the 2 and 8 bits are clear.
                ApiRequest request = NetworkApiFactory.createRequest(host.factory, config, null,
                    new ValueSupplier4((byte) 10), null, 53);
                return (OldFileInfoApi) request.build().create(OldFileInfoApi.class);
            default:
                config = new ComposeConfig(
                    new DispatchingReference(
                        new ReferenceDispatcher(1, host.target, NetworkTimings.class, "reportRequestTime", 
                            "reportRequestTime(Lcom/yandex/music/shared/player/api/analytics/PlayerAnalyticsNetworkTimings;)V", 
                            0, (byte) 24)
                    ), null, 47);
                request = NetworkApiFactory.createRequest(host.factory, config, null,
                    new ValueSupplier4((byte) 9), null, 53);
                return (FileInfoApi) request.build().create(FileInfoApi.class);
        }
    }
}
