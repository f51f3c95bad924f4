package unnamed;

import android.content.Context;
import android.credentials.CreateCredentialRequest;
import android.credentials.CredentialOption;
import android.credentials.GetCredentialRequest;
import android.os.Bundle;

import com.google.common.collect.ImmutableList;
import com.yandex.iot.cherry.capabilities.CherryCapabilityImpl;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Provider;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Mac;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import org.chromium.base.task.PostTask;

public class Codec implements TypeArg, MessageCompressor, StateFactory, PlaybackStatusProvider, SuggestListener, SerializationProvider, LayoutProvider, MacFactory, TrackSelectionFactory, CredentialConfigurator, MessageDecompressor, PopupHandler, ContextLookup, SymbolEncoder {
    public static Codec instance;

    public Codec(boolean z) {
        this.kind = 0;
    }

    public final byte kind;

    public Codec(byte b) {
        this.kind = b;
    }

    public static CoroutineContext2 createSerializer() {
        DispatcherHolder dispatchers = DispatcherHolder.INSTANCE;
        return MainDispatcherHolder.dispatcher.getImmediate();
    }

    public static SystemActionsProvider createConfig(Context context) {
        SystemActionsProvider systemActionsProvider = new SystemActionsProvider();
        systemActionsProvider.context = context;
        Logger6.record();
        return systemActionsProvider;
    }

    // Packs three values from the buffer into two codeword characters
    public static void writeTriple(TextCursor textCursor, StringBuilder sb) {
        int high = sb.charAt(0) * 1600;
        int middle = sb.charAt(1) * 40 + high;
        int value = sb.charAt(2) + middle + 1;
        char c1 = (char) (value / 256);
        char c2 = (char) (value % 256);
        String str = new String(new char[]{c1, c2});
        StringBuilder stringBuilder = textCursor.codewords;
        stringBuilder.append(str);
        sb.delete(0, 3);
    }

    @Override
    public Object getSize(MediaItemState state) {
        int i;
        if (state instanceof IndexedItemState) {
            i = ((IndexedItemState) state).index;
        } else if ((state instanceof QueuedItemState) || (state instanceof FinishedItemState) || (state instanceof StartedItemState)) {
            i = state.getPosition();
        } else {
            ErrorReporter3.unreachable();
            return null;
        }
        return IntBoxes.box(i);
    }

    public void runPostTask(){
        ActionRunnable task = new ActionRunnable((byte) 4);
        Logger6.record();
        PostTask.c(task, 2);

    }

    @Override
    public void encode(TextCursor cursor) {
        StringBuilder sb = new StringBuilder();
        while (cursor.hasMore()) {
            char c = cursor.currentChar();
            cursor.pos++;
            int encodedLength = encodeChar(c, sb);

            int i = (sb.length() / 3) * 2;
            int length2 = cursor.codewords.length() + i;
            cursor.updateSymbolInfo(length2);
            int available = cursor.symbolInfo.dataCapacity - length2;
            if (!cursor.hasMore()) {
                // Backtrack characters that do not fit the remaining symbol space
                StringBuilder removed = new StringBuilder();
                if (sb.length() % 3 == 2 && available != 2) {
                    int length = sb.length();
                    sb.delete(length - encodedLength, length);
                    cursor.pos--;
                    encodedLength = encodeChar(cursor.currentChar(), removed);
                    cursor.symbolInfo = null;
                }
                while (sb.length() % 3 == 1 && (encodedLength > 3 || available != 1)) {
                    int length = sb.length();
                    sb.delete(length - encodedLength, length);
                    cursor.pos--;
                    encodedLength = encodeChar(cursor.currentChar(), removed);
                    cursor.symbolInfo = null;
                }
                break;
            }
            if (sb.length() % 3 != 0) {
                continue;
            }
            String str = cursor.message;
            if (TimeUtils.lookAheadTest(cursor.pos, getChunkSize(), str) != getChunkSize()) {
                cursor.newEncoding = 0;
                break;
            }
        }
        finish(cursor, sb);
    }

    public int getChunkSize() {
        return 1;
    }

    public void finish(TextCursor cursor, StringBuilder sb) {

        int length = (sb.length() / 3) * 2;
        int length2 = sb.length() % 3;
        int length3 = cursor.codewords.length() + (length);
        cursor.updateSymbolInfo(length3);
        length3 = cursor.symbolInfo.dataCapacity - length3;
        if (length2 == 2) {
            sb.append('\u0000');
            while (sb.length() >= 3) {
                writeTriple(cursor, sb);
            }
            if (cursor.hasMore()) {
                cursor.writeCodeword('\u00fe');
            }
        } else if (length3 == 1 && length2 == 1) {
            while (sb.length() >= 3) {
                writeTriple(cursor, sb);
            }
            if (cursor.hasMore()) {
                cursor.writeCodeword('\u00fe');
            }
            cursor.pos--;
        } else {
            if (length2 != 0) {
                Logger3.error("Unexpected case. Please report!");
                return;
            }
            while (sb.length() >= 3) {
                writeTriple(cursor, sb);
            }
            if (length3 > 0 || cursor.hasMore()) {
                cursor.writeCodeword('\u00fe');
            }
        }

        cursor.newEncoding = 0;
    }

