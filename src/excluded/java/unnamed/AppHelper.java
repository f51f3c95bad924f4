/*
 * One class implements many single-method interfaces. Shared instances differ only by the byte
 * kind, which serialize, deserialize and toString switch on; the other interface methods ignore it
 * and return fixed values or delegate. Static helpers build a router bundle, open encrypted
 * preferences under a keystore master key, log rejected rules and create a bounded event buffer.
 * The file helpers log failed deletes instead of throwing, while replaceFile throws when the
 * rename fails.
 */
package unnamed;

import J.N;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Log;

import com.yandex.iot.common.settings.SettingsPage;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;

import ru.yandex.music.data.audio.CompositeTrackId;

public final class AppHelper implements IconSource, PlaybackStatusProvider, ValueExtractor, RetryPolicy, TypeArg, LayoutProvider, SettingsSink, ThemeSource, SerializerSource, DescriptionSource, ResultCallback4 {

    public static final AppHelper DEFAULT_KIND = new AppHelper((byte) 0);

    /**
     * Chooses behaviour in serialize (2 picks a serializer looked up for SerializedType), toString
     * (5 prints FileSystem.SYSTEM) and deserialize (9 and 12 pick dedicated serializers). Any
     * other value takes the default branch of each switch.
     */
    public final byte kind;

    public static final AppHelper KIND_ONE = new AppHelper((byte) 1);
    public static final AppHelper KIND_SIX = new AppHelper((byte) 6);
    public static final AppHelper KIND_SEVEN = new AppHelper((byte) 7);
    public static final AppHelper KIND_TWO = new AppHelper((byte) 2);
    public static final AppHelper KIND_THREE = new AppHelper((byte) 3);
    public static final AppHelper KIND_FOUR = new AppHelper((byte) 4);
    public static final AppHelper KIND_FIVE = new AppHelper((byte) 5);
    public static final AppHelper KIND_NINE = new AppHelper((byte) 9);
    public static final AppHelper KIND_TEN = new AppHelper((byte) 10);
    public static final AppHelper KIND_ELEVEN = new AppHelper((byte) 11);
    public static final AppHelper KIND_THIRTEEN = new AppHelper((byte) 13);
    public static final AppHelper KIND_TWELVE = new AppHelper((byte) 12);
    public static final AppHelper KIND_FIFTEEN = new AppHelper((byte) 15);

    public static final EmptyHolder7 sharedStore = new EmptyHolder7();
    public static boolean debugEnabled;

    public AppHelper(byte b) {
        super();
        this.kind = b;
    }

    /**
     * Kind 28 matches no case in the shown switches, so such instances always take the default
     * branches.
     */
    public AppHelper(CreationToken token) {
        this.kind = 28;
    }

    /**
     * Creates a {@link RouterBundle} for the given host and config.
     */
    public static RouterBundle createRouter(
            RouterHost pageHost,
            RouterConfig config
    ) {
        DispatcherDefaults defaultDispatcher = DispatcherDefaults.INSTANCE;
        IoDispatcher io = IoDispatcher.INSTANCE;
        EncoderPlugin firstPlugin = new EncoderPlugin((byte) 27);
        // pluginLoop chains the default JSON serializer with plugin 27. nilLoop below extends it
        // with plugin 28 and becomes the encoder of the returned callback holder.
        Encoder2 pluginLoop = Coroutines.combine(
                AbstractJsonSerializer.DEFAULT, firstPlugin
        );
        EncoderPlugin secondPlugin = new EncoderPlugin((byte) 28);

        final StateRegistry container = new StateRegistry();

        // The config action is registered under PluginHolder.key before configure is read, so it
        // is in place when the state box is built.
        PluginKey key = PluginHolder.key;
        MultiActionLambda configAction = new MultiActionLambda((byte) 22);
        configAction.target = config;
        Logger6.mark();
        container.register(key, configAction);

        DispatchingLambda hostAction = new DispatchingLambda((byte) 1);
        hostAction.target = pageHost;
        Logger6.mark();
        // The previous configure function is passed into the wrapper together with the host action
        // instead of being dropped.
        Function1 configure = container.configure;
        container.configure = new DispatchFunction4(configure, hostAction, (byte) 7);

        // configure must be read only after the wrapping above; reading it earlier would run the
        // old function without the host action. It runs once on a fresh StateBox, and the result
        // seeds the ValueHolder that the request context and the collector service share.
        final Function1 dispatchLoop = container.configure;
        Object companion = ValueHolder.COMPANION;
        StateBox box = new StateBox();
        dispatchLoop.invoke(box);
        final ValueHolder stateFlow = new ValueHolder(box);
        final RequestContext reqCtx = new RequestContext(stateFlow, container, true);

        ((CollectorState) reqCtx.services.get(ServiceKeys.COLLECTOR)).attach(
                new DispatchingFunction13((byte) 21, stateFlow)
        );

        Encoder2 nilLoop = Coroutines.combine(
                pluginLoop, secondPlugin
        );

        final MultiCallbackHolder pageAPI = new MultiCallbackHolder((byte) 4, false);
        pageAPI.encoder = nilLoop;
        Logger6.mark();

        // The bundle pairs the request context with the IO dispatcher and the callback holder
        // whose encoder is nilLoop.
        RouterBundle bundle = new RouterBundle();
        bundle.requestContext = reqCtx;
        bundle.dispatcher = io;
        bundle.callbacks = pageAPI;
        Logger6.mark();
        return bundle;
    }

