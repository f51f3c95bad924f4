/*
 * One class implements many small interfaces: theme color derivations, reversed indexing over
 * TabList, JSON encoding and decoding, id and value accessors, and empty listener and logging
 * hooks. Instances differ only in the byte kind fixed at construction. Only deserialize and
 * serialize read it; every other method behaves the same for every instance. The static block
 * builds one shared instance per listed kind, plus an ObjectCodec and a FallbackHandler.
 * createJsonConverter builds Moshi-backed converters and keeps the adapter-free Moshi in a weak
 * cache. Many color methods shift each RGB channel by a fixed amount through ColorMath.rgb and
 * then apply an alpha factor through ColorMath.withAlpha.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

import com.squareup.moshi.Moshi;
import com.squareup.wire.WireJsonAdapterFactory;
import com.yandex.iot.tuya.activation.js.data.SetupIotDeviceData;
import com.yandex.music.sdk.api.media.data.playable.RadioStreamPlayable;
import com.yandex.music.sdk.api.media.data.playable.TrackPlayable;
import com.yandex.music.sdk.api.media.data.playable.VideoClipPlayable;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlinx.serialization.KSerializer;

import org.chromium.content_public.browser.WebContents;

public final class ValueCodec implements TypeArg, ThemeColors, EventLogger, BytesAdapter, PlaybackStatusProvider, TokenSettings, PlayableVisitor, ItemIdProvider, ObservableSource, ErrorLogger, WebContentsAttachable, TagBindable, RolloutFactory, ReversedListAccess, ColorPalette, CardBehavior, StateReader {
    public static boolean ready;
    public static boolean initialized;
    public static final ValueCodec KIND_0;
    public static final ValueCodec KIND_1;
    public static final ValueCodec KIND_2;
    public static final ValueCodec KIND_3;
    public static final ValueCodec KIND_4;
    public static final ValueCodec KIND_5;
    public static final ValueCodec KIND_6;
    public static final ValueCodec KIND_8;
    public static final ValueCodec KIND_9;
    public static final ValueCodec KIND_10;
    public static final ValueCodec KIND_11;
    public static final ValueCodec KIND_12;
    public static final ValueCodec KIND_13;
    public static final ObjectCodec OBJECT_CODEC;
    public static final ValueCodec KIND_15;
    public static final FallbackHandler FALLBACK_HANDLER;
    /**
     * Selects the serializer branch in deserialize and serialize. The boolean constructor sets 18,
     * which takes the default branch in both.
     */
    public final byte kind;

    static {
        KIND_0 = new ValueCodec((byte) 0);
        KIND_1 = new ValueCodec((byte) 1);
        KIND_2 = new ValueCodec((byte) 2);
        KIND_3 = new ValueCodec((byte) 3);
        KIND_4 = new ValueCodec((byte) 4);
        KIND_5 = new ValueCodec((byte) 5);
        KIND_6 = new ValueCodec((byte) 6);
        KIND_8 = new ValueCodec((byte) 8);
        KIND_9 = new ValueCodec((byte) 9);
        KIND_10 = new ValueCodec((byte) 10);
        KIND_11 = new ValueCodec((byte) 11);
        KIND_12 = new ValueCodec((byte) 12);
        KIND_13 = new ValueCodec((byte) 13);
        OBJECT_CODEC = new ObjectCodec();
        KIND_15 = new ValueCodec((byte) 15);
        FALLBACK_HANDLER = new FallbackHandler();
    }

    public ValueCodec(byte kind) {
        this.kind = kind;
    }

    /**
     * The marker argument is not read; every instance built through this constructor gets kind 18.
     */
    public ValueCodec(boolean marker) {
        this.kind = (byte) 18;
    }

    /**
     * Bit 0 of flags replaces the supplied adapters with an empty map, so the shared cached Moshi
     * is used; other bits have no effect. For example, flags 1 with a non-empty map and flags 0
     * with an empty map both take the cached path. With bit 0 clear, adapters must be non-null
     * because isEmpty is called on it.
     */
    public static JsonConverter createJsonConverter(int flags, Map adapters) {
        Map adapterMap = (flags & 1) != 0 ? EmptyMapHolder.EMPTY : adapters;
        JsonConverter converter = new JsonConverter();
        Moshi moshi;
        if (adapterMap.isEmpty()) {
            // Without custom adapters a single Moshi instance is shared through a weak cache.
            synchronized (JsonConverter.LOCK) {
                // The WeakReference lets the shared instance be collected when no converter holds
                // it. A cleared reference reads as null, and a fresh Moshi is built and stored
                // under the same lock.
                moshi = (Moshi) JsonConverter.cachedMoshi.get();
                if (moshi == null) {
                    Moshi.Builder builder = new Moshi.Builder();
                    builder.add(new WireJsonAdapterFactory(null, true, false, 5, null));
                    builder.add(new com.yandex.quark.platform.utils.json.PlatformJsonAdapters());
                    moshi = builder.build();
                    JsonConverter.cachedMoshi = new WeakReference<>(moshi);
                }
            }
        } else {
            // A non-empty adapter map gets its own uncached Moshi, so every such call builds a new
            // instance.
            WireJsonAdapterFactory factory = new WireJsonAdapterFactory(adapterMap, true, false, 4, null);
            Moshi.Builder builder = new Moshi.Builder();
            builder.add(factory);
            builder.add(new com.yandex.quark.platform.utils.json.PlatformJsonAdapters());
            moshi = builder.build();
        }
        converter.moshi = moshi;
        Logger6.track();
        return converter;
    }

    /**
     * The event, attach, bind, clear, log, release and listener hooks from here to setObserver
     * have empty bodies, so calls on any instance change nothing.
     */
    @Override
    public void logEvent(String str, String str2) {
    }

    @Override
    public void attach(WebContents webContents) {
    }

    @Override
    public void bindTo(TagDispatcher tagDispatcher) {
    }

    @Override
    public void clear() {
    }

    @Override
    public void log(String str) {
    }

    @Override
    public void logError(String str) {
    }

    @Override
    public void release() {
    }

    @Override
    public void setListener(StateListener listener) {
    }

    @Override
    public void setObserver(StateObserver observer) {
    }

    /**
     * isActive, isVisible, isEnabled and isSelected all return false for every instance.
     */
    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public Object visitRadioStream(RadioStreamPlayable radioStreamPlayable) {
        return null;
    }

    @Override
    public Object visitTrack(TrackPlayable trackPlayable) {
        // Only tracks produce a value; radio streams and video clips both visit to null.
        return trackPlayable.E3();
    }

    @Override
    public Object visitVideoClip(VideoClipPlayable videoClipPlayable) {
        return null;
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isSelected() {
        return false;
    }

    @Override
    public Object getIdOf(IdentifiedEntity entity) {
        return entity.getId();
    }

    /**
     * Converts a position counted from the front into one counted from the back. With 5 items,
     * index 1 gives 3 and index 4 gives 0. A key that is not in the list returns -1. An
     * out-of-range index goes to IndexChecks.fail, and 0 is returned if that call returns.
     */
    @Override
    public int indexOfItem(TabList list, TabScope tabScope) {
        // The scope's key id is cast to UUID, so any other id type throws ClassCastException.
        int index = list.indexOf((UUID) tabScope.key.id);
        if (index == -1) {
            return -1;
        }
        ArrayList items = list.items;
        if (index >= 0 && index < items.size()) {
            return items.size() - 1 - index;
        }
        IndexChecks.fail();
        return 0;
    }

    @Override
    public Object wrapBytes(byte[] bytes) {
        // ByteBuffer.wrap shares the array, so later writes to bytes show through the buffer.
        // getType reports ByteBuffer to match.
        return ByteBuffer.wrap(bytes);
    }

    @Override
    public Drawable getDrawable(DrawableHolder holder) {
        // ensureLoaded must run first, so the drawable field is read only after loading.
        holder.ensureLoaded();
        return holder.drawable;
    }

    @Override
    public String getRefreshKey() {
        return "refresh_access_token";
    }

    /**
     * Subtracts 100 from each channel and applies factor 0.4; red 180 becomes 80. Channels below
     * 100 reach ColorMath.rgb as negative values. dimmedSurface, dimmedTint and dimmedColor
     * compute exactly the same.
     */
    @Override
    public int dimmedOutline(int color) {
        return ColorMath.withAlpha(ColorMath.rgb(Color.red(color) - 100, Color.green(color) - 100, Color.blue(color) - 100), 0.4F);
    }

    @Override
    public int identityAlt(int color) {
        return color;
    }

    @Override
    public int mutedDim(int color) {
        // The same 100-per-channel darkening as dimmedOutline, but with factor 0.2; mutedTint is
        // identical.
        return ColorMath.withAlpha(ColorMath.rgb(Color.red(color) - 100, Color.green(color) - 100, Color.blue(color) - 100), 0.2F);
    }

    @Override
    public int slightDim(int color) {
        // Darkens each channel by 15 with no alpha step afterward; (200, 200, 200) becomes (185,
        // 185, 185).
        return ColorMath.rgb(Color.red(color) - 15, Color.green(color) - 15, Color.blue(color) - 15);
    }

    @Override
    public int pickColor(int whenTrue, int whenFalse, boolean condition) {
        // Picks whenTrue when the condition holds and whenFalse otherwise, then applies factor 0.6
        // to the chosen color.
        return ColorMath.withAlpha(!condition ? whenFalse : whenTrue, 0.6F);
    }

    @Override
    public int tintColor(int color, float amount) {
        // Darkens each channel by 20, then passes amount as the withAlpha factor; tintColorAlt
        // computes the same.
        return ColorMath.withAlpha(ColorMath.rgb(Color.red(color) - 20, Color.green(color) - 20, Color.blue(color) - 20), amount);
    }

    @Override
    public void onFlagChanged(int position, boolean enabled) {
    }

    @Override
    public Object getNull() {
        return null;
    }

    @Override
    public Object getIdValue(IdentifiableItem item) {
        return item.getId();
    }

    @Override
    public Object getValue(AlbumContentId albumContentId) {
        return albumContentId.contentId;
    }

    @Override
    public Class getType() {
        return ByteBuffer.class;
    }

    /**
     * The inverse of indexOfItem: with 5 items, index 0 reads stored position 4 and index 4 reads
     * position 0. An out-of-range index goes to IndexChecks.fail and falls back to position 0.
     */
    @Override
    public TabScope indexedItem(TabList list, int index) {
        ArrayList items = list.items;
        int reversed;
        if (index >= 0 && index < items.size()) {
            reversed = items.size() - 1 - index;
        } else {
            IndexChecks.fail();
            reversed = 0;
        }
        return list.get(reversed);
    }

    /**
     * Accepts indexes up to and including size, unlike indexedItem, and returns size minus index.
     * With 5 items, index 0 gives 5 and index 5 gives 0.
     */
    @Override
    public int reverseIndex(TabList list, int index) {
        ArrayList items = list.items;
        if (index >= 0 && index <= items.size()) {
            return items.size() - index;
        }
        IndexChecks.fail();
        return 0;
    }

    @Override
    public int softenColor(int color) {
        // Keeps the RGB channels and applies factor 0.05.
        return ColorMath.withAlpha(color, 0.05F);
    }

    @Override
    public Object getDefault() {
        return null;
    }

    /**
     * Returns a fixed color with factor 0.1, whatever the theme.
     */
    @Override
    public int shadowOverlay() {
        return ColorMath.withAlpha(-16777216, 0.1F);
    }

    @Override
    public int mixColor(int baseColor, int overlayColor) {
        // Applies factor 0.08 to the overlay, then mixes it with the base at ratio 0.5.
        // blendColor, blendColorAlt, blendOverlay and mixColorAlt return the same result.
        return ColorMixer.mix(0.5F, baseColor, ColorMath.withAlpha(overlayColor, 0.08F));
    }

    @Override
    public Object getState(UiState state) {
        return state.value;
    }

    @Override
    public Object getEmptyValue() {
        return null;
    }

    @Override
    public Object getPayload(PayloadItem item) {
        return item.payload;
    }

    @Override
    public Object getResult(ResultHolder holder) {
        // Calls resolve on the source each time; nothing is cached here.
        return holder.source.resolve();
    }

    @Override
    public String getRefreshTokenName() {
        return "ig_refresh_token";
    }

    @Override
    public void onBind(ViewBinder binder) {
    }

    /**
     * An active state keeps defaultColor; an inactive one switches to targetColor.
     */
    @Override
    public int selectColor(int defaultColor, int targetColor, boolean isActive) {
        if (isActive) {
            return defaultColor;
        }
        return targetColor;
    }

    /**
     * Returns false at once if this instance is already in CrashReporter.reporters. Otherwise it
     * runs ModelRunner.predict on one row of 30 zero features together with the library name, and
     * returns true unless the prediction is "none". Every Throwable on the way is passed to
     * CrashReporter.report, and the result is then false.
     */
    public boolean isNativeAvailable(String nativeLibraryName) {
        Set set = CrashReporter.reporters;
        if (set.contains(this)) {
            return false;
        }
        boolean contains;
        Throwable error;
        try {
            contains = set.contains(this);
        } catch (Throwable th) {
            error = th;
            CrashReporter.report(this, error);
            return false;
        }
        String prediction = null;
        if (!contains) {
            try {
                // The feature row is all zeros, so the library name is the only input that varies
                // between calls.
                float[] features = new float[30];
                for (int index = 0; index < 30; index++) {
                    features[index] = 0.0F;
                }
                String[] predictions = ModelRunner.predict(1, new float[][]{features}, new String[]{nativeLibraryName});
                // A null result array and a null first entry both count as "none". An empty array
                // throws at index 0, and that is reported and gives false.
                if (predictions != null) {
                    prediction = predictions[0];
                    if (prediction == null) {
                        prediction = "none";
                    }
                } else {
                    prediction = "none";
                }
            } catch (Throwable th) {
                // Reporting is wrapped in its own try, and a failure while reporting is reported
                // once more, still giving false.
                try {
                    CrashReporter.report(this, th);
                    return false;
                } catch (Throwable th2) {
                    error = th2;
                    CrashReporter.report(this, error);
                    return false;
                }
            }
        }
        try {
            return !"none".equals(prediction);
        } catch (Throwable th) {
            error = th;
        }
        CrashReporter.report(this, error);
        return false;
    }

    @Override
    public int identity(int color) {
        return color;
    }

    @Override
    public int tintColorAlt(int color, float amount) {
        return ColorMath.withAlpha(ColorMath.rgb(Color.red(color) - 20, Color.green(color) - 20, Color.blue(color) - 20), amount);
    }

    /**
     * Walks the items in stored order, unlike the reversed lookups above.
     */
    @Override
    public Iterator iterator(TabList list) {
        return list.items.iterator();
    }

    /**
     * The cursor starts at position size, one past the last index, and holds the live items list
     * itself.
     */
    @Override
    public Iterator iteratorFrom(TabList list) {
        ArrayList items = list.items;
        ListCursor cursor = new ListCursor((byte) 1);
        cursor.list = items;
        cursor.position = items.size();
        Logger6.track();
        return cursor;
    }

    /**
     * Darkens each channel by 40, the deepest of the subtractive tints, then applies the caller's
     * factor.
     */
    @Override
    public int deepTintColor(int color, float amount) {
        return ColorMath.withAlpha(ColorMath.rgb(Color.red(color) - 40, Color.green(color) - 40, Color.blue(color) - 40), amount);
    }

    @Override
    public int blendColor(int baseColor, int overlayColor) {
        return ColorMixer.mix(0.5F, baseColor, ColorMath.withAlpha(overlayColor, 0.08F));
    }

    @Override
    public int dimmedSurface(int color) {
        return ColorMath.withAlpha(ColorMath.rgb(Color.red(color) - 100, Color.green(color) - 100, Color.blue(color) - 100), 0.4F);
    }

    /**
     * Applies factor 0.5 to -1, the same base value that contrastColor returns for dark colors.
     */
    @Override
    public int highlightColor() {
        return ColorMath.withAlpha(-1, 0.5F);
    }

    @Override
    public int dimmedTint(int color) {
        return ColorMath.withAlpha(ColorMath.rgb(Color.red(color) - 100, Color.green(color) - 100, Color.blue(color) - 100), 0.4F);
    }

    @Override
    public int textPrimaryColor() {
        return Color.rgb(30, 30, 30);
    }

    @Override
    public int blendColorAlt(int baseColor, int overlayColor) {
        return ColorMixer.mix(0.5F, baseColor, ColorMath.withAlpha(overlayColor, 0.08F));
    }

    @Override
    public int blendOverlay(int baseColor, int overlayColor) {
        return ColorMixer.mix(0.5F, baseColor, ColorMath.withAlpha(overlayColor, 0.08F));
    }

    /**
     * The 100-per-channel darkening with factor 0.1; faintOverlay is identical.
     */
    @Override
    public int subtleDim(int color) {
        return ColorMath.withAlpha(ColorMath.rgb(Color.red(color) - 100, Color.green(color) - 100, Color.blue(color) - 100), 0.1F);
    }

    /**
     * Adds 50 to each channel with no alpha step. Channels above 205 reach ColorMath.rgb above
     * 255; 230 becomes 280.
     */
    @Override
    public int brightenColor(int color) {
        return ColorMath.rgb(Color.red(color) + 50, Color.green(color) + 50, Color.blue(color) + 50);
    }

    @Override
    public int dimmedColor(int color) {
        return ColorMath.withAlpha(ColorMath.rgb(Color.red(color) - 100, Color.green(color) - 100, Color.blue(color) - 100), 0.4F);
    }

    /**
     * Keeps the RGB channels and applies factor 0.8.
     */
    @Override
    public int fadeColor(int color) {
        return ColorMath.withAlpha(color, 0.8F);
    }

    @Override
    public int faintOverlay(int color) {
        return ColorMath.withAlpha(ColorMath.rgb(Color.red(color) - 100, Color.green(color) - 100, Color.blue(color) - 100), 0.1F);
    }

    /**
     * The same +50 shift as brightenColor, followed by the caller's factor.
     */
    @Override
    public int brightTintColor(int color, float amount) {
        return ColorMath.withAlpha(ColorMath.rgb(Color.red(color) + 50, Color.green(color) + 50, Color.blue(color) + 50), amount);
    }

    @Override
    public int contrastColor(int baseColor) {
        // White on dark colors, black on light ones.
        if (!LuminanceCheck.isLight(baseColor)) {
            return -1;
        }
        return -16777216;
    }

    @Override
    public int mutedTint(int color) {
        return ColorMath.withAlpha(ColorMath.rgb(Color.red(color) - 100, Color.green(color) - 100, Color.blue(color) - 100), 0.2F);
    }

    @Override
    public int mixColorAlt(int baseColor, int overlayColor) {
        return ColorMixer.mix(0.5F, baseColor, ColorMath.withAlpha(overlayColor, 0.08F));
    }

    @Override
    public int passThrough(int color) {
        return color;
    }

    /**
     * Factor 0.08 on the unchanged color; accentTint is identical, and tintColorAccent uses 0.1.
     */
    @Override
    public int lightOverlay(int color) {
        return ColorMath.withAlpha(color, 0.08F);
    }

    @Override
    public int accentTint(int color) {
        return ColorMath.withAlpha(color, 0.08F);
    }

    @Override
    public int tintColorAccent(int color) {
        return ColorMath.withAlpha(color, 0.1F);
    }

    /**
     * The icon, with its tint and filter, is set before the text; textColor may be null.
     */
    @Override
    public void drawLabel(LabelTarget target, int position, int icon, int tint, String text, Integer textColor, ColorFilter filter) {
        target.setIcon(icon, tint, filter);
        target.setText(textColor, text);
    }

    @Override
    public Object deserialize(JsonValue value) {
        // Kind 1 decodes a ConfigPayload; every other kind, including 18, decodes
        // SetupIotDeviceData. json.getClass() throws if the shared format is null. The
        // Companion.serializer() result is discarded, and the shared serializer INSTANCE does the
        // decoding.
        switch (this.kind) {
            case 1: {
                JsonFormatBase json = JsonDefaults.json;
                json.getClass();
                ConfigPayload.Companion.serializer();
                return json.decode(ConfigPayloadSerializer.INSTANCE, value);
            }
            default: {
                JsonFormatBase json = JsonDefaults.json;
                json.getClass();
                SetupIotDeviceData.Companion.serializer();
                return json.decode(SetupDeviceDataSerializer.INSTANCE, value);
            }
        }
    }

    @Override
    public Object toText(ValueNode fragment) {
        // Text nodes give their text, session ids their value, and count providers their count as
        // a decimal string such as "3". The checks run in this order, so a node that matches more
        // than one takes the first match. Any other node goes to ErrorReporter3.unexpected, and
        // null is returned if that call returns.
        if (fragment instanceof TextNode) {
            return ((TextNode) fragment).text;
        }
        if (fragment instanceof SessionId) {
            return ((SessionId) fragment).value;
        }
        if (fragment instanceof CountProvider) {
            return String.valueOf(((CountProvider) fragment).count());
        }
        ErrorReporter3.unexpected();
        return null;
    }

    @Override
    public JsonValue serialize(Object obj) {
        // Kind 9 encodes with the TabPayload serializer. Kind 6 and every other kind use
        // ActionTypes.SERIALIZER, so their output is the same.
        switch (this.kind) {
            case 6: {
                JsonFormat json = JsonDefaults.json;
                json.getClass();
                return JsonTreeWriter.encode(json, obj, ActionTypes.SERIALIZER);
            }
            case 9: {
                JsonFormat json = JsonDefaults.json;
                json.getClass();
                return JsonTreeWriter.encode(json, obj, (KSerializer) TabPayload.Companion.serializer());
            }
            default: {
                JsonFormat json = JsonDefaults.json;
                json.getClass();
                return JsonTreeWriter.encode(json, obj, ActionTypes.SERIALIZER);
            }
        }
    }
}