    @Override
    public Object getContext(ElementContext context) {
        ContextElement element = (ContextElement) context.get(ContextKeys.ELEMENT_KEY);
        if (element != null && !(element instanceof EmptyContextElement)) {
            return element;
        }
        return null;
    }

    @Override
    public Object getCount(ItemState state) {
        int i;
        if (state instanceof EmptyItemState) {
            i = 0;
        } else if (state instanceof CountedItemState) {
            i = ((CountedItemState) state).count;
        } else {
            ErrorReporter3.unreachable();
            return null;
        }
        return IntBoxes.box(i);
    }

    @Override
    public Object visitMetadata(ItemMetadata metadata) {
        return IntBoxes.box(0);
    }


    @Override
    public void configureGetRequest(GetCredentialRequest.Builder builder, CredentialGetOptions options) {

    }

    @Override
    public SelectedTracks[] createTrackSelections(TrackDefinition[] definitions, BandwidthEstimator bandwidthEstimator) {
        com.google.common.collect.c checkpoints = AdaptiveSelection.getAdaptationCheckpoints(definitions);
        SelectedTracks[] selections = new SelectedTracks[definitions.length];
        for (int i = 0; i < definitions.length; i++) {
            TrackDefinition definition = definitions[i];
            if (definition != null) {
                int[] tracks = definition.tracks;
                if (tracks.length != 0) {
                    int length = tracks.length;
                    TrackGroupInfo group = definition.group;
                    BaseSelection selection;
                    if (length == 1) {
                        selection = new FixedSelection(group, tracks[0]);
                    } else {
                        ImmutableList immutableList = (ImmutableList) checkpoints.get(i);
                        AdaptiveSelection adaptiveSelection = new AdaptiveSelection(0, group, tracks);
                        adaptiveSelection.bandwidthEstimator = bandwidthEstimator;
                        adaptiveSelection.minDurationForQualityIncreaseUs = 10000000L;
                        adaptiveSelection.maxDurationForQualityDecreaseUs = 25000000L;
                        adaptiveSelection.minDurationToRetainAfterDiscardUs = 25000000L;
                        adaptiveSelection.maxWidthToDiscard = 1279;
                        adaptiveSelection.maxHeightToDiscard = 719;
                        adaptiveSelection.bandwidthFraction = 0.7f;
                        adaptiveSelection.bufferedFractionToLiveEdge = 0.75f;
                        adaptiveSelection.adaptationCheckpoints = ImmutableList.copyOf(immutableList);
                        adaptiveSelection.clock = ClockSource.DEFAULT;
                        adaptiveSelection.playbackSpeed = 1.0f;
                        adaptiveSelection.reason = 0;
                        adaptiveSelection.lastBufferEvaluationMs = -9223372036854775807L;
                        Logger6.record();
                        selection = adaptiveSelection;
                    }
                    selections[i] = selection;
                }
            }
        }
        return selections;
    }

    @Override
    public void putRequestData(Bundle bundle, CredentialGetOptions options) {

    }

    @Override
    public void putCandidateQueryData(Bundle bundle, CredentialGetOptions options) {

    }

    @Override
    public Object visitSettings(BaseSettingsProvider settings) {
        return PlayerType.YNISON_CAST;
    }

    @Override
    public PlayerState createState() {
        NoOpVideoPlayer player = new NoOpVideoPlayer();
        player.backgroundColor = ApplicationUtils.wrapNullable(Boolean.FALSE);
        player.contentColor = ApplicationUtils.wrapNullable(Boolean.FALSE);
        player.disabledContentColor = ApplicationUtils.wrapNullable(Boolean.FALSE);
        player.disabledBackgroundColor = ApplicationUtils.wrapNullable(Boolean.FALSE);
        player.hoveredColor = ApplicationUtils.wrapNullable(null);
        player.focusColor = ApplicationUtils.wrapNullable(0L);
        Logger6.record();
        return player;
    }

    @Override
    public OutputStream compress(WrappedOutputStream stream) {
        return stream;
    }

    @Override
    public Object visitTypeQuery(TypeQuery query) {
        return PlayerType.VIDEO_CLIP;
    }

    @Override
    public void onSuggest(SuggestComposite composite) {

    }