    /**
     * Открыть зашифрованные настройки.
     */
    public static EncryptedPrefs openEncryptedPrefs(Context context, String name) {
        context.getApplicationContext();
        // The spec asks for a 256-bit GCM key with no padding under the fixed master-key alias,
        // and the key is usable only while the device is unlocked.
        KeyGenParameterSpec mkSpec = new KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3)
                .setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).setUnlockedDeviceRequired(true)
                .build();

        // Получить master-ключ по алиасу
        if ("_androidx_security_master_key_".equals(KeyAliasReader.aliasOf(mkSpec))) {
            // The keystore alias read from the spec travels through a KeyHolder and is passed to
            // EncryptedPrefs.create with the preference file name.
            String keystoreAlias = KeyValueReader.read(mkSpec);

            KeyHolder mkHolder = new KeyHolder((byte) 1);
            mkHolder.alias = keystoreAlias;
            Logger6.mark();

            return EncryptedPrefs.create(context, name, mkHolder.alias);
        }
        ParcelReadFailure.reportMismatch(KeyAliasReader.aliasOf(mkSpec),
                "KeyGenParamSpec's key alias does not match provided alias (_androidx_security_master_key_ vs ");
        return null;
    }

    /**
     * Записать в лог отклоненное правило.
     */
    public static void logRejectedRule(String rule, String description) {
        // The payload has two entries, rule and reason, and is reported on the main logger under
        // one fixed event name.
        final HashMap payload = MapUtils.hashMapOf(
                new Pair<>("rule", rule),
                new Pair<>("reason", description)
        );

        LoggerFactory.get("main").report("tablo moving rule rejected", payload);
    }

    public static EventBuffer createEventBuffer() {
        // Capacity comes from the max_events config value and defaults to 100. The same number
        // sizes the initial ArrayDeque. The listener list is a CopyOnWriteArrayList, whose
        // iteration is not disturbed when listeners are added at the same time.
        int cap = AppUtils2.getInt(
                ConfigKeys.DEFAULT,
                "max_events",
                100
        );

        EventBuffer log = new EventBuffer();
        log.capacity = cap;
        log.lock = new Object();
        log.queue = new kotlin.collections.ArrayDeque(cap);
        log.listeners = new CopyOnWriteArrayList<>();
        Logger6.mark();

        return log;
    }

    /**
     * Each icon method returns one fixed resource id.
     */
    @Override
    public int iconEdit() {
        return 2131233320;
    }
    @Override
    public int iconPause() {
        return 2131233324;
    }
    @Override
    public int iconVolume() {
        return 2131233332;
    }
    @Override
    public int iconShare() {
        return 2131233327;
    }
    @Override
    public int iconRemove() {
        return 2131233335;
    }
    @Override
    public int iconSearch() {
        return 2131233329;
    }
    @Override
    public int iconDefault() {
        return 2131233316;
    }

    @Override
    public int maxRetries() {
        return 10;
    }

    /**
     * Ignores its items and options and always reports success.
     */
    @Override
    public Object process(ArrayList items, ProcessOptions options) {
        return new ProcessResult(true);
    }

    /**
     * The delay grows by 500 ms per attempt and is capped at 5000 ms. Attempt 0 gives 0, attempt 3
     * gives 1500, and attempt 10 or later gives 5000, which matches maxRetries of 10.
     */
    @Override
    public int retryDelayMs(int attempt) {
        return Math.min(attempt * 500, 5000);
    }

    /**
     * Each known playable type maps to its clip id. EmptyPlayable yields the string "null",
     * because String.valueOf gets a null reference. Any other type is reported as unexpected and
     * returns null.
     */
    @Override
    public Object extractValue(BaseSettingsProvider provider) {
        if (provider instanceof ClipPlayable1) {
            return ((ClipPlayable1) provider).clip.id;
        }
        if (provider instanceof VideoClipPlayable3) {
            return ((VideoClipPlayable3) provider).clip.id;
        }
        if (provider instanceof EmptyPlayable) {
            return String.valueOf((Object) null);
        }
        if (provider instanceof ClipPlayable2) {
            return ((ClipPlayable2) provider).clip.id;
        }
        ErrorReporter3.reportUnexpected();
        return null;
    }

    @Override
    public int themeRes() {
        return 2131624609;
    }

    @Override
    public String identity(String name, String value) {
        return value;
    }

    @Override
    public Object readValue(TypeQuery query) {
        return query.source.value;
    }

    // File tasks

    public void deleteFile(File file) {
        if (!file.delete()) {
            if (file.exists()) {
                Logger3.error(TextUtils2.prefixed(file, "failed to delete "));
            }
        }
    }

    @Override
    public Object describe(PlaybackQuery query) {
        if (query instanceof NullQuery) {
            throw null;
        }
        if (query instanceof IdQuery) {
            return String.valueOf(((IdQuery) query).id);
        }
        ErrorReporter3.reportUnexpected();
        return null;
    }

    @Override
    public void setAdHideBlocking(boolean isEnabled) {
        // The flag is stored in the settings group first and then passed to N.VZ along with the
        // constant 8.
        PainterRes.putBoolean("settings", "adhide blocking", isEnabled);
        N.VZ(8, isEnabled);
    }

    @Override
    public Object readTrackValue(ContentQuery query) {
        return query.source.value;
    }

    @Override
    public Object sourceKey(ExtendedListener req) {
        if (req instanceof TrackSourceListener) {
            return ((CompositeTrackId) ((TrackSourceListener) req).item.id).trackId;
        }
        if (req instanceof FallbackListener) {
            return "relay_fallback";
        }
        ErrorReporter3.reportUnexpected();
        return null;
    }

    /**
     * Works depth-first, so each subdirectory is emptied before the delete attempt on it. The
     * first failed delete is logged and stops the loop, leaving later siblings in place. Only the
     * contents are deleted, never the directory itself. A null from listFiles is logged as a path
     * that is not a readable directory.
     */
    public void deleteRecursively(File directory) {
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteRecursively(file);
                }
                if (!file.delete()) {
                    Logger3.error(TextUtils2.prefixed(file, "failed to delete "));
                    break;
                }
            }
            return;
        }
        Logger3.error(TextUtils2.prefixed(directory, "not a readable directory: "));
    }

    /**
     * dest is deleted first because File.renameTo may fail on some platforms when the target
     * exists; a failed delete is only logged and the rename is still tried. A failed rename
     * becomes an IOException, which is rethrown unchecked.
     */
    public void replaceFile(File source, File dest) {
        try {
            deleteFile(dest);
            if (!source.renameTo(dest)) {
                throw new IOException("failed to rename " + source + " to " + dest);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends one event on the main logger that carries the action name.
     */
    public void logDmAction(DmAction action) {
        DmTag tag = DmConstants.TAG;
        Logger dm = Logger.create(LoggerFactory.get("main"), "dm action");
        dm.put("action", action.name);
        dm.send();
    }

    /**
     * Kind 2 looks up a serializer for SerializedType in the JSON format's module on every call;
     * every other kind encodes with the fixed ActionTypes serializer.
     */
    @Override
    public JsonValue serialize(Object payload) {
        switch (kind) {
            case 2: {
                AbstractJsonSerializer format = JsonHolder.JSON;
                return SerializerHelper.encode(format, payload, (KSerializer) JobFactory.serializer(format.module, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SerializedType.class)));
            }
            default: {
                Encoder2 format = JsonHolder.JSON;
                format.getClass();
                return SerializerHelper.encode(format, payload, ActionTypes.SERIALIZER);
            }
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 5:
                return "FileSystem.SYSTEM";
            default:
                return super.toString();
        }
    }

    /**
     * Kind 9 decodes a SettingsPage and kind 12 a WebViewActivityComponent; every other kind
     * decodes with JsFileSerializers.INSTANCE.
     */
    @Override
    public Object deserialize(JsonValue json) {
        switch (kind) {
            case 9: {
                AbstractJsonSerializer format = JsonHolder.JSON;
                // getClass() dereferences the shared format, so a null format fails here with
                // NullPointerException before decoding starts.
                format.getClass();
                return format.decode((KSerializer) SettingsPage.Companion.serializer(), json);
            }
            case 12: {
                AbstractJsonSerializer format = JsonHolder.JSON;
                format.getClass();
                return format.decode((KSerializer) WebViewActivityComponent.Companion.serializer(), json);
            }
            default: {
                AbstractJsonSerializer format = JsonHolder.JSON;
                format.getClass();
                JsFile.Companion.serializer();
                return format.decode(JsFileSerializers.INSTANCE, json);
            }
        }
    }

    /**
     * An IOException from the write becomes a false result instead of an exception. The cause is
     * logged only when the ByteBufferEncoder tag is loggable at debug level.
     */
    @Override
    public boolean writeByteBuffer(Object value, File file, EncodeOptions options) {
        ByteBuffer data = (ByteBuffer) value;
        try {
            ByteBufferFiles.write(data, file);
            return true;
        } catch (IOException e) {
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            return false;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
