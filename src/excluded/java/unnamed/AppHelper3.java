/*
 * Bundles many small callbacks and helpers that share two untyped slots, first and second, and a
 * kind byte fixed at construction. Each constructor fills the slots for one role, for example
 * shared preferences plus a push handler, or a concurrent map of per-track DRM pairs. Callback
 * methods cast the slots back to the types they expect and forward the work, often by wrapping it
 * in an action and posting it to a handler. onSuccess(Object) is the only method that branches on
 * kind. Static helpers hex-decode text, test whitespace, and build a logcat export: they write a
 * form-data header part, then append the original log behind it.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.SpannableString;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.google.common.collect.ImmutableList;
import com.yandex.browser.YandexBrowserMainActivity;
import com.yandex.div.core.view2.Div2View;
import com.yandex.music.sdk.authorizer.AuthorizerEventListener;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

import ru.yandex.aon.library.common.data.network.models.FeedbackResponse;
import ru.yandex.aon.library.search.domain.models.feedback.Feedback;
import ru.yandex.video.m3.data.DrmType;
import ru.yandex.video.m3.player.tracks.TrackType;

public final class AppHelper3 implements AuthResultListener, ValueCallback, Presenter, ResultCallback23, ActionDispatcher, MessageHandler, InputValidator {
    /**
     * Set once per instance; onSuccess(Object) switches on it, with 9 and 13 handled specially and
     * every other value taking the media-list path.
     */
    public final byte kind;

    /**
     * Each method casts these to the types it needs, so calling a method on a helper built for
     * another role fails with ClassCastException.
     */
    public Object first;
    public Object second;

    public AppHelper3(byte kind) {
        this.kind = kind;
    }

    public AppHelper3(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public AppHelper3(Application obj) {
        super();
        kind = 29;
        this.first = obj;
    }

    /**
     * The map starts sized for one entry per TrackType, with load factor 1.0 and concurrency level
     * 2, so it holds every track type without resizing. getTrackInfo and getDrmType read the pairs
     * stored in it.
     */
    public AppHelper3(ListenerRegistry5 instance) {
        super();
        kind = 18;
        this.first = instance;
        second = new ConcurrentHashMap(TrackType.values().length, 1.0F, 2);
    }

    public AppHelper3(Context context, InternalPushNotificationHandler internalPushNotificationHandler) {
        super();
        kind = 10;
        // Mode 0 is the private mode, and getLastShownPushes reads topic lists from this
        // preferences file.
        this.first = context.getSharedPreferences("PushContentIdPreferences", 0);
        second = internalPushNotificationHandler;
    }

    public AppHelper3(DivValueController controller, DivValueBinding binding, Div2View div2View) {
        super();
        kind = 3;
        first = controller;
        second = binding;
    }

    public AppHelper3(YandexBrowserMainActivity activity) {
        super();
        kind = 12;
        first = activity;
        InitMode mode = InitMode.NONE;
        MultiAction action = new MultiAction((byte) 6);
        action.target = this;
        Logger6.trace();
        second = LazyFactory.create(mode, action);
    }

    @Override
    public void onSuccess() {
        // No work is done on the caller's side: the auth controller is wrapped in an action and
        // posted to the manager's handler, so it is reached only when that handler runs the
        // action.
        ActionHandler handler = ((UserAuthManager) first).handler;
        AuthController authController = (AuthController) second;

        MultiAction action = new MultiAction((byte) 23);
        action.target = authController;
        Logger6.trace();
        handler.post(action);
    }

    /**
     * Appends src to the end of dst rather than replacing it, through a 256-byte buffer.
     * exportLogcat relies on the append so the original log lands after the header part it wrote
     * first.
     */
    public static void copyFile(File src, File dst) throws IOException {
        BufferedInputStream in = null;
        BufferedOutputStream out = null;

        try {
            byte[] buf = new byte[256];

            in = new BufferedInputStream(new FileInputStream(src));
            out = new BufferedOutputStream(new FileOutputStream(dst, true));

            int len;
            // read returns -1 at end of stream and may fill less than the buffer, so only len
            // bytes are written each time.
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
        } finally {
            // Runs even when a read or write throws, so both streams are closed on the failure
            // path too.
            if( in != null ) in.close();
            if( out != null ) out.close();
        }
    }

    /**
     * Whether the provided {@code char} should be treated as whitespace for the purpose of ignoring
     * any such remaining character in the input stream.
     */
    public static boolean isWhitespace(char codePoint) {
        return (
            codePoint == '\n' ||
                codePoint == '\r' ||
                codePoint == '\t' ||
                codePoint == ' '
        );
    }

    public static boolean isAllowedCode(String str) {
        // Null and empty strings are rejected before matching. Upper-casing with Locale.ROOT keeps
        // the result independent of the device locale; for example, 'i' becomes 'I' even under a
        // Turkish locale.
        return str != null && str.length() != 0 && CodeMatcher.matches(str.toUpperCase(Locale.ROOT), CodeMatcher.CODES);
    }

    /**
     * Truncates the file, then writes one form-data part heading (boundary header, disposition
     * line, type line, blank line) followed by every buffered line. exportLogcat appends the
     * original log after this.
     */
    public static void writeLogcatFile(File file, List<String> bufferContent, String header) throws IOException {
        BufferedWriter w = null;

        try {
            w = new BufferedWriter(new FileWriter(file, false));

            // The explicit '\r' plus newLine ends the boundary line with CR and the platform
            // separator, which gives CRLF where that separator is \n, as on Android.
            w.write(header); w.write('\r');
            w.newLine();

            w.write("Content-Disposition: form-data; name=\"logcat\"; filename=\"logcat\"");
            w.newLine();

            w.write("Content-Type: text/plain");
            w.newLine();

            // This empty line ends the part headers, which multipart form data requires before the
            // body starts.
            w.newLine();

            for (String line : bufferContent) {
                w.write(line);
                w.newLine();
            }
        } finally {
            if (w != null) w.close();
        }
    }

    @Override
    public void dispatch(ActionRunner actionRunner) {
        // Bundles the binding and the runner into a BindingUpdate and posts it to the controller's
        // handler instead of applying it on the calling thread.
        BaseDivController controller = (DivValueController) first;
        DivValueBinding binding = (DivValueBinding) second;

        BindingUpdate update = new BindingUpdate();
        update.binding = binding;
        update.runner = actionRunner;
        Logger6.trace();
        controller.handler.post(update);
    }

    @Override
    public void onError(Exception exception) {
        FeedbackRepository repository = (FeedbackRepository) second;

        // The unsent feedback is stored under the key feedback_backup, so it survives the failed
        // send.
        repository.saveBackup("feedback_backup", (Feedback) first);
        for (FeedbackListener listener : (Set<FeedbackListener>) repository.listeners) {
            listener.getClass();
        }
    }

    @Override
    public void onAuthError(final AuthorizerEventListener.ErrorType errorType) {
        ActionHandler handler = ((UserAuthManager) first).handler;
        AuthController authController = (AuthController) second;

        // The error type is captured in the posted action, so the auth controller receives it when
        // the manager's handler runs the action.
        SwitchLambdaFunction action = new SwitchLambdaFunction((byte) 7);
        action.first = authController;
        action.second = errorType;
        Logger6.trace();
        handler.post(action);
    }

    @Override
    public void handleMessage(InputMessage message) {
        InputSession session = (InputSession) first;
        TextInputController controller = (TextInputController) second;

        // The controller always sees the message first. Only type 12 messages then drive the
        // session: codes 0 and 1 do nothing, 257 clears, 258 stops, and any other code, such as
        // 300, performs CUSTOM.
        controller.handleMessage(message);
        if (message.type == 12) {
            switch (message.code) {
                case 0:
                case 1:
                    break;
                case 257:
                    session.perform(InputAction.CLEAR);
                    break;
                case 258:
                    session.perform(InputAction.STOP);
                    break;
                default:
                    session.perform(InputAction.CUSTOM);
                    break;
            }
        }
    }

    public AppCompatRadioButton createRadioButton(int resourceId, int id) {
        // Inflates with the context of the view in first and the radio group in second as parent
        // for layout params only, because attachToRoot is false. The caller must add the button to
        // the group itself. resourceId is a string resource used as the label.
        AppCompatRadioButton appCompatRadioButton = (AppCompatRadioButton) LayoutInflater.from(((View) first).getContext()).inflate(R.layout.layout_webview_popup_menu_related_app_item, (RadioGroup) second, false);
        appCompatRadioButton.setId(id);
        appCompatRadioButton.setText(resourceId);
        return appCompatRadioButton;
    }

    @Override
    public void onValue(Object obj) {
        long longValue;
        Long l = (Long) obj;
        // A null Long becomes 0, so the controller always receives a number.
        if (l != null) {
            longValue = l.longValue();
        } else {
            longValue = 0;
        }
        ((DivValueController) first).setValue(longValue, false, true);
    }

    // Decodes hex digits through the lookup table, skipping whitespace and writing in 36-byte chunks.
    public void decodeHex(String str, ByteArrayOutputStream output) {
        try {
            byte[] table = (byte[]) second;
            byte[] buffer = new byte[36];
            int length = str.length();
            // Trailing whitespace is trimmed first, so the loop ends at the last digit instead of
            // skipping whitespace at the end of the string.
            while (length > 0 && isWhitespace(str.charAt(length - 1))) {
                length--;
            }
            int pos = 0;
            int count = 0;
            while (pos < length) {
                // Whitespace is skipped before each digit, and also between the two digits of a
                // pair, so "4 A" decodes like "4A".
                while (pos < length && isWhitespace(str.charAt(pos))) {
                    pos++;
                }
                int next = pos + 1;
                byte high = table[str.charAt(pos)];
                while (next < length && isWhitespace(str.charAt(next))) {
                    next++;
                }
                pos = next + 1;
                byte low = table[str.charAt(next)];
                // A negative table entry rejects the pair, and OR-ing both values is negative if
                // either one is, so a single test covers both. Decoding then stops: full 36-byte
                // chunks already written stay in output, and the partly filled buffer is dropped.
                if ((high | low) < 0) {
                    Logger3.fail("invalid characters encountered in Hex string");
                    return;
                }
                // Two values h and l combine as h<<4|l; for example, 4 and 10 give 74.
                buffer[count] = (byte) (high << 4 | low);
                count++;
                // Each full 36-byte chunk is flushed and the buffer reused; any shorter remainder
                // is written after the loop.
                if (count == 36) {
                    output.write(buffer);
                    count = 0;
                }
            }
            if (count > 0) {
                output.write(buffer, 0, count);
            }
        } catch (IOException e) {
            // ByteArrayOutputStream.write(byte[]) is declared through OutputStream to throw
            // IOException. sneakyThrow rethrows it unchecked, so the method needs no throws
            // clause.
            throw sneakyThrow(e);
        }
    }

    @Override
    public boolean isValid(String inputLine) {
        // Empty input is rejected before either checker runs. The word must then pass the checker
        // in first and be found by the lookup in second, in that order, with evaluation stopping
        // at the first failure.
        return inputLine.length() > 0 && ((WordChecker) first).isValid(inputLine) && ((WordLookup) second).find(inputLine) != null;
    }

    public Object loadAsync(final String str, ContinuationImpl continuationBase) {
        DispatcherHolder holder = DispatcherHolder.INSTANCE;

        // Starts an ActionCoroutine built from this helper and str on the IO dispatcher, and
        // returns whatever runWith gives back for the supplied continuation.
        return CoroutineLauncher2.runWith(
            IoDispatcher.dispatcher,
            new ActionCoroutine(this, str, null, (byte) 24),
            continuationBase
        );
    }

    public SelectionRanges getOrCreateState(NodeData key) {
        LinkedHashMap linkedHashMap = (LinkedHashMap) second;
        // State is created lazily per key: on the first request both ends are set from 1.0F and
        // the object is stored, so later calls with the same key return that same object.
        SelectionRanges state = (SelectionRanges) linkedHashMap.get(key);
        if (state == null) {
            state = new SelectionRanges();
            state.start = androidx.compose.runtime.a.a(1.0F);
            state.end = androidx.compose.runtime.a.a(1.0F);
            Logger6.trace();
            linkedHashMap.put(key, state);
        }
        return state;
    }

    public DrmSecurity getTrackInfo(TrackType trackType) {
        // The map holds, per track type, a pair of DRM type and security. This method returns the
        // pair's second half, or null when the track type has no entry.
        Object obj = ((Pair) ((ConcurrentHashMap) second).get(trackType));
        if (obj != null) {
            obj = ((Pair<DrmType, DrmSecurity>) obj).getSecond();
        } else {
            obj = null;
        }
        return (DrmSecurity) obj;
    }

    public DrmType getDrmType(TrackType trackType) {
        Object obj = ((Pair) ((ConcurrentHashMap) second).get(trackType));
        if (obj != null) {
            // Reads the first half of the same pair that getTrackInfo uses.
            obj = ((Pair<DrmType, DrmSecurity>) obj).getFirst();
        } else {
            obj = null;
        }
        return (DrmType) obj;
    }

    public List<String> getLastShownPushes(String str) {
        // The key is the topic appended to LAST_SHOWN_PUSHES_BY_TOPIC_; for example, topic news
        // reads LAST_SHOWN_PUSHES_BY_TOPIC_news. A missing key passes a null string to decode.
        // When decode yields null, a new empty ArrayList is returned, so callers never get null.
        List<String> list = StringListCodec.decode(((SharedPreferences) this.first).getString("LAST_SHOWN_PUSHES_BY_TOPIC_" + str, null), StringListCodec.ADAPTER);
        if (list != null) {
            return list;
        }
        return new ArrayList();
    }

    public String describeMode() {
        // Modes 0, 1 and 2 get readable labels. Any other value, including a negative one, reads
        // as stub.
        switch (((OverlayState) this.first).mode) {
            case 0:
                return "inactive omni";
            case 1:
                return "sentry";
            case 2:
                return "tab list";
            default:
                return "stub";
        }
    }

    public IntSetting getCachedValue(SettingKey settingKey) {
        SimpleArrayMap cache = (ArrayMap) this.second;
        // Checks the ArrayMap cache first. On a miss it reads the value under the setting's name
        // and parses it as a decimal int; for example, "42" gives IntSetting(42). Integer.parseInt
        // throws NumberFormatException for non-numeric text, which propagates and leaves nothing
        // cached.
        IntSetting setting = (IntSetting) cache.get(settingKey);
        if (setting == null) {
            InfoCollector infoCollector = (InfoCollector) this.first;
            String name = settingKey.name;
            String value = (String) infoCollector.values.get(name);
            if (value != null) {
                int parsed = Integer.parseInt(value);
                setting = new IntSetting(parsed);
            } else {
                setting = null;
            }
            // A missing value is stored as null. Because get also returns null for that entry,
            // such keys are looked up again on the next call.
            cache.put(settingKey, setting);
        }
        return setting;
    }

    @Override
    public void onFailure(Throwable throwable) {
        ResultFuture future = (ResultFuture) first;
        RequestParams params = (RequestParams) second;
        
        // Completes the future with an error response carrying code -1, the current
        // elapsedRealtime and the request params. The failure is logged only after the future is
        // completed.
        future.complete(
            new ResponseData(
                -1,
                SystemClock.elapsedRealtime(),
                params,
                new ErrorInfo("no error message provided", -1, Bundle.EMPTY),
                null,
                4));
        MediaLog.warn("MediaSessionImpl", "Failed fetching recent media item at boot time: " + throwable.getMessage(), throwable);
    }

    @Override
    public void onSuccess(Object obj) {
        // kind 9 handles a feedback send result, kind 13 Base64-encodes a string for a callback,
        // and every other kind treats obj as a media item list result.
        switch (kind) {
            case 9: {
                // The status must equal "ok" exactly. Any other status, including null, saves the
                // feedback under feedback_backup.
                boolean ok = "ok".equals(((FeedbackResponse) obj).status);
                FeedbackRepository repository = (FeedbackRepository) second;

                if (ok) {
                    for (FeedbackListener listener : (Set<FeedbackListener>) repository.listeners) {
                        FeedbackSendTask feedbackSendTask = listener.task;
                    }
                } else {
                    repository.saveBackup("feedback_backup", (Feedback) first);
                    new ProcessingException();
                    for (FeedbackListener listener : (Set<FeedbackListener>) repository.listeners) {
                        listener.getClass();
                    }
                }
                return;
            }
            case 13: {
                // Flag 2 is Base64.NO_WRAP, so the encoded UTF-8 bytes carry no line breaks; for
                // example, "hi" gives "aGk=".
                String base64 = Base64.encodeToString(((String) obj).getBytes(Charsets.UTF_8), 2);
                ((Function1) first).invoke(base64);
                return;
            }
            default: {
                ItemListResult result = (ItemListResult) obj;
                RequestParams params = (RequestParams) second;
                ResultFuture future = (ResultFuture) first;

                ImmutableList<MediaSourceItem> list = result.items;
                // An empty list completes with code -2, which keeps it apart from the -1 that
                // onFailure uses.
                if (list.isEmpty()) {
                    future.complete(
                        new ResponseData(
                            -2,
                            SystemClock.elapsedRealtime(),
                            params,
                            new ErrorInfo("no error message provided", -2, Bundle.EMPTY),
                            null,
                            4
                        )
                    );
                } else {
                    // startIndex is clamped into the list bounds: with 3 items, 5 picks index 2
                    // and -1 picks 0. Only that one item is returned.
                    MediaSourceItem mediaSourceItem = list.get(Math.max(0, Math.min(result.startIndex, list.size() - 1)));
                    future.complete(ResponseData.ofItems(ImmutableList.of(mediaSourceItem), params));
                }
            }
        }
    }

    public void registerHandler(Class cls, TypeHandler handler) {
        HashMap hashMap = (HashMap) first;
        // Registering again for the same class replaces the earlier handler, as HashMap.put does.
        hashMap.put(cls, handler);
    }

    public void showMenu(
        List<PopupItem> popupItems,
        Function1<PopupItem, Unit> clickListener
    ) {
        View view = (Button) first;
        // An empty list reports and returns early, leaving any popup already open as it is.
        if (popupItems.isEmpty()) {
            AudioLogger.report();
            return;
        }
        // The previous popup is dismissed and the slot cleared before the new one is built, so at
        // most one popup from this helper is open at a time.
        AnchoredPopup previous = (AnchoredPopup) second;
        if (previous != null) {
            previous.dismiss();
        }
        second = null;
        Context context = view.getContext();
        AnchoredPopup popup = new AnchoredPopup(context, view, 0, R.attr.popupMenuStyle, 0);
        for (PopupItem item : popupItems) {
            // Each item's title string is combined with the generic_25dp dimension, and the item
            // is added under its own id as menu id.
            SpannableString spannableString = ChromeUtils.buildTypefaceSpan(
                context.getString(item.titleRes),
                ContinuationChecks.resolve(context, R.dimen.generic_25dp)
            );
            Menu menu = popup.getMenu();
            int id = item.id;

            ((PopupMenuModel) menu).addItem(0, id, 0, spannableString);
        }

        ListenerAdapter clickAdapter = new ListenerAdapter((byte) 13);
        clickAdapter.target = clickListener;
        Logger6.trace();

        popup.setOnMenuItemClickListener(clickAdapter);
        // Stored before show, so the next call can dismiss this popup. The dismiss adapter holds
        // this helper, not the popup.
        second = popup;

        ListenerAdapter dismissAdapter = new ListenerAdapter((byte) 14);
        dismissAdapter.target = this;
        Logger6.trace();

        popup.setOnDismissListener(dismissAdapter);
        popup.show();
    }

    @Override
    public void onError2(Object obj) {
        // The value is cast before the callback in second is invoked, so a value of any other type
        // fails with ClassCastException here.
        PollingException pollingError = (PollingException) obj;
        ((Function1) second).invoke(pollingError);
    }

    // Writes the buffered lines as a multipart part followed by the original log; returns the new path or "".
    public String exportLogcat() {
        File originalLogcat = (File) first;
        List<String> bufferedLines = (List<String>) second;

        // With no buffered lines nothing is exported, and an empty string is returned.
        if (!bufferedLines.isEmpty()) {
            File exportedFile = null;
            BufferedReader r = null;

            try {
                String firstLineLogcat;
                try {
                    // The original log's first line becomes the multipart boundary header. The
                    // reader is closed on both the failure and the success path.
                    r = new BufferedReader(new FileReader(originalLogcat));
                    firstLineLogcat = r.readLine();
                } catch (Throwable t) {
                    if (r != null) {
                        r.close();
                    }
                    throw t;
                }
                r.close();

                // An empty original file has no first line, so no export is made.
                if (firstLineLogcat == null) {
                    return "";
                }

                File parent = originalLogcat.getParentFile();

                // The export goes next to the original, with .logcat appended to its name; for
                // example, /data/log.txt becomes /data/log.txt.logcat. An older export at that
                // path is deleted first.
                File dst = new File(parent, originalLogcat.getName() + ".logcat");
                if (dst.exists()) {
                    if (dst.delete()) dst = new File(parent, originalLogcat.getName() + ".logcat");
                }
                // Recorded before any writing, so the catch block can delete a partly written
                // file.
                exportedFile = dst;

                writeLogcatFile(dst, bufferedLines, firstLineLogcat);

                // Must follow writeLogcatFile: the header part is written with truncation, and the
                // original log is then appended behind it.
                copyFile(originalLogcat, dst);

                return exportedFile.getPath();
            } catch (IOException e) {
                // On an I/O failure the partial export is removed, and the method falls through to
                // return an empty string.
                if (exportedFile != null) {
                    exportedFile.delete();
                }
            }
        }

        return "";
    }

    /**
     * The cast to T is erased at runtime, so the checked exception is thrown unchanged, without
     * wrapping. The RuntimeException return type only lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
