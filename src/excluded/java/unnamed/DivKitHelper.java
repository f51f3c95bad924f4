/*
 * Holds no state and implements many unrelated callback interfaces, most of them as fixed answers
 * or no-ops, so one instance can serve each role. Static helpers create a disk cache, map numeric
 * result codes, look up character classes and map bracket characters to token types. The real
 * behaviour is in a few places: keys for list entries, a not-greater comparison, payload tracking,
 * the script function "bool", prefixed logging through a shared logger, and starting a connect
 * task.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;
import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import ru.yandex.video.m3.data.dto.VideoData;

public final class DivKitHelper implements KeyProvider, ValueOperator, ManifestResolver, CompletionCallback, ItemVisitor, StateSource, BoolFunction, ScrollRangeListener, EventHandler, TextListener, Logger6, PlaybackControl {

    public DivKitHelper() {
    }

    /**
     * Creates the directory "divkitpro-cache" under the application cache dir if needed, and
     * returns a cache limited to 1024 × 1024 × 16 = 16,777,216 bytes.
     */
    public static DiskCache createCache(Context context) {
        File cacheDir = context.getApplicationContext().getCacheDir();
        File container = new File(cacheDir, "divkitpro-cache");

        // The mkdirs result is ignored, so the cache is created even if the directory could not be
        // made.
        if (!container.exists())
            //noinspection ResultOfMethodCallIgnored
            container.mkdirs();

        return new DiskCache(container, 1024L * 1024 * 16);
    }

    /**
     * Scans ResultCode2.ENTRIES in order and takes the first entry with an equal code. A code with
     * no match maps to UNKNOWN, never to null.
     */
    public static ResultCode2 fromCode(int code) {
        ResultCode2 match = null;
        for (Object entry : ResultCode2.ENTRIES) {
            if (((ResultCode2) entry).code == code) {
                match = (ResultCode2) entry;
                break;
            }
        }
        return match == null ? ResultCode2.UNKNOWN : match;
    }

    // Two-stage table lookup: the high byte selects a block, the low byte the entry in it.
    public static int lookupCharClass(int c) {
        int low = c & 0xff;
        // Values 0–255 index the class table directly. For c = 0x1234 the low byte 0x34 is OR-ed
        // with blockOffsets[0x12]. A negative c gives a negative block index and throws.
        if (low == c) {
            return CharTables.classes[low];
        }
        return CharTables.classes[CharTables.blockOffsets[c >> 8] | low];
    }

    /**
     * Maps quote, parenthesis, square-bracket and angle-bracket characters to their token types.
     * Any other character, braces included, becomes OTHER.
     */
    public static TypedText bracketToken(char ch) {
        if (ch == '"') return TokenTypes.DOUBLE_QUOTE;
        if (ch == '\'') return TokenTypes.SINGLE_QUOTE;
        if (ch == '(') return TokenTypes.OPEN_PAREN;
        if (ch == ')') return TokenTypes.CLOSE_PAREN;
        if (ch == '[') return TokenTypes.OPEN_BRACKET;
        if (ch == ']') return TokenTypes.CLOSE_BRACKET;
        if (ch == '<') return TokenTypes.LESS_THAN;
        if (ch == '>') return TokenTypes.GREATER_THAN;
        return TokenTypes.OTHER;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public Object keyOfContent(ContentItem item) {
        return null;
    }

    @Override
    public ScriptValue apply(ScriptValue left, ScriptValue right) {
        // Negating the Greater comparison gives a less-or-equal test: left 3 and right 5 yield
        // true, left 5 and right 3 yield false.
        boolean notGreater = !MiscUtils2.compareValues(left, right, Comparison.Greater).isTrue();

        SwitchableProvider result = new SwitchableProvider(ValueType.Boolean);

        result.enabled = notGreater;

        Probe.mark();

        return result;
    }

    @Override
    public Object obtain() {
        // This implementation cannot supply an object, so it always throws.
        throw new RelayUnsupportedException("not used in relay");
    }

    @Override
    public void handle(HandlerEvent event, HandlerContext context) {
        // Only a PayloadEvent carries a payload. Other events, null events, null payloads and
        // payloads that are not TrackedPayload are ignored.
        if (!(event instanceof PayloadEvent)) {
            return;
        }
        Payload payload = ((PayloadEvent) event).payload;
        if (payload != null) {
            TrackedPayload tracked;
            if (payload instanceof TrackedPayload) {
                tracked = (TrackedPayload) payload;
            } else {
                tracked = null;
            }
            if (tracked != null) {
                PayloadTracker.track(tracked);
            }
        }
    }

    @Override
    public Object getTag() {
        return null;
    }

    @Override
    public Integer getIconRes() {
        return Integer.valueOf(2131236048);
    }

    @Override
    public void report(ReportEvent event, Map map, boolean first, boolean second, Long responseId, Function1 callback) {
    }

    @Override
    public Object getData() {
        return null;
    }

    @Override
    public int getIcon() {
        return 0;
    }

    @Override
    public Object keyOfSuggest(QuerySuggest suggest) {
        return null;
    }

    @Override
    public StateSnapshot getState() {
        return null;
    }

    @Override
    public Object keyOfIdentified(IdentifiedItem item) {
        // Identified items are keyed by their id, while the other simple keyOf methods return
        // null.
        return item.getId();
    }

    @Override
    public Object keyOfEntry(ListEntry discriminator) {
        // A keyed entry gets "key:kind", for example key "a" and kind "b" give "a:b". The seven
        // listed entry types get null, and any other type goes to ErrorReporter3.unreachable
        // before null is returned. A null entry reaches equals and throws.
        if(discriminator instanceof KeyedKind){
            KeyedKind keyed = (KeyedKind) discriminator;
            return TextUtils2.join(keyed.getKey(), ":", keyed.getKind());
        } else if(!(discriminator instanceof PlainEntry) && !(discriminator instanceof ValueEntry) && !discriminator.equals(EmptyEntry.INSTANCE) && !(discriminator instanceof ImageEntry) && !(discriminator instanceof ViewEntry) && !(discriminator instanceof DataEntry) && !(discriminator instanceof QueryEntry)){
            ErrorReporter3.unreachable();
            return null;
        } else return null;
    }

    @Override
    public String resolveManifestUrl(String str, VideoData videoDataBase, String str2, long j, boolean z, int i, boolean z2) {
        // Every argument except the video data is ignored.
        return videoDataBase.getManifestUrl();
    }

    @Override
    public Object keyOfRow(FeedRow row) {
        return null;
    }

    @Override
    public void attach(ProtectPanel protectPanel) {
    }

    @Override
    public void debug(String tag, String format, Object arg1, Object... args) {
        j3g0 logger = l3g0.a;
        logger.o(tag);
        // The format argument is not applied as a format string. It becomes a bracketed prefix, so
        // format "net" and arg1 "timeout" give "[net] timeout". The varargs array is passed as a
        // copy.
        logger.k("[" + format + "] " + arg1, Arrays.copyOf(args, args.length));
    }

    @Override
    public void warn(String tag, String format, Serializable message, Throwable exception, Object... args) {
        j3g0 logger = l3g0.a;
        logger.o(tag);
        logger.m(exception, "[" + format + "] " + message, Arrays.copyOf(args, args.length));
    }

    @Override
    public Object evaluate(EvaluationContext context, FunctionArgs arguments) {
        int param;
        String concat;
        boolean result;
        // "bool" takes exactly one argument. It accepts the exact strings "true" and "false" and
        // Boolean values. Any other string is a parsing error, and any other type is an
        // unsupported-argument error.
        if(arguments.count != 1){
            StringBuilder stringBuilder = new StringBuilder("Function \"bool\" requires 1 argument but ");
            param = arguments.count;
            concat = " arguments passed";
            throw FunctionErrors.argumentCount(param, concat, stringBuilder);
        } else {
            Object argument = arguments.values[0];

            if(argument instanceof String){
                // The IllegalArgumentException thrown inside the try is caught at once and
                // replaced, so "True" or "yes" reaches the caller only as a ServiceException with
                // the parsing message.
                try {
                    concat = (String) argument;
                    if(concat.equals("true")){
                        result = true;
                    } else if(concat.equals("false")){
                        result = false;
                    } else {
                        throw new IllegalArgumentException("The string doesn't represent a boolean value: ".concat(concat));
                    }
                } catch (Exception e) {
                    concat = Strings.wrap("String \"", "\" cannot be parsed as boolean", argument);
                    throw new ServiceException("Parsing error: ".concat(concat), 0, 0);
                }
            } else if(argument instanceof Boolean){
                result = ((Boolean) argument);
            } else {
                throw FunctionErrors.unsupportedArgument(argument, "Function \"bool\" is not defined for ");
            }
        }
        return result;
    }

    @Override
    public Object keyOfDivider(DividerItem item) {
        return null;
    }

    @Override
    public void onComplete(Throwable exception) {
    }

    @Override
    public void onScrollRangeChanged(int currentScroll, int maxScroll) {
    }

    @Override
    public void bind(ProtectPanel protectPanel, PanelState state) {
        // The panel is refreshed only when the state has a parent. The state itself must be
        // non-null.
        if ((PanelState) state.parent != null) {
            protectPanel.refresh();
        }
    }

    @Override
    public void info(String tag, String format, String message, Object... args) {
        j3g0 logger = l3g0.a;
        logger.o(tag);
        logger.a("[" + format + "] " + message, Arrays.copyOf(args, args.length));
    }

    @Override
    public void release() {
    }

    @Override
    public void reset() {
    }

    /**
     * Each call builds a new task with its own lock object, a cleared done flag, the given items
     * and callback, and a limit of 16000. AsyncTask.execute starts the task and returns it.
     */
    public AsyncTask startTask(List list, TaskCallback dispatcher) {
        ConnectTask task = new ConnectTask();
        task.lock = new Object();
        task.done = false;

        task.callback = dispatcher;
        task.items = list;
        task.limit = 16000;

        Probe.mark();

        return task.execute(new Void[0]);
    }

    @Override
    public void onTextChanged(String str) {
    }

    @Override
    public void stop() {
    }

    @Override
    public void error(String tag, String format, Object arg1, Throwable throwable, Object... args) {
        j3g0 logger = l3g0.a;
        logger.o(tag);
        logger.e(throwable, "[" + format + "] " + arg1, Arrays.copyOf(args, args.length));
    }

    @Override
    public Map getParams() {
        return null;
    }

    @Override
    public Object keyOfWidget(WidgetCard card) {
        return null;
    }

    public DivKitHelper(int i) {
    }
}
