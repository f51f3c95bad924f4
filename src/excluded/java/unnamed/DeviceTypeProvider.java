/*
 * Supplies device information whose type and identifier are corrected for the running build. A
 * build that looks like an emulator gets the EMULATOR type, and a missing or blank identifier is
 * replaced by a name from GlobalCallbackRegistry when one is known. get resolves the lazily
 * supplied raw info once and caches it in the volatile cachedInfo. It resolves again while the
 * identifier is still missing but a shared name has appeared since. That shared name is kept in
 * the static cachedIdentifier, so every instance sees it.
 */
package unnamed;

import android.os.Build;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import ru.yandex.video.m3.player.impl.tracking.device.DeviceType;

public final class DeviceTypeProvider implements DeviceInfoSource {

    /**
     * Shared across all instances; it stays null until GlobalCallbackRegistry.currentName is found
     * set.
     */
    public static String cachedIdentifier;
    public final boolean allowEmulatorTypes;
    public final boolean verbose;
    public final LazyValue lazyDeviceInfo;
    public volatile DeviceInfo cachedInfo;

    public DeviceTypeProvider(boolean allowEmulatorTypes, boolean verbose, Function0 deviceInfoProvider) {
        this.allowEmulatorTypes = allowEmulatorTypes;
        this.verbose = verbose;
        ProviderFunction infoFunction = new ProviderFunction((byte) 7);
        infoFunction.delegate = deviceInfoProvider;
        Logger6.trace();
        // The supplied function is wrapped and passed to LazyFactory7; get reads the raw info only
        // through lazyDeviceInfo.
        this.lazyDeviceInfo = LazyFactory7.createLazy(infoFunction);
    }

    public final DeviceInfo resolve(DeviceInfo untrustedInfo) {
        Object result;
        // Any exception while reading the build fields becomes a failure value, and a failure
        // counts as not an emulator.
        try {
            boolean isEmulator;
            // A build counts as an emulator when the brand and device checks both hit, or when any
            // one of the fingerprint, hardware, model, manufacturer or product checks hits;
            // otherwise isEmulator is false.
            if ((!kotlin.text.b.s(Build.BRAND, "generic", false) || !kotlin.text.b.s(Build.DEVICE, "generic", false)) && !kotlin.text.b.s(Build.FINGERPRINT, "generic", false) && !kotlin.text.b.s(Build.FINGERPRINT, "unknown", false) && !StringsKt.R(Build.HARDWARE, "goldfish", false) && !StringsKt.R(Build.HARDWARE, "ranchu", false) && !StringsKt.R(Build.MODEL, "google_sdk", false) && !StringsKt.R(Build.MODEL, "Emulator", false) && !StringsKt.R(Build.MODEL, "Android SDK built for x86", false) && !StringsKt.R(Build.MANUFACTURER, "Genymotion", false) && !StringsKt.R(Build.PRODUCT, "sdk_google", false) && !StringsKt.R(Build.PRODUCT, "google_sdk", false) && !StringsKt.R(Build.PRODUCT, "sdk", false) && !StringsKt.R(Build.PRODUCT, "sdk_x86", false) && !StringsKt.R(Build.PRODUCT, "sdk_gphone64_arm64", false) && !StringsKt.R(Build.PRODUCT, "vbox86p", false) && !StringsKt.R(Build.PRODUCT, "emulator", false) && !StringsKt.R(Build.PRODUCT, "simulator", false)) {
                isEmulator = false;
            } else {
                isEmulator = true;
            }
            result = isEmulator;
        } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }

        // A failure marker is read as false, so a detection error keeps the type from the given
        // info.
        Boolean emulator = (Boolean) (result instanceof FailureMarker ? false : result);
        DeviceType deviceType;
        if (emulator) {
            deviceType = DeviceType.EMULATOR;
        } else {
            if (!emulator) {
                deviceType = untrustedInfo.type;
            } else {
                ErrorReporter3.unreachable();
                return null;
            }
        }

        boolean idMissing = true;
        String identifier;
        String infoId = untrustedInfo.deviceId;
        if (!(infoId == null || StringsKt.a0(infoId))) {
            idMissing = false;
        }

        // A non-blank identifier from the input is kept as it is.
        if ((idMissing ^ true) == true) {
            identifier = untrustedInfo.deviceId;
        } else {
            if (!idMissing) {
                ErrorReporter3.unreachable();
                return null;
            }

            // When no shared name is cached yet, it is taken from
            // GlobalCallbackRegistry.currentName, or else a callback is queued in the registry's
            // pending list; in the queued case the identifier stays null for now.
            if (DeviceTypeProvider.cachedIdentifier == null) {
                DeviceIdCallback callback = new DeviceIdCallback();
                String currentName = GlobalCallbackRegistry.currentName;
                if (currentName != null) {
                    DeviceTypeProvider.cachedIdentifier = currentName;
                }
                else {
                    GlobalCallbackRegistry.pending.add(callback);
                }
            }

            identifier = DeviceTypeProvider.cachedIdentifier;
        }

        DispatchingFunction7 infoFunction = new DispatchingFunction7((byte) 14);
        infoFunction.info = untrustedInfo;
        infoFunction.provider = this;
        Logger6.trace();
        // Besides the type and identifier, the built info carries a function bound to the raw info
        // and to this provider.
        return BaseOption2.build(deviceType, identifier, infoFunction);
    }

    @Override
    public final DeviceInfo get() {
        DeviceInfo currInfo = this.cachedInfo;
        // The first call resolves and caches; later calls start from cachedInfo.
        if (currInfo == null) {
            currInfo = this.resolve((DeviceInfo) this.lazyDeviceInfo.getValue());
            this.cachedInfo = currInfo;
        }

        String identifier = currInfo.deviceId;
        boolean idMissing = identifier == null || StringsKt.a0(identifier) ? true : false;
        if (idMissing) {
            if (DeviceTypeProvider.cachedIdentifier == null) {
                DeviceIdCallback callback = new DeviceIdCallback();
                String currentName = GlobalCallbackRegistry.currentName;
                if (currentName != null) {
                    DeviceTypeProvider.cachedIdentifier = currentName;
                }
                else {
                    (GlobalCallbackRegistry.pending).add(callback);
                }
            }

            // Resolving again only once a shared name exists lets the cached info pick it up;
            // while the name stays null, each call returns the same info with its identifier still
            // missing.
            if (DeviceTypeProvider.cachedIdentifier != null) {
                currInfo = this.resolve((DeviceInfo) this.lazyDeviceInfo.getValue());
                this.cachedInfo = currInfo;
            }
        }

        return currInfo;
    }
}
