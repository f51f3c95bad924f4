/*
 * Plays three roles that depend on kind and context: building a channel to a fixed service
 * component, resolving a localized resource for a Locale, and showing a toast when a push-topic
 * update finishes. buildRelayRequest builds a StrictLifecycleChannel from ChannelBuilderSettings,
 * a direct-address target URI and a resolver registry that holds only that address, then chooses
 * bind flags from the mode. All three methods read context, so it must be set before any of them
 * runs, as the Context constructor does.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;

import androidx.collection.SimpleArrayMap;
import androidx.core.content.ContextCompat;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class PushTopicsUpdater implements TopicsUpdateCallback, LocaleFunction {
    /**
     * Returns the built channel. It returns null when the mode ordinal is neither 0 nor 1, or when
     * the target URI cannot be built.
     */
    public RelayChannel buildRelayRequest(RelayBindMode bindMode) {
        Context context2 = this.context;
        int addressInit = ComponentAddress.initMarker;
        // The component name is fixed, so every call targets the same service. Its intent is read
        // again below to get the package name.
        ComponentAddress address = ComponentAddress.forComponent(new ComponentName("ru.yandex.music", "ru.yandex.music.relay.service.RelayService"));
        RelayConnectionCallbacks callbacks = new RelayConnectionCallbacks((byte) 20);
        Logger6.trace();
        StrictLifecycleChannel strictLifecycleChannel = new StrictLifecycleChannel();
        strictLifecycleChannel.executorPool = NativeAdAdapter.create(ChannelDefaults.SHARED_EXECUTOR);
        // Throws NullPointerException with the message sourceContext when context is null, as it
        // is after the byte constructor.
        Objects.requireNonNull(context2, "sourceContext");
        strictLifecycleChannel.mainExecutor = ContextCompat.getMainExecutor(context2);
        int policyInit = AccessPolicies.initMarker;
        // This first policy is replaced by AccessPolicy((byte) 1) after the settings are attached,
        // just before finishConfiguration.
        strictLifecycleChannel.accessPolicy = new AccessPolicy((byte) 0);
        strictLifecycleChannel.parcelablePolicy = ParcelablePolicy.DEFAULT;
        // Kept in a local because both bind modes below derive their flags from it.
        BindFlags defaultFlags = BindFlags.DEFAULTS;
        strictLifecycleChannel.bindFlags = defaultFlags;
        Object defaults = ChannelBuilderSettings.STATIC_DEFAULTS;
        Intent intent = address.intent;
        // Prefers the intent's explicit package and otherwise takes its component's package. The
        // result becomes the resolver provider's authority.
        String packageName = intent.getPackage() != null ? intent.getPackage() : intent.getComponent().getPackageName();
        // Bundles channel, context and callbacks. It is attached as transportConfig once the
        // target URI has been built.
        ConfigHolder29 configHolder29 = new ConfigHolder29((byte) 5);
        configHolder29.tertiary = strictLifecycleChannel;
        configHolder29.primary = context2;
        configHolder29.secondary = callbacks;
        Logger6.trace();
        ChannelBuilderSettings settings = new ChannelBuilderSettings();
        // Both pools share one default. Some defaults set here, such as resolverRegistry, are
        // overwritten inside the try block.
        settings.offloadExecutorPool = settings.executorPool = ChannelBuilderSettings.DEFAULT_EXECUTOR_POOL;
        settings.interceptors = new ArrayList();
        settings.resolverRegistry = ResolverRegistry.getDefault();
        settings.defaultLbPolicy = "pick_first";
        settings.decompressorRegistry = ChannelBuilderSettings.DEFAULT_DECOMPRESSORS;
        settings.compressorRegistry = ChannelBuilderSettings.DEFAULT_COMPRESSORS;
        settings.idleTimeoutMillis = ChannelBuilderSettings.DEFAULT_IDLE_TIMEOUT;
        settings.maxRetryAttempts = 5;
        settings.maxHedgedAttempts = 5;
        // retryBufferSize is 16777216, that is 16 × 1024 × 1024, and perRpcBufferLimit is 1048576,
        // that is 1024 × 1024.
        settings.retryBufferSize = 16777216;
        settings.perRpcBufferLimit = 1048576;
        settings.retryEnabled = true;
        settings.channelTracker = ChannelTracker.INSTANCE;
        settings.statsEnabled = true;
        settings.recordStartedRpcs = true;
        settings.recordFinishedRpcs = true;
        settings.recordRealTimeMetrics = true;
        settings.recordRetryMetrics = true;
        settings.tracingEnabled = true;
        try {
            String strValueOf = String.valueOf(address);
            // Capacity is the address text plus one character for the leading slash.
            StringBuilder sb2 = new StringBuilder(strValueOf.length() + 1);
            sb2.append('/');
            sb2.append(strValueOf);
            settings.target = new URI("directaddress", "", sb2.toString(), null).toString();
            settings.transportConfig = configHolder29;
            // A fresh registry holding only this provider replaces the default one assigned
            // earlier, so the target resolves only to this address.
            ResolverRegistry registry = new ResolverRegistry();
            DirectResolverProvider provider = new DirectResolverProvider();
            provider.address = address;
            provider.authority = packageName;
            provider.addressTypes = (Set) Collections.singleton(ComponentAddress.class);
            Logger6.trace();
            // register and refreshProviders both run under one lock on the registry.
            synchronized (registry) {
                registry.register(provider);
                registry.refreshProviders();
            }
            settings.resolverRegistry = registry;
            settings.portProvider = new PortProvider(0);
            Logger6.trace();
            strictLifecycleChannel.channelInfo = settings;
            // The 60-second idle timeout is set after the settings are attached to the channel.
            strictLifecycleChannel.setIdleTimeout(60L, TimeUnit.SECONDS);
            Logger6.trace();
            strictLifecycleChannel.accessPolicy = new AccessPolicy((byte) 1);
            // Configuration is finished before the bind flags are chosen, and the flags are
            // assigned only after this call.
            strictLifecycleChannel.finishConfiguration();
            int i = Build.VERSION.SDK_INT;
            int ordinal = bindMode.ordinal();
            BindFlags bindFlags = defaultFlags;
            // Ordinal 0 clears bit 1 and sets 16 and 32. Ordinal 1 sets 1 and 64. Any other
            // ordinal reports through ErrorReporter3 and returns null without building. Starting
            // from flags 0, mode 0 yields 48 and mode 1 yields 65, or 4161 from API 29.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    ErrorReporter3.noBranchMatched();
                    return null;
                }
                int i2 = defaultFlags.flags | 1 | 64;
                // The 4096 flag is only added from API 29 on.
                if (i >= 29) {
                    i2 |= 4096;
                }
                // Each mode makes a new BindFlags, and DEFAULTS is only read, never written.
                bindFlags = new BindFlags();
                bindFlags.flags = i2;
                Logger6.trace();
            } else {
                int i3 = (~1 & defaultFlags.flags) | 32 | 16;
                bindFlags = new BindFlags();
                bindFlags.flags = i3;
                Logger6.trace();
            }
            strictLifecycleChannel.bindFlags = bindFlags;
            // Reached only after the flags have been chosen. build() produces the returned
            // channel.
            return strictLifecycleChannel.build();
        } catch (URISyntaxException e) {
            // A malformed target is reported and yields null instead of a channel.
            Logger3.report(e);
            return null;
        }
    }

    @Override
    public Object resolveForLocale(Object obj) {
        switch (kind) {
            case 3:
                Context context2 = this.context;
                Resources resources = context2.getResources();
                Locale locale = (Locale) obj;
                String strReplace = locale.toLanguageTag().replace('-', '_');
                SimpleArrayMap simpleArrayMap = LocaleResources.BY_TAG;
                Object obj2 = LocaleResources.DEFAULT_ENTRY;
                return LocaleResources.resolve(resources, ((LocaleEntry) (simpleArrayMap.containsKey(strReplace) ? simpleArrayMap.get(strReplace) : obj2)).primaryId);
            default:
                Context context22 = this.context;
                Resources resources2 = context22.getResources();
                Locale locale2 = (Locale) obj;
                String strReplace2 = locale2.toLanguageTag().replace('-', '_');
                SimpleArrayMap simpleArrayMap2 = LocaleResources.BY_TAG;
                Object obj3 = LocaleResources.DEFAULT_ENTRY;
                return LocaleResources.resolve(resources2, ((LocaleEntry) (simpleArrayMap2.containsKey(strReplace2) ? simpleArrayMap2.get(strReplace2) : obj3)).secondaryId);
        }
    }

    /**
     * Fixed per instance. Only resolveForLocale reads it.
     */
    public final byte kind;
    public Context context;

    /**
     * Leaves context null, so context must be assigned before any method runs.
     */
    public PushTopicsUpdater(byte kind) {
        this.kind = kind;
    }

    /**
     * Uses kind 0, so resolveForLocale reads secondaryId.
     */
    public PushTopicsUpdater(Context context2) {
        this.kind = 0;
        this.context = context2;
    }

    @Override
    public void onTopicsUpdated(TopicsUpdateResult result) {
        // A non-null result selects the success message. A null one selects the failure message
        // that points to logcat.
        String string = result != null ? "Push-топики обновлены" : "Не удалось обновить push-топики, смотри logcat";
        Context context2 = this.context;
        ToastCompat.makeText(context2, string, 0).show();
    }
}
