/*
 * Builds one of many objects on demand, chosen by the byte fixed at construction, behind Kotlin's
 * no-argument Function0 interface. Most branches return a new object on each call: coroutine
 * scopes, serializer specs wrapping singleton serializers, and plain service instances. Cases 5
 * and 11 instead return process-wide singletons created lazily under a lock. Case 26 returns a
 * serializer read from a cached holder. Case 27 returns bytes decoded from a constant. Because
 * invoke takes no arguments, all variation comes from the type byte, and any value without its own
 * case falls through to a new DefaultService.
 */
package unnamed;

import android.util.Base64;

import com.monetization.ads.utils.logger.collectors.MobileAdsNetworkLogsCollector;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.JobKt;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import yads.AdParcel;
import yads.AdRecordParcel;

public final class AdsServiceFactory implements Function0 {
    /**
     * Read only by invoke's switch, so one factory instance always produces the same kind of
     * object; the constructor accepts any byte, including negative ones.
     */
    public final byte type;

    public AdsServiceFactory(byte b) {
        this.type = b;
    }

    @Override
    public final Object invoke() {
        // Values 0 to 28 have their own branches; every other byte, negative values included,
        // reaches the default branch.
        switch (this.type) {
            case 0:
                ScopeHandler scopeHandler = new ScopeHandler();
                // JobKt.Job(null) creates a new job with no parent on every call, so each scope
                // from this case (and the identical case 21) gets its own job.
                CoroutineContext2 coroutineContext2C = JobKt.Job(null);
                kotlinx.coroutines.CoroutineDispatcher constants5 = ScopeUtils.DEFAULT;
                return ScopeBuilder.build(coroutineContext2C, scopeHandler);
            case 1:
                AdInfoSerializer adInfoSerializer = AdInfoSerializer.INSTANCE;
                // The singleton serializer is wrapped together with a flag byte of 0. Cases 2, 3
                // and 22 to 25 repeat this pattern with other serializers, each call allocating a
                // new SerializerSpec.
                return new SerializerSpec(adInfoSerializer, (byte) 0);
            case 2:
                AdConfigSerializer adConfigSerializer = AdConfigSerializer.INSTANCE;
                return new SerializerSpec(adConfigSerializer, (byte) 0);
            case 3:
                NativeAdSerializer nativeAdSerializer = NativeAdSerializer.INSTANCE;
                return new SerializerSpec(nativeAdSerializer, (byte) 0);
            case 4:
                return new AdLoaderFactory();
            case 5:
                // Double-checked creation: the unlocked read skips the monitor once the instance
                // exists, and the second read under AdsEnvironment.lock stops two threads that
                // both saw null from each creating an instance.
                AdsEnvironment adsEnvironment = AdsEnvironment.instance;
                if (adsEnvironment == null) {
                    synchronized (AdsEnvironment.lock) {
                        adsEnvironment = AdsEnvironment.instance;
                        if (adsEnvironment == null) {
                            adsEnvironment = new AdsEnvironment();
                            AdsEnvironment.instance = adsEnvironment;
                        }
                    }
                }
                return adsEnvironment;
            case 6:
                InitLambda initLambda = new InitLambda((byte) 29);
                // Cases 6 and 7 pass the same mode constant to CoroutineLauncher2.create and
                // differ only in the lambda they supply.
                return CoroutineLauncher2.create(AbstractJsonSerializer.MODE, initLambda);
            case 7:
                SetupLambda setupLambda = new SetupLambda((byte) 0);
                return CoroutineLauncher2.create(AbstractJsonSerializer.MODE, setupLambda);
            case 8:
                return new ViewabilityTracker();
            case 9:
                return new ImpressionReporter();
            case 10:
                return new WorkScheduler();
            case 11:
                // The store is created with the same double-checked pattern as case 5, so every
                // reporter from this case shares one store, while each call still builds a new
                // NetworkLogsReporter.
                NetworkLogsStore networkLogsStore = NetworkLogsStore.instance;
                if (networkLogsStore == null) {
                    synchronized (NetworkLogsStore.lock) {
                        networkLogsStore = NetworkLogsStore.instance;
                        if (networkLogsStore == null) {
                            networkLogsStore = new NetworkLogsStore((byte) 2);
                            NetworkLogsStore.instance = networkLogsStore;
                        }
                    }
                }
                MobileAdsNetworkLogsCollector collector = MobileAdsNetworkLogsCollector.Companion.getInstance();
                NetworkLogsReporter networkLogsReporter = new NetworkLogsReporter();
                // The reporter receives its store and collector through field assignment after
                // construction rather than through its constructor.
                networkLogsReporter.store = networkLogsStore;
                networkLogsReporter.collector = collector;
                Logger8.log();
                return networkLogsReporter;
            case 12:
                return new ClickTracker();
            case 13:
                return new AdCache();
            case 14:
                return new ConsentStore();
            case 15:
                return new NetworkStateMonitor();
            case 16:
                return new EventLogger();
            case 17:
                return new AdUnitRegistry();
            case 18:
                return new DeviceInfoCollector();
            case 19:
                return new SessionStore();
            case 20:
                ReportDefaults reportDefaults = ReportDefaults.DEFAULT;
                ReportSender reportSender = new ReportSender();
                Logger8.log();
                return reportSender;
            case 21:
                ScopeHandler scopeHandler2 = new ScopeHandler();
                CoroutineContext2 coroutineContext2C2 = JobKt.Job(null);
                kotlinx.coroutines.CoroutineDispatcher constants53 = ScopeUtils.DEFAULT;
                return ScopeBuilder.build(coroutineContext2C2, scopeHandler2);
            case 22:
                AdParcelCreator adParcelCreator = AdParcel.CREATOR;
                AdDataSerializer adDataSerializer = AdDataSerializer.INSTANCE;
                return new SerializerSpec(adDataSerializer, (byte) 0);
            case 23:
                AdEventSerializer adEventSerializer = AdEventSerializer.INSTANCE;
                return new SerializerSpec(adEventSerializer, (byte) 0);
            case 24:
                AdErrorSerializer adErrorSerializer = AdErrorSerializer.INSTANCE;
                return new SerializerSpec(adErrorSerializer, (byte) 0);
            case 25:
                AdSizeSerializer adSizeSerializer = AdSizeSerializer.INSTANCE;
                return new SerializerSpec(adSizeSerializer, (byte) 0);
            case 26:
                SerializableConfig.Companion.getClass();
                // The companion's getClass call only forces a null check. The serializer comes
                // from cachedSerializer.getValue and is cast to KSerializer.
                return (KSerializer) SerializableConfig.cachedSerializer.getValue();
            case 27:
                // Decodes a fixed Base64 constant with flags 0 (Base64.DEFAULT), returning a newly
                // allocated byte array on each call.
                return Base64.decode("/9j/2wBDAAUDBAQEAwUEBAQFBQUGBwwIBwcHBw8LCwkMEQ8SEhEPERETFhwXExQaFRERGCEYGh0dHx8fExciJCIeJBweHx7/2wBDAQUFBQcGBw4ICA4eFBEUHh4eHh4eHh4eHh4eHh4eHh4eHh4eHh4eHh4eHh4eHh4eHh4eHh4eHh4eHh4eHh4eHh7/xAAfAAABBQEBAQEBAQAAAAAAAAAAAQIDBAUGBwgJCgv/xAC1EAACAQMDAgQDBQUEBAAAAX0BAgMABBEFEiExQQYTUWEHInEUMoGRoQgjQrHBFVLR8CQzYnKCCQoWFxgZGiUmJygpKjQ1Njc4OTpDREVGR0hJSlNUVVZXWFlaY2RlZmdoaWpzdHV2d3h5eoOEhYaHiImKkpOUlZaXmJmaoqOkpaanqKmqsrO0tba3uLm6wsPExcbHyMnK0tPU1dbX2Nna4eLj5OXm5+jp6vHy8/T19vf4+fr/xAAfAQADAQEBAQEBAQEBAAAAAAAAAQIDBAUGBwgJCgv/xAC1EQACAQIEBAMEBwUEBAABAncAAQIDEQQFITEGEkFRB2FxEyIygQgUQpGhscEJIzNS8BVictEKFiQ04SXxFxgZGiYnKCkqNTY3ODk6Q0RFRkdISUpTVFVWV1hZWmNkZWZnaGlqc3R1dnd4eXqCg4SFhoeIiYqSk5SVlpeYmZqio6Slpqeoqaqys7S1tre4ubrCw8TFxsfIycrS09TV1tfY2dri4+Tl5ufo6ery8/T19vf4+fo=", 0);
            case 28:
                AdRecordParcelCreator adRecordParcelCreator = AdRecordParcel.CREATOR;
                AdRecordSerializer adRecordSerializer = AdRecordSerializer.INSTANCE;
                // ModelDescriptor receives both the plain record serializer and its nullable
                // wrapper from getNullable, which also accepts null values.
                KSerializer serializer = BuiltinSerializersKt.getNullable(adRecordSerializer);
                return new ModelDescriptor(adRecordSerializer, serializer);
            default:
                return new DefaultService();
        }
    }
}