    @Override
    public Object visitPlaybackQuery(PlaybackQuery query) {
        CopyOnWriteArrayList listeners = ListenerRegistry3.listeners;
        return PlayerType.EXO_PLAYER;
    }

    @Override
    public Object visitItemFlag(ItemFlag flag) {
        return IntBoxes.box(flag.value);
    }

    @Override
    public Object visitContentQuery(ContentQuery query) {
        CopyOnWriteArrayList listeners = ListenerRegistry3.listeners;
        return PlayerType.EXO_PLAYER;
    }

    @Override
    public Object visitListener(ExtendedListener listener) {
        return PlayerType.RELAY_CAST;
    }

    @Override
    public Object visitPlaybackFlag(PlaybackFlag playbackFlag) {
        return IntBoxes.box(playbackFlag.getFlag());
    }

    @Override
    public InputStream decompress(WrappedInputStream stream) {
        return stream;
    }

    @Override
    public String getMessageEncoding() {
        return "identity";
    }

    @Override
    public void configureOption(CredentialOption.Builder builder) {

    }


    public int encodeChar(char c, StringBuilder sb) {
        int i = 1;
        if (c == ' ') {
            sb.append('\u0003');
        } else if (c >= '0' && c <= '9') {
            sb.append((char) (c - 44));
        } else if (c >= 'A' && c <= 'Z') {
            sb.append((char) (c - 51));
        } else if (c < ' ') {
            sb.append('\u0000');
            sb.append(c);
            i = 2;
        } else if (c <= '/') {
            sb.append('\u0001');
            sb.append((char) (c - 33));
            i = 2;
        } else if (c <= '@') {
            sb.append('\u0001');
            sb.append((char) (c - 43));
            i = 2;
        } else if (c <= '_') {
            sb.append('\u0001');
            sb.append((char) (c - 69));
            i = 2;
        } else if (c <= '\u007f') {
            sb.append('\u0002');
            sb.append((char) (c - 96));
            i = 2;
        } else {
            sb.append("\u0001\u001e");
            i = encodeChar((char) (c - 128), sb) + 2;
        }
        return i;
    }

    @Override
    public JsonValue serialize(Object obj) {
        switch (kind) {
            case 5:
                AbstractJsonSerializer json = AbstractJsonSerializer.DEFAULT_JSON;
                Encoder2 encoder = JsonDefaults.json;
                encoder.getClass();
                LayoutPayload.Companion.serializer();
                return json.parseElement(JsonStrings.prepare(JsonEncoding.encodeToString(encoder, obj, LayoutPayloadSerializer.INSTANCE)));
            default:
                AbstractJsonSerializer json2 = AbstractJsonSerializer.DEFAULT_JSON;
                Encoder2 encoder2 = JsonDefaults.json;
                encoder2.getClass();
                PlaybackPayload.Companion.serializer();
                return json2.parseElement(JsonStrings.prepare(JsonEncoding.encodeToString(encoder2, obj, PlaybackPayloadSerializer.INSTANCE)));
        }
    }

    @Override
    public Object deserialize(JsonValue value) {

        AbstractJsonSerializer json = JsonDefaults.json;
        json.getClass();

        StatusPayload.Companion.serializer();
        return json.decodeElement((KSerializer) BuiltinSerializersKt.getNullable(StatusPayloadSerializer.INSTANCE), value);
    }

    @Override
    public void stop() {


    }

    @Override
    public Object getMac(String algorithm, Provider provider) {

        try {
            if (provider == null) {
                return Mac.getInstance(algorithm);
            } else {
                return Mac.getInstance(algorithm, provider);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }

    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public void configureCreateRequest(CreateCredentialRequest.Builder builder, CredentialCreateOptions options) {

    }

    @Override
    public void putCredentialData(Bundle bundle, CredentialGetOptions options) {

    }

    @Override
    public void putCreateRequestData(Bundle bundle, CredentialCreateOptions options) {

    }

    public static final Codec KIND_2 = new Codec((byte) 2);
    public static final Codec KIND_3 = new Codec((byte) 3);
    public static final Codec KIND_4 = new Codec((byte) 4);
    public static final Codec KIND_5 = new Codec((byte) 5);
    public static final Codec KIND_6 = new Codec((byte) 6);
    public static final Codec KIND_7 = new Codec((byte) 7);
    public static final Codec KIND_8 = new Codec((byte) 8);
    public static final Codec KIND_9 = new Codec((byte) 9);
    public static final Codec KIND_10 = new Codec((byte) 10);
    public static final CherryCapabilityImpl CHERRY_CAPABILITY = new CherryCapabilityImpl();
    public static final Codec KIND_13 = new Codec((byte) 13);
    public static final Codec KIND_14 = new Codec((byte) 14);
    public static final Codec KIND_15 = new Codec((byte) 15);
    public static final Codec KIND_16 = new Codec((byte) 16);

}
