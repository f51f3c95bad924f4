/*
 * Works as a multi-role adapter. One untyped target field holds the object the current role needs,
 * and each method casts it to that type and forwards to it. The roles include relative path
 * drawing, launching a pending intent, writing a string list, handler-posted listener and progress
 * callbacks, a singleton SQLite helper for the viewport database, settings toggles, per-locale
 * keyboard layouts, player errors, sheet dismissal and payment results. loadLocale must run for a
 * locale before getKeyCharacter can return anything for it. dispatchEvent and removeListener share
 * the copy-on-write listener list.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.view.KeyEvent;

import com.yandex.music.sdk.player.Player;
import com.yandex.payment.sdk.core.data.BoundSbpToken;
import com.yandex.payment.sdk.core.data.PaymentKitError;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.text.Charsets;

import org.chromium.components.browser_ui.accessibility.yandex.YandexFontSizePrefs;

public final class ViewportWrapper implements PathBuilder, IntentLauncher, StringListWriter, MediaTypeFilter, ResultCallback23, ProgressListener, DismissListener2, ToolbarHost, ToggleListener, ActionHandler {
    /**
     * getInstance sets this lazily with double-checked locking; it is volatile so other threads
     * see the instance only after it is fully built.
     */
    public static volatile ViewportWrapper sInstance;
    public static final Object sLock = new Object();
    public static final ConfigHolder sConfig = new ConfigHolder((byte) 7);

    public static ViewportWrapper sFallbackInstance;

    /**
     * Most methods read this one slot and cast it to the type their role expects, so calling a
     * method on an instance built for another role throws ClassCastException.
     */
    public Object target;

    public ViewportWrapper(Object obj ) {
        this.target = obj;
    }

    /**
     * Builds the listener-list form used by dispatchEvent and removeListener; the copy-on-write
     * list lets both iterate while entries are removed.
     */
    public ViewportWrapper() {
        this.target = new CopyOnWriteArrayList();
    }

    /**
     * Leaves target null; getInstance fills it in before it publishes the instance.
     */
    public ViewportWrapper(int marker) {
    }

    /**
     * Returns the process-wide instance backed by the viewport database helper. The second null
     * check inside the lock stops two threads that both saw null from each building a helper, and
     * the helper keeps the application context rather than the caller's context.
     */
    public static ViewportWrapper getInstance(Context context) {
        if (sInstance == null) {
            synchronized (ViewportWrapper.class) {
                if (sInstance == null) {
                    ViewportWrapper viewportWrapper = new ViewportWrapper(0);
                    // Passes the database file name and schema version 4 to the helper; target is
                    // set before sInstance is assigned, so no thread sees a wrapper without its
                    // helper.
                    viewportWrapper.target = new ContextProvider(context.getApplicationContext(), "_viewport.db", null, 4, new DefaultErrorHandler());
                    Logger8.flush();
                    sInstance = viewportWrapper;
                }
            }
        }
        return sInstance;
    }

    @Override
    public boolean isAccepted(MediaType3 other) {
        // Hands the check to the other type, passing the wrapped type as the thing it must match.
        return other.matches((MediaType3) this.target);
    }

    @Override
    public void moveTo(float f, float f2) {
        ((PathHolder) this.target).path.moveTo(f, f2);
    }

    @Override
    public void launchPendingIntent() {
        // Does nothing while no intent is pending; otherwise it marks the holder as launching
        // before handing it the intent with a null second argument.
        PendingIntentHost holder = (PendingIntentHost) this.target;
        Intent intent = holder.pendingIntent;
        if (intent == null) {
            return;
        }

        holder.setLaunching(true);
        holder.launch(intent, null);
    }

    /**
     * Uses the relative rQuadTo, so both points are offsets from the current pen position; from
     * (10,10), quadTo(5,0,10,0) ends at (20,10).
     */
    @Override
    public void quadTo(float f, float f2, float f3, float f4) {
        ((PathHolder) this.target).path.rQuadTo(f, f2, f3, f4);
    }

    @Override
    public void close() {
        ((PathHolder) this.target).path.close();
    }

    @Override
    public void writeStrings(ObjectOutputStream out) throws IOException {
        // Writes a leading 1 before the count and the strings, so a reader must consume that int
        // first; an empty list writes 1 and then 0.
        out.writeInt(1);
        List<String> strings = (List<String>) this.target;

        out.writeInt(strings.size());
        for (String str : strings) {
            out.writeUTF(str);
        }
    }

    /**
     * Posts one runnable per live entry to that entry's own handler, so each listener gets the
     * type and both counts on its handler's thread rather than the caller's.
     */
    public void dispatchEvent(int type,
                              long byEvent1EventsCount,
                              long byEvent2EventsCount) {

        CopyOnWriteArrayList<ListenerEntry> list = (CopyOnWriteArrayList<ListenerEntry>) this.target;

        for (ListenerEntry entry : list) {
            // The iterator walks a snapshot and can still yield entries that removeListener has
            // since flagged; those are skipped here.
            if (entry.removed) continue;

            Handler handler = entry.handler;
            DispatchRunnable runnable = new DispatchRunnable((byte) 1);
            runnable.entry = entry;
            runnable.type = type;
            runnable.firstCount = byEvent1EventsCount;
            runnable.secondCount = byEvent2EventsCount;

            Logger8.flush();
            handler.post(runnable);
        }
    }

    /**
     * Relative like quadTo: from (10,10), lineTo(3,4) draws to (13,14).
     */
    @Override
    public void lineTo(float f, float f2) {
        ((PathHolder) this.target).path.rLineTo(f, f2);
    }

    /**
     * Deletes every row of viewport_unsupported, synchronized so calls on this instance don't
     * overlap. An IllegalStateException from the delete is swallowed, and the database is closed
     * either way.
     */
    public synchronized void clearUnsupported() {
        ContextProvider provider = (ContextProvider) this.target;
        SQLiteDatabase db = provider.getWritableDatabase();

        try {
            db.delete("viewport_unsupported", null, null);
        } catch (IllegalStateException e) {
            // ignored
        } finally {
            db.close();
        }
    }

    @Override
    public String getTitle() {
        Activity activity = (Activity) this.target;
        return activity.getString(R.string.mc_assistant_settings_title);
    }

    @Override
    public void dispatchAction() {
        CloudStateStore store = (CloudStateStore) this.target;
        store.dispatch(StoreActions.REFRESH);
    }

    @Override
    public int getSummaryResId() {
        return 2132083427;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    /**
     * Logs the toggle. With wrap on, the slider is forced to 10 and locked; with wrap off, the
     * slider is only re-enabled and keeps its value.
     */
    @Override
    public void onTextWrapChanged(boolean enabled) {
        PainterRes.logEvent("settings",
                "textwrap",
                enabled);

        SettingsView view = (SettingsView) this.target;

        if (enabled) {
            SettingsPrefs prefs = view.prefs;

            ((YandexFontSizePrefs) prefs.fontSizePrefs).getClass();

            // Toasts when the stored font scale, rounded to a percent, is not 100. A value of 1.15
            // gives 115 and toasts, 1.004 rounds to 100 and does not, and a missing key reads as
            // 1.0.
            if (Math.round(FontScaleStore.preferences.getFloat("user_font_scale_factor", 1.0f) * 100.0f)
                    != 100) {
                AppToast.makeText(view.getContext(),
                        2132086446,
                        0).show();
            }

            view.slider.setProgress(10);

            view.slider.setEnabled(false);

        } else {
            view.slider.setEnabled(true);
        }
    }

    /**
     * Parses a locale's keyboard layout once and caches it in the listener. The lock is held only
     * for the map check and the final put, so the file is read without blocking lookups.
     */
    public void loadLocale(String locale) {
        ImageSearchListener listener = (ImageSearchListener) this.target;

        boolean exists;

        synchronized (listener.lock) {
            exists = ((LinkedHashMap) listener.cache).containsKey(locale);
        }

        if (exists) {
            return;
        }

        Context context = (Context) listener.context;

        BufferedReader reader = null;

        Integer rawId = null;

        // A locale not listed leaves rawId null, so no file is read, but an empty table is still
        // cached; later lookups for it then return null without reading again.
        switch (locale) {
            case "ar":
                rawId = R.raw.keyboard_layout_ar;
                break;
            case "az":
                rawId = R.raw.keyboard_layout_az;
                break;
            case "be":
                rawId = R.raw.keyboard_layout_be;
                break;
            case "bg":
                rawId = R.raw.keyboard_layout_bg;
                break;
            case "bn":
                rawId = R.raw.keyboard_layout_bn;
                break;
            case "cs":
                rawId = R.raw.keyboard_layout_cs;
                break;
            case "da":
                rawId = R.raw.keyboard_layout_da;
                break;
            case "de":
                rawId = R.raw.keyboard_layout_de;
                break;
            case "el":
                rawId = R.raw.keyboard_layout_el;
                break;
            case "en":
                rawId = R.raw.keyboard_layout_en;
                break;
            case "es":
                rawId = R.raw.keyboard_layout_es;
                break;
            case "et":
                rawId = R.raw.keyboard_layout_et;
                break;
            case "fa":
                rawId = R.raw.keyboard_layout_fa;
                break;
            case "fi":
                rawId = R.raw.keyboard_layout_fi;
                break;
            case "fr":
                rawId = R.raw.keyboard_layout_fr;
                break;
            case "he":
                rawId = R.raw.keyboard_layout_he;
                break;
            case "hr":
                rawId = R.raw.keyboard_layout_hr;
                break;
            case "hu":
                rawId = R.raw.keyboard_layout_hu;
                break;
            case "is":
                rawId = R.raw.keyboard_layout_is;
                break;
            case "it":
                rawId = R.raw.keyboard_layout_it;
                break;
            case "ka":
                rawId = R.raw.keyboard_layout_ka;
                break;
            case "lt":
                rawId = R.raw.keyboard_layout_lt;
                break;
            case "lv":
                rawId = R.raw.keyboard_layout_lv;
                break;
            case "mn":
                rawId = R.raw.keyboard_layout_mn;
                break;
            case "no":
                rawId = R.raw.keyboard_layout_no;
                break;
            case "pl":
                rawId = R.raw.keyboard_layout_pl;
                break;
            case "pt":
                rawId = R.raw.keyboard_layout_pt;
                break;
            case "ru":
                rawId = R.raw.keyboard_layout_ru;
                break;
            case "sk":
                rawId = R.raw.keyboard_layout_sk;
                break;
            case "sv":
                rawId = R.raw.keyboard_layout_sv;
                break;
            case "tr":
                rawId = R.raw.keyboard_layout_tr;
                break;
            case "uk":
                rawId = R.raw.keyboard_layout_uk;
                break;
        }

        if (rawId != null) {
            InputStream rawStream =
                    context.getResources().openRawResource(rawId);

            InputStreamReader streamReader =
                    new InputStreamReader(rawStream, Charsets.UTF_8);

            reader =
                    new BufferedReader(streamReader, 8192);
        }

        LocaleTable table = new LocaleTable();
        table.entries = new LinkedHashMap();
        Logger8.flush();

        table.entries.clear();

        if (reader != null) {

            Collector first = new Collector(0);
            Collector second = new Collector(0);
            Collector third = new Collector(0);
            Collector fourth = new Collector(0);

            // The handler gets each line in order and writes into this table; the same four
            // collectors are shared across all lines.
            LineHandler handler = new LineHandler((byte) 0x12);

            handler.first = first;
            handler.second = second;
            handler.third = third;
            handler.fourth = fourth;
            handler.table = table;

            Logger8.flush();

            try {
                LineSequence lines = (LineSequence) ResourceUtils.readLines(reader);
                for (Iterator iterator = lines.iterator(); iterator.hasNext();) {
                    Object line = iterator.next();
                    handler.invoke(line);
                }
            } catch (Throwable t) {
                // closes the reader, then rethrows the original failure
                try {
                    throw t;
                } finally {
                    ResourceUtils2.closeQuietly(reader, t);
                }
            }

            // Closes the reader after a normal read; an IOException from close is rethrown
            // unchecked through sneakyThrow, because this method declares no checked exceptions.
            try {
                reader.close();
            } catch (IOException e) {
                throw sneakyThrow(e);
            }
        }

        synchronized (listener.lock) {
            ((LinkedHashMap) listener.cache).put(locale, table);
        }
    }

    /**
     * Maps a key press to the layout string for a cached locale. Returns null when Alt or Ctrl is
     * held, when the locale is not loaded, or when the scan code or its base string is missing.
     */
    public String getKeyCharacter(KeyEvent event, String locale) {
        ImageSearchListener listener = (ImageSearchListener) this.target;

        if (event.isAltPressed() || event.isCtrlPressed()) {
            return null;
        }

        LocaleTable table = null;

        synchronized (listener.lock) {
            table = ((LinkedHashMap<String, LocaleTable>) listener.cache).get(locale);
        }

        if (table == null) {
            return null;
        }

        int scanCode = event.getScanCode();

        // Looked up by hardware scan code, so the mapping follows the physical key position.
        KeyChar keyChar = (KeyChar) table.entries.get(scanCode);

        if (keyChar == null) {
            return null;
        }

        String base = keyChar.base;

        if (base == null) {
            return null;
        }

        // Shift and Caps Lock together cancel out to the base string, but only when the key has a
        // caps variant; otherwise the shift branch applies. With base "a", shifted "A" and caps
        // "A", Shift plus Caps gives "a".
        if (event.isShiftPressed() && event.isCapsLockOn() && keyChar.capsLocked != null) {
            return base;
        }

        if (event.isShiftPressed()) {
            String shift = keyChar.shifted;
            return shift != null ? shift : base;
        }

        if (event.isCapsLockOn()) {
            String caps = keyChar.capsLocked;
            return caps != null ? caps : base;
        }

        return base;
    }

    public void notifyUnknownError() {
        MultiTypeHolder3 holder = (MultiTypeHolder3) this.target;

        Player.ErrorType errorType = Player.ErrorType.UNKNOWN;

        // The dispatchers are the list held two levels down, in the holder's delegate's delegate;
        // each one gets the UNKNOWN error type.
        CopyOnWriteArrayList<PlayerEventDispatcher> dispatchers = (CopyOnWriteArrayList<PlayerEventDispatcher>) ((DivViewHelper) holder.delegate).delegate;

        for (PlayerEventDispatcher dispatcher : dispatchers) {
            dispatcher.dispatchError(errorType);
        }
    }

    /**
     * Flags each matching entry as removed before dropping it, so a dispatchEvent still walking an
     * older snapshot skips it. Matching is by identity, and every duplicate is removed.
     */
    public void removeListener(TrackListener listener) {
        CopyOnWriteArrayList<ListenerEntry> listeners = (CopyOnWriteArrayList<ListenerEntry>) this.target;

        for (ListenerEntry entry : listeners) {
            if (entry.listener == listener) {
                entry.removed = true;
                listeners.remove(entry);
            }
        }
    }

    @Override
    public void onDismiss() {
        // Dismisses the current sheet and clears it; a second call finds null and returns, so each
        // sheet is dismissed once.
        SheetHolder holder = (SheetHolder) this.target;
        BottomSheet sheet = (BottomSheet) holder.sheet;

        if (sheet == null) {
            return;
        }

        sheet.dismiss();
        holder.sheet = null;
    }

    @Override
    public void onProgress(long progress) {
        ProgressHolder holder = (ProgressHolder) this.target;

        Handler handler = holder.handler;

        // The value is handed to the holder's handler, so the holder processes it on that
        // handler's thread.
        ProgressRunnable runnable = new ProgressRunnable((byte) 0);
        runnable.holder = holder;
        runnable.progress = progress;

        Logger8.flush();
        handler.post(runnable);
    }

    @Override
    public void onSuccess(Object value) {
        BoundSbpToken token = (BoundSbpToken) value;

        PaymentSession session = (PaymentSession) this.target;

        // Publishes the bound token only while the session is active; results that arrive after
        // that are dropped.
        if (session.state.active) {
            PaymentResult result = new PaymentResult();
            result.token = token;

            Logger8.flush();
            session.publish(result);
        }
    }

    public void setPendingValue(Provider6 value) {
        AtomicReference<Provider6> ref =
                (AtomicReference<Provider6>) this.target;

        // Replaces any earlier value atomically; the next read of the reference sees this one.
        ref.set(value);
    }

    @Override
    public void onError2(Object value) {
        PaymentKitError error = (PaymentKitError) value;

        PaymentSession session = (PaymentSession) this.target;

        // Uses the same active-session gate as onSuccess, wrapping the kit error before publishing
        // it.
        if (session.state.active) {
            PaymentError paymentError = new PaymentError(error);
            session.publish(paymentError);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the checked exception passes through with no throws clause;
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
