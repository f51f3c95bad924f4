package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.provider.Settings;
import android.util.Log;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import androidx.appcompat.app.AppCompatDelegate;
import java.io.IOException;
import java.util.Locale;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Helpers that the renaming put under one name: Kotlin results as the compiled coroutines hold them
 * (a value, or a failure that wraps a throwable), packed int pairs, text checks, the input method
 * checks and XML reading steps.
 */
public final class ResultUtils {
    private static final String TAG = "ResultUtils";

    private ResultUtils() {
    }

    // Results, for Kotlin code: kotlin's own throwOnFailure and createFailure are internal to it (Java
    // calls them on kotlin.ResultKt). A failure is rethrown where the coroutine resumes with it.
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The failure result that wraps the throwable. */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** The value of a result, or null for a failure. */
    public static Object getOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? null : result;
    }

    /**
     * Runs the block in the context; the coroutine marker when it suspends. For Kotlin code that
     * passes the continuation itself, which kotlinx's suspending withContext doesn't take there.
     */
    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    public static void logError(Throwable error) {
        Log.e(TAG, "error", error);
    }

    public static void reportFailure(Throwable error) {
        Log.e(TAG, "failure", error);
    }

    // Two ints in one long: the first in the high half, the second in the low half.
    public static long pack(int first, int second) {
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }

    public static long packRange(int start, int end) {
        return pack(start, end);
    }

    // Text.
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean hasText(CharSequence text) {
        return text != null && text.toString().trim().length() > 0;
    }

    /** A value that is set: neither null nor blank. */
    public static boolean isValid(String value) {
        return !isBlank(value);
    }

    public static String currentLanguage(Application context) {
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    /** The language that the user chose for this app, null when it follows the system. */
    public static String getSavedLanguageTag(Context context) {
        return AppCompatDelegate.getApplicationLocales().isEmpty() ? null : AppCompatDelegate.getApplicationLocales().toLanguageTags();
    }

    public static ActivityManager activityManager(Context context) {
        return (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }

    // The input method checks: whether this app's keyboard is enabled, and whether it is the current one.
    public static Object checkEnabled(Context context, InputMethodManager manager) {
        for (InputMethodInfo info : manager.getEnabledInputMethodList()) {
            if (context.getPackageName().equals(info.getPackageName())) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    public static Object checkSelected(Context context, InputMethodManager manager) {
        String current = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        return current != null && current.startsWith(context.getPackageName() + "/");
    }

    // XML reading steps.
    /** The text of the current element; the parser ends on its end tag. */
    public static String readText(XmlPullParser parser) throws IOException, XmlPullParserException {
        String text = "";
        if (parser.next() == XmlPullParser.TEXT) {
            text = parser.getText();
            parser.nextTag();
        }
        return text;
    }

    /** Skips the current element with everything inside it. */
    public static void skip(XmlPullParser parser) throws IOException, XmlPullParserException {
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            throw new IllegalStateException();
        }
        int depth = 1;
        while (depth != 0) {
            switch (parser.next()) {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
                default:
                    break;
            }
        }
    }
}
