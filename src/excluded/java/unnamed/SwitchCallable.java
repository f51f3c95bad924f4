/*
 * Each $id selects one small job, run when invoke is called: building a map, reading prefs or
 * config, creating a state or descriptor, computing a hash, or calling a side-effecting method.
 * The constructor fixes $id, and the caller must assign param before calling invoke, because every
 * case except 13 casts param to one specific type. invoke reads param once, runs the case for $id,
 * and returns its value, or Unit.INSTANCE for cases that only run a method. Throwables from any
 * case go through sneakyThrow unchanged, so callers may see checked exceptions that invoke does
 * not declare.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import okhttp3.OkHttpClient;

import org.chromium.chrome.browser.bookmarks.BookmarkNode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One Function0 per $id. param must be the type its case casts to, or the call fails with
 * ClassCastException.
 */
public final class SwitchCallable implements Function0 {
    /**
     * Cases 0 to 28 have their own branch, and any other byte value falls into the default branch,
     * which casts param to SettingsHost3.
     */
    public final byte $id;
    /**
     * Stays null until assigned. With a null param, most cases throw NullPointerException when
     * they dereference it, while case 13 never reads it.
     */
    public Object param;

    public SwitchCallable(byte id) {
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        // Wraps the whole switch, so a throwable from any case, including a ClassCastException
        // from a wrong param type, reaches the single catch at the end.
        try {
            // Read once here, so each case sees the same value even if the field is reassigned
            // while invoke runs.
            Object param = this.param;
            switch (this.$id) {
                case 0: {
                    // Pairs go through the mapping function and then into a LinkedHashMap, so
                    // insertion order is kept. On a duplicate key the later value wins but keeps
                    // the first position. A null second element becomes the text "null".
                    MappedSequence sequence = SequencesKt.map(
                            CollectionsKt.asSequence(ArraysKt.asIterable((Pair[]) param)),
                            new DispatchingFunction5((byte) 0));
                    Map map = new LinkedHashMap<>();
                    Iterator iterator = sequence.iterator();
                    while (true) {
                        // The sequence's iterator is cast on each pass, so the mapped sequence
                        // must supply a MappedIterator.
                        MappedIterator mappedIterator = (MappedIterator) iterator;
                        if (!mappedIterator.hasNext()) {
                            return map;
                        }
                        Pair pair = (Pair) mappedIterator.next();
                        Object key = pair.getFirst();
                        String value = String.valueOf(pair.getSecond());
                        map.put(key, new TextValue(value));
                    }
                }
                // Returns whatever the provider's get gives for this call. Whether that is shared
                // or new depends on the provider.
                case 1:
                    return (OkHttpClient) ((CacheFileHolder) param).clientProvider.get();
                // Cases 2, 15 and 22 are run only for their side effect and return Unit.INSTANCE.
                case 2:
                    ((RefreshTarget) param).refresh();
                    return Unit.INSTANCE;
                // Builds a new SettingsScreenState on each call from the activity and view model
                // held in the bindings.
                case 3: {
                    ScreenBindings bindings = (ScreenBindings) param;
                    Object companion = SettingsScreenState.Companion;
                    SettingsHost3 activity = bindings.activity;
                    SettingsViewModel viewModel = bindings.viewModel;
                    return new SettingsScreenState(activity, viewModel);
                }
                case 4: {
                    Map values = (Map) ((FlagOverrides) param).store.values.getValue();
                    // Returns a copy, so a caller that changes the result does not touch the
                    // stored values.
                    return new HashMap<>(values);
                }
                case 5: {
                    // Runs every registered callback in iteration order. If one throws, the ones
                    // after it do not run and the throwable leaves invoke through sneakyThrow.
                    CallbackList callbacks = ((CallbackRegistry) param).callbacks;
                    ItemIterator iterator = StringFormat.iterate(callbacks, callbacks);
                    while (iterator.hasNext()) {
                        ((Function0) iterator.next()).invoke();
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    // The config supplies only the defaults here, and the bordered values come
                    // from the shared BorderParser config.
                    InpHistogramConfig config = (InpHistogramConfig) param;
                    // Borders from config are parsed in ascending order and merged with the
                    // defaults. An absent key yields "" to parse.
                    return CallEventMapper.mergeBorders(
                            BorderParser.parse(AppUtils2.getString(BorderParser.CONFIG, "interaction_to_next_paint_borders_ms", ""), SortOrder.ASCENDING),
                            (List) config.defaultBorders.getValue());
                }
                case 7: {
                    // Registration comes before the read, so the observer is added on the first
                    // call even when the stored JSON turns out to be empty.
                    OmniboxConfigLoader loader = (OmniboxConfigLoader) param;
                    // The flag is set before registering, so the observer is added at most once
                    // per loader.
                    if (!loader.registered) {
                        loader.registered = true;
                        ((ObserverRegistry) loader.registryProvider.get()).register(loader.observer);
                    }
                    // Read on every call, so each invoke reflects the string stored at that moment
                    // and nothing is cached.
                    String json = ((JsonPrefs) loader.holder.store).read();
                    HeaderOmniboxConfig headerConfig = null;
                    // Null, empty or malformed JSON all give an empty result instead of an error.
                    if (!TextUtils.isEmpty(json)) {
                        try {
                            JSONObject object = new JSONObject(json);
                            headerConfig = new HeaderOmniboxConfig(object);
                        } catch (JSONException e) {
                            // Malformed JSON leaves the config empty.
                        }
                    }
                    // Wraps the possibly null config, so callers get an empty result rather than
                    // null.
                    return ApplicationUtils.ofNullable(headerConfig);
                }
                case 8: {
                    // Iteration follows HashMap order, so the order of features in the returned
                    // list is not fixed.
                    HashMap map = ((PrefsRoot) ((FeatureFlagSource) param).prefs).getStore().getAll();
                    ArrayList list = new ArrayList<>();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        PassthroughFeature feature;
                        // Only keys with the prefix count. For example, "passthrough.features.foo"
                        // becomes feature "foo". A feature is on when its value contains "enabled"
                        // anywhere. Values must be Strings.
                        if (kotlin.text.b.s((String) entry.getKey(), "passthrough.features.", false)) {
                            String name = StringsKt.f0((String) entry.getKey(), "passthrough.features.");
                            boolean enabled = ((String) entry.getValue()).contains("enabled");
                            feature = new PassthroughFeature(name, enabled);
                        } else {
                            feature = null;
                        }
                        if (feature != null) {
                            list.add(feature);
                        }
                    }
                    return list;
                }
                case 9: {
                    // Keys are cast to String, so a non-String key in the store throws
                    // ClassCastException.
                    Iterable keySet = (Iterable) ((LoginViewModel) param).prefs.getStore().getAll().keySet();
                    ArrayList list = new ArrayList<>();
                    for (Object key : keySet) {
                        if (kotlin.text.b.s((String) key, "morda_update_on_start_", false)) {
                            list.add(key);
                        }
                    }
                    // With no matching keys this returns null, not an empty string.
                    if (!list.isEmpty()) {
                        return CollectionsKt.Z((Iterable) CollectionsKt.u0(list), ",", null, null, new DispatchingFunction5((byte) 3), 30);
                    }
                    return null;
                }
                case 10:
                    // findViewById gives null when no view has that id, and a view of another type
                    // fails the ViewGroup cast.
                    return (ViewGroup) ((ToolbarHost) param).root.findViewById(2131427779);
                case 11: {
                    kotlin.coroutines.a context = ((DataSource) ((BackgroundLoader) param).dispatchers).coroutineContext();
                    ExceptionLogger logger = ExceptionLogger.INSTANCE;
                    // The result is the loader's dispatcher context plus an exception handler
                    // built around ExceptionLogger.INSTANCE, so coroutines started in it report
                    // through that logger.
                    return context.plus(new SwitchingExceptionHandler(logger, (byte) 7));
                }
                case 12: {
                    // Only builds the File path under the app cache dir. Nothing is created on
                    // disk here.
                    File cacheDir = ((Application) ((HistogramRecordsStore) param).context).getCacheDir();
                    return new File(cacheDir, "2ybma_histograms_records");
                }
                case 13:
                    // Ignores param and always answers false.
                    return Boolean.FALSE;
                case 14: {
                    // The result is boxed as a Long.
                    BookmarkNode node = ((BookmarkBridge) ((ClientHolder) param).bookmarkModel).findNode(6);
                    // -1 means the node was not found.
                    return Long.valueOf(node != null ? node.a : -1L);
                }
                case 15:
                    ((PageStateController) param).refreshState();
                    return Unit.INSTANCE;
                case 16: {
                    // A missing key yields null here, which skips parsing and goes straight to the
                    // defaults.
                    String string = ((StartPrefsHolder) param).startPrefs.prefs.getString("metrica_clids", null);
                    Object clids = null;
                    if (string != null) {
                        clids = ClidsParser.parse(string);
                    }
                    // Falls back to defaults when the pref is absent or the parser returns null.
                    return clids == null ? ClidsDefaults.create() : clids;
                }
                case 17: {
                    boolean outdated = ((VersionStatus) param).outdated;
                    // Wraps the flag as an event parameter under the name "is_outdated".
                    return new EventParam("is_outdated", outdated);
                }
                case 18: {
                    KeyedMaps maps = (KeyedMaps) param;
                    // Merges the key sets of both maps, so a key present in either map appears in
                    // the result.
                    return KindFormatter.union(maps.primary.keySet(), (Iterable) maps.secondary.keySet());
                }
                case 19: {
                    // Each call creates a fresh ReaderState with five new empty slots. No state is
                    // shared between calls.
                    Application application = ((ReaderSettings) param).application;
                    ReaderState state = new ReaderState();
                    state.fontSize = new StateSlot();
                    state.lineSpacing = new StateSlot();
                    state.margins = new StateSlot();
                    state.fontFamily = new StateSlot();
                    state.theme = new StateSlot();
                    state.application = application;
                    Logger6.log();
                    return state;
                }
                case 20: {
                    PendingLookup lookup = (PendingLookup) param;
                    // The resolver and key are read at invoke time, so changes to the lookup made
                    // before the call are reflected.
                    return lookup.resolver.resolve(lookup.key);
                }
                case 21:
                    return LogSink.forActivity((FragmentActivity) ((SearchBarController) param).hostActivity);
                case 22:
                    ((PanelController) param).setExpanded(false);
                    return Unit.INSTANCE;
                case 23: {
                    // Builds a polymorphic descriptor with no element descriptors and a builder
                    // owned by this annotation, then ties it to the annotation's base class via
                    // withContext.
                    ClassAnnotation classAnnotation = (ClassAnnotation) param;
                    KeyHandler keyHandler = KeyHandler.keyDown;
                    SerialDescriptor[] descriptors = new SerialDescriptor[0];
                    SwitchingBuilder builder = new SwitchingBuilder((byte) 12);
                    builder.owner = classAnnotation;
                    Logger6.log();
                    return SharedUtils2.withContext(
                            AppUtils.buildDescriptor("kotlinx.serialization.Polymorphic", keyHandler, descriptors, builder),
                            classAnnotation.baseClass);
                }
                case 24: {
                    ThemedSurface surface = (ThemedSurface) param;
                    // The color is resolved against the surface's own context, and the mode is
                    // always PowerSavingMode whatever the palette is.
                    int color = IntentHelper.resolveColor(surface.context, surface.palette.getBackgroundColor());
                    ColorMode mode = ColorMode.PowerSavingMode;
                    return new ThemeHolder(color, mode);
                }
                case 25: {
                    // With a null document and null extras every part counts as 0, so the hash is
                    // (0*31+0)*31+0 = 0.
                    ValueKey valueKey = (ValueKey) param;
                    Document document = valueKey.key;
                    Map attributes;
                    int hashCode;
                    if (document != null && (attributes = document.attributes) != null) {
                        hashCode = attributes.hashCode();
                    } else {
                        hashCode = 0;
                    }
                    // Combines the parts with multiplier 31, and a null part counts as 0. For
                    // example, hashes 2, 3 and 5 give (2*31+3)*31+5 = 2020.
                    int result = hashCode * 31;
                    String name;
                    int nameHashCode;
                    if (document != null && (name = document.name) != null) {
                        nameHashCode = name.hashCode();
                    } else {
                        nameHashCode = 0;
                    }
                    result = (result + nameHashCode) * 31;
                    Extras extras = valueKey.extras;
                    return result + (extras != null ? extras.hashCode() : 0);
                }
                case 26:
                    // The drawable is loaded through the dialog's activity, so its theme decides
                    // how the resource resolves.
                    return IntentHelper.loadDrawable((Activity) ((DialogCoordinator) param).activity, 2131233259);
                case 27: {
                    // Both fields are cast on use, so a value of another type throws
                    // ClassCastException here.
                    WidgetDataController widgetDataController = (WidgetDataController) param;
                    Context context = (Context) widgetDataController.context;
                    String packageName = (String) widgetDataController.packageName;
                    return new PackageEntry(context, packageName);
                }
                case 28:
                    // The comparison is boxed to a Boolean, which is true only when a last-seen
                    // uid is stored.
                    return ((SharedUtils2) param).getLastSeenYandexUid() != null;
                default: {
                    // Parses the raw resource as JSON. Only IllegalArgumentException is turned
                    // into a fallback, and other failures pass through the outer catch.
                    SettingsHost3 host = (SettingsHost3) param;
                    try {
                        // If reading or decoding throws, the reader is closed quietly with that
                        // error attached and the error is rethrown. On success it is closed
                        // normally.
                        InputStream stream = host.getResources().openRawResource(2132017318);
                        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8), 8192);
                        RawConfig rawConfig;
                        // The inner catch closes the reader and rethrows, so an
                        // IllegalArgumentException from decode still reaches the fallback below
                        // with the reader already closed.
                        try {
                            JsonFormat json = JsonFormat.DEFAULT;
                            String text = ResourceUtils.readText(reader);
                            RawConfig.Companion.serializer();
                            rawConfig = (RawConfig) json.decode(text, RawConfigSerializer.INSTANCE);
                        } catch (Throwable e) {
                            ResourceUtils2.closeQuietly(reader, e);
                            throw e;
                        }
                        // Reached only after a successful decode, so the reader is closed exactly
                        // once on either path.
                        reader.close();
                        return rawConfig.entries;
                    } catch (IllegalArgumentException e) {
                        AudioLogger.logParseError();
                        Object companion = SourceFlags.Companion;
                        EmptyEntries empty = EmptyEntries.INSTANCE;
                        // The fallback shares EmptyEntries.INSTANCE for both lists and is built
                        // after the parse error has been logged.
                        SourceFlags sourceFlags = new SourceFlags();
                        sourceFlags.included = empty;
                        sourceFlags.excluded = empty;
                        Logger6.log();
                        return sourceFlags;
                    }
                }
            }
        } catch (Throwable t) {
            // Checked exceptions from any case pass through unwrapped.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // is. The RuntimeException return type lets callers write "throw sneakyThrow(t)" so the
        // compiler treats that path as ending.
        throw (T) thrown;
    }
}
