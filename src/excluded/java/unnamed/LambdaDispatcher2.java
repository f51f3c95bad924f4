/*
 * Bundles many small one-argument functions into one Function1, and the byte kind picks the branch
 * that invoke runs on its argument. Each instance stays on one branch for its whole life. A branch
 * casts the argument to the type it expects. It then either acts on the argument and returns
 * Unit.INSTANCE, or returns a value built from it, such as a list, an event, a string or a set.
 * Any throwable a branch raises leaves invoke unchanged.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.Modifier;

import com.yandex.alice.quark.notes.scheduler.AlarmBroadcastReceiver;
import com.yandex.browser.speech.alice.BroAliceActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LambdaDispatcher2 implements Function1 {


    /**
     * Selects the switch branch in invoke; values 0 to 28 have their own case, and every other
     * byte value, negatives included, goes to the default branch.
     */
    public final byte kind;

    public LambdaDispatcher2(byte kind) {
        this.kind = kind;
    }

    /**
     * The no-argument form always selects kind 25, the branch that sets the source of a
     * TurboAppRequest.
     */
    public LambdaDispatcher2() {
        kind = 25;
        // Makes sure ProcessTextActionHandler is initialized.
        ProcessTextActionHandlerCompanion companion = ProcessTextActionHandler.companion;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            switch (kind) {
                case 0: {
                    BroadcastReceiver receiver = (BroadcastReceiver) object;
                    int i = AlarmBroadcastReceiver.classInitTrigger;
                    // Returns the receiver's goAsync result, so the work can go on after the
                    // receiver's callback returns; whoever gets this result has to finish it.
                    return receiver.goAsync();
                }
                case 1: {
                    Function0 function = (Function0) object;
                    Handler handler = (Handler) HandlerProvider.mainHandler.getValue();
                    // Wraps the function in a kind 0 HandlerTask for the main-thread handler, so
                    // the function runs later and invoke returns before it runs.
                    HandlerTask task = new HandlerTask((byte) 0);
                    task.block = function;
                    // Called after the task's block is set and before the task goes to the
                    // handler's thread, the same order used before other objects here are handed
                    // on.
                    SafePublication.fence();
                    handler.post(task);
                    return Unit.INSTANCE;
                }
                case 2: {
                    return ((ValueWrapper) object).value;
                }
                case 3: {
                    // Reads every liked album, newest timestamp first, as id and timestamp pairs;
                    // if no row matches, the list is empty.
                    DbStatement statement = ((DbConnection) object).prepare("SELECT original_id, timestamp FROM album WHERE liked = 1 ORDER BY timestamp DESC");
                    ArrayList list;
                    try {
                        list = new ArrayList<>();
                        while (statement.step()) {
                            String originalId = statement.getText(0);
                            String timestamp = statement.getText(1);
                            LikedAlbumEntry entry = new LikedAlbumEntry();
                            entry.originalId = originalId;
                            entry.timestamp = timestamp;
                            SafePublication.fence();
                            list.add(entry);
                        }
                    } finally {
                        // Closing in finally frees the statement even when step or getText throws
                        // partway through the rows.
                        statement.close();
                    }
                    return list;
                }
                case 4: {
                    ((EventSource) (Emitter) object).emit(1);
                    return Unit.INSTANCE;
                }
                case 5: {
                    ((EventSource) (Emitter) object).emit(1);
                    return Unit.INSTANCE;
                }
                case 6: {
                    ActionSignalHandler.dispatch((ActionSignal) object, 0);
                    return Unit.INSTANCE;
                }
                case 7: {
                    TurboAppRequest builder = (TurboAppRequest) object;
                    return Unit.INSTANCE;
                }
                case 8: {
                    return (Modifier) object;
                }
                case 9: {
                    return ((TextView) ((View) object).findViewById(2131427626)).getText();
                }
                case 10: {
                    ((CommandBuilder) object).active = false;
                    return Unit.INSTANCE;
                }
                case 11: {
                    // Kinds 11 to 14 build the same diagnostics map, adding msg only when the
                    // error has a message, and differ only in the event class and its name.
                    String s = ((ErrorInfo) object).message();
                    DiagnosticsMap map = new DiagnosticsMap();
                    if (s != null) {
                        map.put("msg", s);
                    }
                    return new CoreErrorEvent("Core.GenericAliceError", map.build(), true);
                }
                case 12: {
                    String s = ((ErrorInfo) object).message();
                    DiagnosticsMap map = new DiagnosticsMap();
                    if (s != null) {
                        map.put("msg", s);
                    }
                    return new CoreFailureEvent("Core.SubmitVoiceInputFailed", map.build(), true);
                }
                case 13: {
                    String s = ((ErrorInfo) object).message();
                    DiagnosticsMap map = new DiagnosticsMap();
                    if (s != null) {
                        map.put("msg", s);
                    }
                   return new CoreErrorEvent("Core.ExecuteActionFailed", map.build(), true);
                }
                case 14: {
                    String s = ((ErrorInfo) object).message();
                    DiagnosticsMap map = new DiagnosticsMap();
                    if (s != null) {
                        map.put("msg", s);
                    }
                    return new CoreErrorEvent("Core.SendTextRequestFailed", map.build(), true);
                }
                case 15: {
                    Activity activity = (Activity) object;
                    // Gives null rather than throwing when the activity is not a SettingsHost3.
                    return activity instanceof SettingsHost3 ? (SettingsHost3) activity : null;
                }
                case 16: {
                    SettingsHost3 settingsHost = (SettingsHost3) object;
                    return settingsHost instanceof SnapPositioner || settingsHost instanceof BroAliceActivity;
                }
                case 17: {
                    ((AliceSession) object).show();
                    return Unit.INSTANCE;
                }
                case 18: {
                    AliceSession session = (AliceSession) object;
                    return Unit.INSTANCE;
                }
                case 19: {
                    ((AliceSession) object).hide();
                    return Unit.INSTANCE;
                }
                case 20: {
                    ((AliceSession) object).reset();
                    return Unit.INSTANCE;
                }
                case 21: {
                    ReaderController2 reader = (ReaderController2) ((AliceSession) object).owner.state.reader;
                    // The reader may be absent; then nothing is enabled, but Unit is still
                    // returned.
                    if (reader != null) {
                        reader.setEnabledFlag(true);
                    }
                    return Unit.INSTANCE;
                }
                case 22: {
                    ((AliceSession) object).stop();
                    return Unit.INSTANCE;
                }
                case 23: {
                    AliceSession session = (AliceSession) object;
                    // Binds a kind 22 callback to this session and runs it once on the reader,
                    // only when a reader exists.
                    SessionLambdaDispatcher callback = new SessionLambdaDispatcher((byte) 22);
                    callback.session = session;
                    SafePublication.fence();
                    ReaderController2 reader = (ReaderController2) session.owner.state.reader;
                    if (reader != null) {
                        callback.invoke(reader);
                    }
                    return Unit.INSTANCE;
                }
                case 24: {
                    ((AliceSession) object).start();
                    return Unit.INSTANCE;
                }
                case 25: {
                    ProcessTextActionHandlerCompanion companion = ProcessTextActionHandler.companion;
                    ((TurboAppRequest) object).source = "system.alice.longtap";
                    return Unit.INSTANCE;
                }
                case 26: {
                    String s = (String) object;
                    // An empty string comes back as it is, because charAt(0) would throw;
                    // otherwise only the first char is upper-cased, so "abc" becomes "Abc".
                    if (s.length() <= 0) {
                        return s;
                    }
                    return Character.toUpperCase(s.charAt(0)) + s.substring(1);
                }
                case 27: {
                    ActionSignalHandler.cancel((ActionSignal) object);
                    return Unit.INSTANCE;
                }
                case 28: {
                    Iterable set = (Set) object;
                    // A LinkedHashSet keeps the keys in first-seen order and drops repeats, so
                    // entries with keys a, b, a give a set of a and b.
                    Collection result = new LinkedHashSet<>();
                    for (DirectiveKeys keys : (Iterable<DirectiveKeys>) set) {
                        result.add(keys.key);
                    }
                    return result;
                }
                default: {
                    Map.Entry entry = (Map.Entry) object;
                    // This local kind hides the field and holds the entry's String key; the
                    // entry's value is read as the Set of kinds it is checked against.
                    String kind = (String) entry.getKey();
                    return "kind '" + kind + "' is not compatible with kinds " + TypeComparabilityChecker.describe(kind, (Set) entry.getValue());
                }
            }
        } catch (Throwable th) {
            // Checked and unchecked throwables alike are rethrown without wrapping, so callers see
            // the original exception even though invoke declares none.
            throw sneakyThrow(th);
        }
    }

    /**
     * The cast to the type parameter lets a checked Throwable be thrown from a method that
     * declares none; it never returns normally, and the RuntimeException return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
