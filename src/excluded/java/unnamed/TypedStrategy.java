/*
 * Implements many small strategy interfaces in one class, with the byte kind given at construction
 * choosing the branch in the methods that switch on it; the shared static instances cover kinds 0,
 * 1, 3 to 7 and 9 to 16. It also holds a small JSON text writer and reader. writeJsonValue emits
 * Long, Double, Boolean, String, List and Map values, and parseValue with its helpers reads text
 * into Long or Double, Boolean, String, ArrayList and LinkedHashMap, all types the writer accepts.
 * Every parser reads a DecodedBitmapData cursor through hasNext, next, peek, skip and back, and
 * starts after its first character has already been consumed. Other static helpers wrap autofill
 * and view-structure calls, build an event bundle from logged events, assemble a ClientBuilder and
 * report a "tablo edited" event.
 */
package unnamed;

import android.graphics.pdf.component.PdfPageObject;
import android.graphics.pdf.component.PdfPagePathObject;
import android.graphics.pdf.component.StampAnnotation;
import android.os.Bundle;
import android.view.ViewStructure;
import android.view.autofill.AutofillValue;

import androidx.pdf.annotation.models.PathPdfObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.collections.CollectionsKt;

import org.json.JSONArray;

public final class TypedStrategy implements Sanitizer, TypeArg, SerializationProvider, CompressionCodec,
        PlaybackStatusProvider, LayoutProvider, ReporterVariant, VarargsInvoker, StreamEncoder, StreamDecoder,
        RolloutFactory {
    /**
     * Chooses the branch in serialize, rejectRelay, getEmptyValue, getTargetValue,
     * getIdentifierValue and getKeyValue; every other method ignores it.
     */
    public final byte kind;

    /**
     * One shared instance per kind, with none here for kinds 2 and 8; buildEventsBundle builds its
     * custom events through DEFAULT_INSTANCE.
     */
    public static final TypedStrategy DEFAULT_INSTANCE = new TypedStrategy((byte) 0);
    public static final TypedStrategy ALT_INSTANCE = new TypedStrategy((byte) 1);
    public static final TypedStrategy THIRD_INSTANCE = new TypedStrategy((byte) 3);
    public static final TypedStrategy FOURTH_INSTANCE = new TypedStrategy((byte) 4);
    public static final TypedStrategy FIFTH_INSTANCE = new TypedStrategy((byte) 5);
    public static final TypedStrategy SIXTH_INSTANCE = new TypedStrategy((byte) 6);
    public static final TypedStrategy SEVENTH_INSTANCE = new TypedStrategy((byte) 7);
    public static final TypedStrategy NINTH_INSTANCE = new TypedStrategy((byte) 9);
    public static final TypedStrategy TENTH_INSTANCE = new TypedStrategy((byte) 10);
    public static final TypedStrategy ELEVENTH_INSTANCE = new TypedStrategy((byte) 11);
    public static final TypedStrategy TWELFTH_INSTANCE = new TypedStrategy((byte) 12);
    public static final TypedStrategy THIRTEENTH_INSTANCE = new TypedStrategy((byte) 13);
    public static final TypedStrategy FOURTEENTH_INSTANCE;
    public static final TypedStrategy FIFTEEN_INSTANCE;
    public static final TypedStrategy SIXTEEN_INSTANCE;

    static {
        // If RuntimeChecks.check throws, class initialization fails, and this instance and the two
        // after it are never assigned.
        TypedStrategy fourteenth = new TypedStrategy((byte) 14);
        RuntimeChecks.check();
        FOURTEENTH_INSTANCE = fourteenth;
        FIFTEEN_INSTANCE = new TypedStrategy((byte) 15);
        SIXTEEN_INSTANCE = new TypedStrategy((byte) 16);
    }

    public TypedStrategy(byte kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final JsonNode serialize(Object value) {

        // Kinds 6 and 11 return the node from encodeToNode directly. Kind 9 and every other kind
        // encode with a payload serializer, render the node to text with JsonText.stringify and
        // parse that text again with AbstractJsonSerializer.DEFAULT_JSON.
        switch (this.kind) {
            case 6:
                ConfiguredJson json = JsonProvider.json;
                return JsonEncoding.encodeToNode(json, value, ActionTypes.SERIALIZER);

            case 9:
                EventPayload.Companion.serializer();
                return AbstractJsonSerializer.DEFAULT_JSON.parseElement(JsonText.stringify(
                        JsonEncoding.encodeToNode(JsonProvider.json, value, EventPayloadSerializer.INSTANCE)));

            case 11:
                return JsonEncoding.encodeToNode(JsonProvider.json, value, PayloadSerializers.DEFAULT);

            default:
                StatePayload.Companion.serializer();
                return AbstractJsonSerializer.DEFAULT_JSON.parseElement(JsonText.stringify(
                        JsonEncoding.encodeToNode(JsonProvider.json, value, StatePayloadSerializer.INSTANCE)));
        }
    }

    @Override
    public final Object deserializeValue(JsonNode jsonValue) {
        // Decoding ignores kind: every instance reads the node as a result payload through
        // JsonProvider.json.
        AbstractJsonSerializer json = JsonProvider.json;
        ResultPayload.Companion.serializer();
        return json.decodeElement(ResultPayloadSerializer.INSTANCE, jsonValue);
    }

    @Override
    public final String sanitize(String jsonString) {
        // Ignores kind and passes the text to TextLimits.truncate with 20, the same helper forText
        // uses for its 5000-character cap.
        return TextLimits.truncate(20, jsonString);
    }

    @Override
    public final Object rejectRelay(ItemState itemState) {
        // Each kind throws NotImplementedFailure with the same message, so this call never returns
        // normally.
        switch (this.kind) {
            case 4:
                throw new NotImplementedFailure("not used in relay");
            default:
                throw new NotImplementedFailure("not used in relay");
        }
    }

    @Override
    public final Object getEmptyValue(ItemMetadata itemMetadata) {
        // Kind 4 works with plain strings, while every other kind wraps its result in TextValue or
        // IdentifierValue; getTargetValue and getIdentifierValue follow the same split.
        switch (this.kind) {
            case 4:
                return "";
            default:
                return new TextValue("");
        }
    }

    @Override
    public final Object getTargetValue(MediaItemState mediaItemState) {
        switch (this.kind) {
            case 4:
                return mediaItemState.getMetadata().getDescription();
            default:
                // A null id becomes "", so the TextValue built here never wraps null.
                String id = mediaItemState.getMetadata().getId().getId();
                return new TextValue(id == null ? "" : id);
        }
    }

    @Override
    public final Object getIdentifierValue(ItemFlag itemFlag) {
        switch (this.kind) {
            case 4:
                return "";
            default:
                ItemIdentifier identifier = itemFlag.state.identifier;
                return new IdentifierValue(identifier.value);
        }
    }

    /**
     * Converts a platform stamp annotation into the androidx model. The first argument must be an
     * Integer page number, and every page object must be a path, whose fill color, stroke width
     * and points are copied into a PathPdfObject.
     */
    @Override
    public final Object invoke(Object[] objArr, Object obj) {
        StampAnnotation stampAnnotation = (StampAnnotation) obj;
        // An empty argument array logs the same warning as a non-Integer first argument and also
        // returns null.
        boolean isEmpty = objArr.length == 0;
        if (!isEmpty) {
            if (!(objArr[0] instanceof Integer)) {
                ErrorReporter3.logWarning("First parameter is required to be pagenum.");
                return null;
            }
            ArrayList arrayList = new ArrayList();
            List<PdfPageObject> objects = stampAnnotation.getObjects();
            for (PdfPageObject pdfPageObject : objects) {
                if (pdfPageObject instanceof PdfPagePathObject) {
                    PdfPagePathObject pdfPagePathObject = (PdfPagePathObject) pdfPageObject;
                    arrayList.add(new PathPdfObject(
                            pdfPagePathObject.getFillColor(),
                            pdfPagePathObject.getStrokeWidth(),
                            PathPoints.fromPath(pdfPagePathObject.toPath())));
                } else {
                    // One unsupported object ends the whole conversion: the error is logged and
                    // null is returned, not a partial annotation.
                    ErrorReporter3.logError(
                            Strings.concatAll("PdfPageObject :: ", pdfPageObject.getClass().getSimpleName(),
                                    " is not supported!"));
                    return null;
                }
            }
            // objArr[0] was checked above to be an Integer, so this Number cast always succeeds.
            return new androidx.pdf.annotation.models.StampAnnotation(((Number) objArr[0]).intValue(),
                    stampAnnotation.getBounds(), arrayList);
        }
        ErrorReporter3.logWarning("First parameter is required to be pagenum.");
        return null;
    }

    /**
     * getEnabledFlag, getDefaultValue and getVisibleFlag return TRUE, and getHiddenFlag and
     * getDefaultFlag return FALSE, whatever the kind or argument.
     */
    @Override
    public final Object getEnabledFlag(PlaybackQuery playbackQuery) {
        return Boolean.TRUE;
    }

    @Override
    public final Object getKeyValue(PlaybackFlag playbackFlag) {
        // Kind 4 formats the whole flag through FlagFormatter, while other kinds convert only the
        // item's id.
        switch (this.kind) {
            case 4:
                return FlagFormatter.format(playbackFlag);
            default:
                return ViewUtils3.toValue(playbackFlag.item.getId());
        }
    }

    @Override
    public final Object getDefaultValue(TypeQuery typeQuery) {
        return Boolean.TRUE;
    }

    @Override
    public final Object getHiddenFlag(ExtendedListener extendedListener) {
        return Boolean.FALSE;
    }

    @Override
    public final Object getDefaultFlag(BaseSettingsProvider baseSettingsProvider) {
        return Boolean.FALSE;
    }

    @Override
    public final Object getVisibleFlag(ContentQuery contentQuery) {
        return Boolean.TRUE;
    }

    @Override
    public final boolean isRequired() {
        return false;
    }

    @Override
    public final boolean supportsRange() {
        return false;
    }

    @Override
    public final String getEncodingName() {
        // This name goes with the two stream methods below, which wrap the given streams in
        // GZIPOutputStream and GZIPInputStream.
        return "gzip";
    }

    @Override
    public final OutputStream openGzipOutput(WrappedOutputStream outputStream) throws IOException {
        // Closing or finishing the returned stream writes the gzip trailer; closing it also closes
        // the wrapped stream.
        return new GZIPOutputStream(outputStream);
    }

    @Override
    public final InputStream openGzipInput(WrappedInputStream inputStream) throws IOException {
        // The GZIPInputStream constructor reads the gzip header at once, so input that is not gzip
        // fails here with an IOException.
        return new GZIPInputStream(inputStream);
    }

    @Override
    public final UUID getRandomId() {
        return null;
    }

    @Override
    public final int getTitleResId() {
        return 2131103468;
    }

    @Override
    public final int getSummaryResId() {
        return 2131103399;
    }

    @Override
    public final int getIconResId() {
        return 2131103429;
    }

    /**
     * Writes into a fresh StringBuilder and throws whatever writeJsonValue throws for an
     * unsupported type or a null element.
     */
    public static String toJsonString(Object value) {
        StringBuilder sb = new StringBuilder();
        writeJsonValue(value, sb);
        return sb.toString();
    }

    /**
     * Only '"' and '\' are escaped, each with one leading backslash; every other character,
     * control characters included, is copied unchanged. The text a"b is written as "a\"b". These
     * are the only two escapes parseString accepts.
     */
    private static void appendJsonString(String s, StringBuilder sb) {
        sb.append('\"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\"' || c == '\\') {
                sb.append('\\');
            }
            sb.append(c);
        }
        sb.append('\"');
    }

    /**
     * Checks the runtime type in a fixed order; Integer, Float, null and every other unlisted type
     * reach the final ServiceException. A List of 1L and "x" writes [1,"x"], and a Map from key 2
     * to true writes {"2":true}.
     */
    public static void writeJsonValue(Object value, StringBuilder sb) {
        if (value instanceof Long) {
            sb.append(((Number) value).longValue());
            return;
        }
        if (value instanceof Double) {
            // Uses StringBuilder's double formatting, so 2.0 is written as 2.0 and 1.0E10 keeps
            // its exponent.
            sb.append(((Number) value).doubleValue());
            return;
        }
        if (value instanceof Boolean) {
            sb.append(((Boolean) value).booleanValue());
            return;
        }
        if (value instanceof String) {
            // String contents are appended with quotes and backslashes escaped.
            appendJsonString((String) value, sb);
            return;
        }
        // Elements are separated by ',' with no spaces, and an empty list writes []. A null
        // element throws NotImplementedFailure partway through, and sb keeps the text written
        // before it.
        if (value instanceof List) {
            sb.append('[');
            List list = (List) value;
            if (!list.isEmpty()) {
                Iterator it = list.iterator();
                while (true) {
                    Object next = it.next();
                    if (next == null) {
                        throw new NotImplementedFailure("An operation is not implemented: 1");
                    }
                    writeJsonValue(next, sb);
                    if (!it.hasNext()) {
                        break;
                    } else {
                        sb.append(',');
                    }
                }
            }
            sb.append(']');
            return;
        }
        // Entries follow the map's own iteration order, so a LinkedHashMap from parseObject keeps
        // its key order. Keys pass through String.valueOf and are always quoted, and a null value
        // throws NotImplementedFailure.
        if (value instanceof Map) {
            sb.append('{');
            Map map = (Map) value;
            if (!map.isEmpty()) {
                Iterator it2 = map.entrySet().iterator();
                while (true) {
                    Map.Entry entry = (Map.Entry) it2.next();
                    Object key = entry.getKey();
                    Object value2 = entry.getValue();
                    appendJsonString(String.valueOf(key), sb);
                    sb.append(':');
                    if (value2 == null) {
                        throw new NotImplementedFailure("An operation is not implemented: 2");
                    }
                    writeJsonValue(value2, sb);
                    if (!it2.hasNext()) {
                        break;
                    } else {
                        sb.append(',');
                    }
                }
            }
            sb.append('}');
            return;
        }
        throw new ServiceException("Json formatting failed: " + Strings.concat("Json format is not defined for ", value), 0, 0);
    }

    /**
     * Picks a reader from the first character: a digit or '-' starts a number, '{' an object, '['
     * an array and '"' a string, while 't' and 'f' must go on to spell true or false. For head 'f'
     * followed by a, l, s and e, the result is Boolean.FALSE. Any other head is a parse error.
     */
    public Object parseValue(DecodedBitmapData ctx, char head) {
        if ('0' <= head && head < ':') {
            return parseNumber(ctx, head);
        }
        if (head == '{') {
            return parseObject(ctx);
        }
        if (head == '[') {
            return parseArray(ctx);
        }
        if (head == '\"') {
            return parseString(ctx);
        }
        if (head == '-') {
            return parseNumber(ctx, head);
        }
        if (head == 't') {
            if (!ctx.hasNext()) {
                DebugHelpers.throwJsonParseError("Expecting 'r', got 'EOF'");
                throw null;
            }
            if (ctx.next() != 'r') {
                // back() steps over the wrong character so that the next() in the message reads it
                // again for the error text; the same pattern repeats below.
                ctx.back();
                DebugHelpers.throwJsonParseError("Unexpected character '" + ctx.next() + "'");
                throw null;
            }
            if (!ctx.hasNext()) {
                DebugHelpers.throwJsonParseError("Expecting 'u', got 'EOF'");
                throw null;
            }
            if (ctx.next() != 'u') {
                ctx.back();
                DebugHelpers.throwJsonParseError("Unexpected character '" + ctx.next() + "'");
                throw null;
            }
            if (!ctx.hasNext()) {
                DebugHelpers.throwJsonParseError("Expecting 'e', got 'EOF'");
                throw null;
            }
            if (ctx.next() != 'e') {
                ctx.back();
                DebugHelpers.throwJsonParseError("Unexpected character '" + ctx.next() + "'");
                throw null;
            }
            return Boolean.TRUE;
        }
        if (head != 'f') {
            DebugHelpers.throwJsonParseError("Unexpected character '" + head + "'");
            throw null;
        }
        if (!ctx.hasNext()) {
            DebugHelpers.throwJsonParseError("Expecting 'a', got 'EOF'");
            throw null;
        }
        if (ctx.next() != 'a') {
            ctx.back();
            DebugHelpers.throwJsonParseError("Unexpected character '" + ctx.next() + "'");
            throw null;
        }
        if (!ctx.hasNext()) {
            DebugHelpers.throwJsonParseError("Expecting 'l', got 'EOF'");
            throw null;
        }
        if (ctx.next() != 'l') {
            ctx.back();
            DebugHelpers.throwJsonParseError("Unexpected character '" + ctx.next() + "'");
            throw null;
        }
        if (!ctx.hasNext()) {
            DebugHelpers.throwJsonParseError("Expecting 's', got 'EOF'");
            throw null;
        }
        if (ctx.next() != 's') {
            ctx.back();
            DebugHelpers.throwJsonParseError("Unexpected character '" + ctx.next() + "'");
            throw null;
        }
        if (!ctx.hasNext()) {
            DebugHelpers.throwJsonParseError("Expecting 'e', got 'EOF'");
            throw null;
        }
        if (ctx.next() == 'e') {
            return Boolean.FALSE;
        }
        ctx.back();
        DebugHelpers.throwJsonParseError("Unexpected character '" + ctx.next() + "'");
        throw null;
    }

    /**
     * Accumulates digits into a long. A '.' switches to adding each further digit times 0.1, 0.01
     * and so on, and the result is then a Double; otherwise it is a Long. The first character that
     * ends the number is only peeked, so the caller reads it next. Head '1' followed by "2.5,"
     * gives 12 plus 0.5, which is 12.5, with ',' still unread; head '-' followed by "7" gives -7L.
     */
    public static Number parseNumber(DecodedBitmapData ctx, char head) {
        int d;
        // The sign is applied to the whole value once all digits are read.
        boolean negative = head == '-';
        // A '-' head adds no digit, so num starts at 0, and a '-' followed directly by a non-digit
        // yields 0.
        long num = negative ? 0L : head - '0';
        while (ctx.hasNext()) {
            int ch = ctx.peek();
            if ('0' <= ch && ch < ':') {
                num = (num * ((long) 10)) + ((long) (ch - '0'));
                ctx.skip();
            } else {
                if (ch == '.') {
                    ctx.skip();
                    double num2 = num;
                    double fraction = 0.0d;
                    double frac = 0.1d;
                    while (ctx.hasNext() && '0' <= (d = ctx.peek()) && d < ':') {
                        ctx.skip();
                        fraction += ((double) (d - '0')) * frac;
                        frac /= 10;
                    }
                    return negative ? -(num2 + fraction) : num2 + fraction;
                }
                return negative ? -num : num;
            }
        }
        return negative ? -num : num;
    }

    /**
     * Called after the opening quote, and reads through the closing quote, which it consumes. Only
     * \\ and \" are accepted, and each adds its second character. Any other escape, or input that
     * ends before the closing quote, is a parse error. The input a\"b" returns a"b.
     */
    public static String parseString(DecodedBitmapData ctx) {
        StringBuilder sb = new StringBuilder();
        while (ctx.hasNext()) {
            char ch = ctx.next();
            if (ch == '\\') {
                if (!ctx.hasNext()) {
                    DebugHelpers.throwJsonParseError("Expecting escaped character, got 'EOF'");
                    throw null;
                }
                char escaped = ctx.next();
                if (escaped != '\\' && escaped != '\"') {
                    DebugHelpers.throwJsonParseError("Invalid escape sequence '\\" + escaped + "'");
                    throw null;
                }
                sb.append(escaped);
            } else if (ch == '\"') {
                return sb.toString();
            } else {
                sb.append(ch);
            }
        }
        DebugHelpers.throwJsonParseError("Expecting '\"', got 'EOF'");
        throw null;
    }

    /**
     * Called after '{'. Only spaces and newlines are skipped between tokens, so a tab or carriage
     * return is reported as an unexpected character. Each key must be a quoted string, followed by
     * ':' and a value. A ',' goes back for the next key, and '}' returns the map, which keeps keys
     * in insertion order.
     */
    public LinkedHashMap parseObject(DecodedBitmapData ctx) {
        LinkedHashMap result = new LinkedHashMap();
        while (ctx.hasNext()) {
            char ch2 = ctx.next();
            if (ch2 != ' ' && ch2 != '\n') {
                if (ch2 != '\"') {
                    if (ch2 == '}') {
                        return result;
                    }
                    DebugHelpers.throwJsonParseError("Unexpected character '" + ch2 + "'");
                    throw null;
                }
                String key = parseString(ctx);
                // A repeated key fails with "Duplicated key" instead of overwriting the earlier
                // value.
                if (!result.containsKey(key)) {
                    Character ws = nextNonWhitespace(ctx);
                    if (ws == null || ws.charValue() != ':') {
                        DebugHelpers.throwJsonParseError("Expecting key-value separator, got '" + ws + "'");
                        throw null;
                    }
                    Character pv = nextNonWhitespace(ctx);
                    if (pv == null) {
                        DebugHelpers.throwJsonParseError("Expecting property value, got 'EOF'");
                        throw null;
                    }
                    // When the value is a number, its ending character was only peeked, so the
                    // nextNonWhitespace call below reads it as the ',' or '}'.
                    result.put(key, parseValue(ctx, pv));
                    Character oeTok = nextNonWhitespace(ctx);
                    // After a ',', the loop at the top also accepts '}', so {"a":1,} closes
                    // normally.
                    if (oeTok == null || oeTok.charValue() != ',') {
                        if (oeTok == null || oeTok.charValue() != '}') {
                            DebugHelpers.throwJsonParseError("Expecting ',' or '}', got '" + oeTok + "'");
                            throw null;
                        }
                        return result;
                    }
                } else {
                    DebugHelpers.throwJsonParseError("Duplicated key '" + key + "'");
                    throw null;
                }
            }
        }
        DebugHelpers.throwJsonParseError("Expected '{', got 'EOF'");
        throw null;
    }

    /**
     * Called after '['. Where an element is expected, ']' closes the list, so [] and [1,] both
     * succeed, while ',' there, as in [,1] or [1,,2], is rejected. Each element's first character
     * is passed to parseValue as its head.
     */
    public ArrayList parseArray(DecodedBitmapData ctx) {
        ArrayList list = new ArrayList();
        while (ctx.hasNext()) {
            char ch = ctx.next();
            if (ch != ' ' && ch != '\n') {
                if (ch != ',') {
                    if (ch != ']') {
                        list.add(parseValue(ctx, ch));
                        Character nextTok = nextNonWhitespace(ctx);
                        if (nextTok == null || nextTok.charValue() != ',') {
                            if (nextTok == null || nextTok.charValue() != ']') {
                                if (nextTok == null) {
                                    DebugHelpers.throwJsonParseError("Expecting ',' or ']', got 'EOF'");
                                    throw null;
                                }
                                DebugHelpers.throwJsonParseError("Expecting ',' or ']', got '" + nextTok + "'");
                                throw null;
                            }
                            return list;
                        }
                    } else {
                        return list;
                    }
                } else {
                    DebugHelpers.throwJsonParseError("Expected array element, got ','");
                    throw null;
                }
            }
        }
        DebugHelpers.throwJsonParseError("Expected '[', got 'EOF'");
        throw null;
    }

    /**
     * Only ' ' and '\n' count as whitespace. It returns null at end of input, and callers report
     * that as a parse error.
     */
    public static Character nextNonWhitespace(DecodedBitmapData ctx) {
        while (ctx.hasNext()) {
            char ch = ctx.next();
            if (ch != ' ' && ch != '\n') {
                return Character.valueOf(ch);
            }
        }
        return null;
    }

    /**
     * When incognito is set, url is replaced by the literal "incognito", and position is sent as a
     * decimal string. The map is reported as "tablo edited" through the "main" logger.
     */
    public static void reportTabloEdited(int position, String action, String url, boolean incognito) {
        HashMap map = com.appsflyer.internal.k.h("action", action);
        map.put("url", incognito ? "incognito" : url);
        map.put("position", String.valueOf(position));
        LoggerFactory.forName("main").reportEvent("tablo edited", map);
    }

    public static ViewStructure newChildStructure(ViewStructure viewStructure, int index) {
        return viewStructure.newChild(index);
    }

    public static CharSequence getTextValue(AutofillValue autofillValue) {
        return autofillValue.getTextValue();
    }

    /**
     * Returns null when this class is in CrashReporter.disabledClasses, when the custom event
     * array is empty, or when anything throws, and a throw is passed to CrashReporter first. Type
     * 1 gives a bundle with only event and app_id, and type 2 also adds custom_events as JSON
     * text.
     */
    public static final Bundle buildEventsBundle(int i, List list, final String str) {
        if (!CrashReporter.disabledClasses.contains(TypedStrategy.class)) {
            try {
                Bundle bundle = new Bundle();
                String event;
                if (i == 1) {
                    event = "MOBILE_APP_INSTALL";
                } else if (i == 2) {
                    event = "CUSTOM_APP_EVENTS";
                } else {
                    // Any type other than 1 or 2 throws here; the catch below reports it, and the
                    // method returns null.
                    throw null;
                }
                bundle.putString("event", event);
                bundle.putString("app_id", str);
                if (2 != i) {
                    return bundle;
                }
                JSONArray jsonArrayBuildCustomEvents = DEFAULT_INSTANCE.buildCustomEvents(str, list);
                if (jsonArrayBuildCustomEvents.length() == 0) {
                    return null;
                }
                bundle.putString("custom_events", jsonArrayBuildCustomEvents.toString());
                return bundle;
            } catch (Throwable th) {
                CrashReporter.reportError(TypedStrategy.class, th);
            }
        }
        return null;
    }

    /**
     * Returns null when this instance is in CrashReporter.disabledClasses or when anything throws.
     * Otherwise it keeps the json of each event that passes the checksum and implicit-logging
     * checks, in list order.
     */
    public JSONArray buildCustomEvents(String appId, List events) {
        Set disabledClasses = CrashReporter.disabledClasses;
        if (disabledClasses.contains(this)) {
            return null;
        }
        try {
            JSONArray array = new JSONArray();
            // Any change EventFilter.process makes to the list itself stays in this copy, not in
            // the caller's list.
            ArrayList eventList = new ArrayList((Collection) events);
            EventFilter.process(eventList);
            boolean implicitLoggingEnabled;
            if (!disabledClasses.contains(this)) {
                try {
                    // If the settings lookup throws, the error is reported and implicit logging
                    // counts as disabled, so implicit events are dropped and the build goes on.
                    AppSettings settings = AppSettingsCache.query(appId, false);
                    if (settings != null) {
                        implicitLoggingEnabled = settings.implicitLoggingEnabled;
                    } else {
                        implicitLoggingEnabled = false;
                    }
                } catch (Throwable th) {
                    CrashReporter.reportError(this, th);
                    implicitLoggingEnabled = false;
                }
            } else {
                implicitLoggingEnabled = false;
            }
            int size = eventList.size();
            for (int index = 0; index < size; index++) {
                LoggedEvent event = (LoggedEvent) eventList.get(index);
                String checksum = event.checksum;
                // Events whose stored checksum does not match are skipped.
                if (checksum == null || event.computeChecksum().equals(checksum)) {
                    boolean implicit = event.implicit;
                    // Implicit events are only sent when implicit logging is enabled.
                    if (implicit && (!implicit || !implicitLoggingEnabled)) {
                        continue;
                    }
                    array.put(event.json);
                    continue;
                }
                event.toString();
                DebugLog logger = DebugLog.INSTANCE;
            }
            return array;
        } catch (Throwable th) {
            CrashReporter.reportError(this, th);
            return null;
        }
    }

    /**
     * Copies environment and listener from clientConfig, sets ClientMode.DEFAULT and the given
     * request flags, and sets entries from CollectionsKt.n0 applied to the config entries and a
     * one-element list of primaryEntry. The dispatcher gets the builder and the listener, and the
     * callback gets the builder; each is stored through Lazies.of, so both point back to the
     * builder that holds them.
     */
    public static ClientBuilder buildClient(ClientConfig clientConfig, RequestFlags requestFlags) {
        String str = clientConfig.primaryEntry;
        ClientEnvironment environment = clientConfig.environment;
        List list = clientConfig.entries;
        ConfigListener listener = clientConfig.listener;
        ClientMode mode = ClientMode.DEFAULT;
        ClientBuilder clientBuilder = new ClientBuilder();
        clientBuilder.environment = environment;
        clientBuilder.requestFlags = requestFlags;
        clientBuilder.mode = mode;
        clientBuilder.entries = CollectionsKt.n0(list, Collections.singletonList(str));
        ActionDispatcher13 actionDispatcher13 = new ActionDispatcher13((byte) 28);
        actionDispatcher13.firstArg = clientBuilder;
        actionDispatcher13.secondArg = listener;
        RuntimeChecks.check();
        clientBuilder.dispatcher = Lazies.of(actionDispatcher13);
        ClientCallback callback = new ClientCallback((byte) 12);
        callback.payload = clientBuilder;
        RuntimeChecks.check();
        clientBuilder.callback = Lazies.of(callback);
        RuntimeChecks.check();
        return clientBuilder;
    }

    /**
     * For a 6000-character string with a high surrogate at 4999 and a low one at 5000, the cut
     * uses 4999, so the pair is dropped whole and no lone surrogate remains.
     */
    public static AutofillValue forText(String str) {
        // Autofill text is capped at 5000 chars without splitting a surrogate pair.
        if (str.length() >= 5000) {
            if (Character.isHighSurrogate(str.charAt(4999)) && Character.isLowSurrogate(str.charAt(5000))) {
                str = TextLimits.truncate(4999, str);
            } else {
                str = TextLimits.truncate(5000, str);
            }
        }
        return AutofillValue.forText(str);
    }

    public static AutofillValue forToggle(boolean z) {
        return AutofillValue.forToggle(z);
    }

    /**
     * addChildCount returns the index of the slot it adds, which newChildStructure can then fill.
     */
    public static int addChild(ViewStructure viewStructure) {
        return viewStructure.addChildCount(1);
    }
}
