/*
 * Packs many unrelated one-argument mappings into one Function1, chosen by the type byte fixed at
 * construction. Each case casts the argument to the type it expects, so a mismatched argument
 * throws ClassCastException. The cases cover state-to-model conversion, loading the wave_feedback
 * table into WaveFeedbackEntity rows, short labels for playback commands, hex formatting of a
 * byte, and web-view state, navigation and handler construction.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import com.yandex.fintechsdk.features.webview.internal.presentation.WebViewFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.reflect.KProperty;

public final class ModelMapper implements Function1 {

    public final byte type;

    public ModelMapper(byte b) {
        this.type = b;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.type;
        switch (b) {
            case 0:
                ModeState modeState = (ModeState) obj;
                // null stays null, and a default state maps to ModeDefaults.DEFAULT_VALUE whatever
                // value it stores.
                return modeState == null ? null : modeState.isDefault ? ModeDefaults.DEFAULT_VALUE : modeState.value;
            case 1:
                FlagPair flagPair = (FlagPair) obj;
                boolean z = true;
                // Enabled only when both primary and secondary are true; for example, true with
                // false gives false.
                if (!flagPair.primary || !flagPair.secondary) {
                    z = false;
                }
                EnabledModel enabledModel = new EnabledModel();
                enabledModel.enabled = z;
                Logger6.trace();
                return enabledModel;
            case 2:
                boolean z2 = ((EnabledSource) obj).enabled;
                EnabledTarget enabledTarget = new EnabledTarget();
                enabledTarget.enabled = z2;
                Logger6.trace();
                return enabledTarget;
            case 3:
                StatusModel statusModel = (StatusModel) obj;
                StatusKind statusKind = StatusKind.MIDDLE;
                // Ordinal 0 maps to START, 1 to 3 map to MIDDLE and 4 maps to END. Any other
                // ordinal is reported and returns null.
                int ordinal = statusModel.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                        if (ordinal == 4) {
                            return StatusKind.END;
                        }
                        ErrorReporter3.noWhenBranchMatched();
                        return null;
                    }
                    return statusKind;
                }
                return StatusKind.START;
            case 4:
                DbConnection dbConnection = (DbConnection) obj;
                Cursor query = dbConnection.prepare("SELECT * FROM wave_feedback");
                try {
                    // Every column index is resolved once before the row loop, so the loop reads
                    // by index only.
                    int idIndex = StatementUtils.getColumnIndexOrThrow(query, "id");
                    int typeIndex = StatementUtils.getColumnIndexOrThrow(query, "type");
                    int sessionIndex = StatementUtils.getColumnIndexOrThrow(query, "rotor_session_id");
                    int seedsIndex = StatementUtils.getColumnIndexOrThrow(query, "seeds");
                    int timestampIndex = StatementUtils.getColumnIndexOrThrow(query, "timestamp");
                    int trackIdIndex = StatementUtils.getColumnIndexOrThrow(query, "track_id");
                    int totalPlayedIndex = StatementUtils.getColumnIndexOrThrow(query, "total_played_ms");
                    int trackDurationIndex = StatementUtils.getColumnIndexOrThrow(query, "track_duration_ms");
                    int playableFromIndex = StatementUtils.getColumnIndexOrThrow(query, "playable_from");
                    int batchIdIndex = StatementUtils.getColumnIndexOrThrow(query, "batch_id");
                    ArrayList arrayList = new ArrayList();
                    // Each step yields one entity, so an empty table gives an empty list.
                    while (query.step()) {
                        long id = query.getLong(idIndex);
                        String feedbackType = query.getText(typeIndex);
                        String sessionId = query.getText(sessionIndex);
                        String seedsText = query.getText(seedsIndex);
                        // When StringsKt.a0 holds for the seeds text, a single Seed.DEFAULT is
                        // used. Otherwise the text is split on commas and parsed; for example,
                        // "a,b" is split into two parts.
                        PendingSeeds pendingSeeds = StringsKt.a0(seedsText) ? new PendingSeeds(Collections.singletonList(Seed.DEFAULT)) : SeedParser.parse(StringsKt.m0(seedsText, new String[]{","}, false, 0, 6));
                        long timestamp = query.getLong(timestampIndex);
                        // Track id, played time, duration and batch id are nullable and checked
                        // with isNull. The other columns are read directly.
                        String trackId = query.isNull(trackIdIndex) ? null : query.getText(trackIdIndex);
                        Long totalPlayedMs = query.isNull(totalPlayedIndex) ? null : Long.valueOf(query.getLong(totalPlayedIndex));
                        Long trackDurationMs = query.isNull(trackDurationIndex) ? null : Long.valueOf(query.getLong(trackDurationIndex));
                        String playableFrom = query.getText(playableFromIndex);
                        String batchId = query.isNull(batchIdIndex) ? null : query.getText(batchIdIndex);
                        arrayList.add(new WaveFeedbackEntity(id, feedbackType, sessionId, pendingSeeds, timestamp, trackId, totalPlayedMs, trackDurationMs, playableFrom, batchId));
                    }
                    return arrayList;
                } finally {
                    // Closing in finally releases the statement even when a read or a seed parse
                    // throws.
                    query.close();
                }
            case 5:
                UndoLikeCommand undoLikeCommand = (UndoLikeCommand) obj;
                // Returns a fixed label; the argument is only cast.
                return "undoLike";
            case 6:
                // concatBool appends the shuffle flag to "set shuffle ".
                return CommonUtils5.concatBool("set shuffle ", ((SetShuffleCommand) obj).enabled);
            case 7:
                BaseComponent3 baseComponent3 = (BaseComponent3) obj;
                throw null;
            case 8:
                return "set queue newQueuePosition=".concat(PositionFormatter.format(((SetQueueCommand) obj).newQueuePosition));
            case 9:
                UndoDislikeCommand undoDislikeCommand = (UndoDislikeCommand) obj;
                return "undoDislike";
            case 10:
                // Only a null argument yields this label; any other value is reported and returns
                // null.
                if (obj == null) {
                    return "launch prolongation if needed async";
                }
                Logger3.reportUnexpected();
                return null;
            case 11:
                throw CommonUtils5.castFailureNullChecked(obj);
            case 12:
                LikeCommand likeCommand = (LikeCommand) obj;
                return "like";
            case 13:
                return "set repeat mode " + ((SetRepeatModeCommand) obj).mode;
            case 14:
                RebuildOnExplicitChangeCommand rebuildCommand = (RebuildOnExplicitChangeCommand) obj;
                return "rebuildOnExplicitChange";
            case 15:
                throw CommonUtils5.castFailureNullChecked(obj);
            case 16:
                PlaybackCommand playbackCommand = (PlaybackCommand) obj;
                throw null;
            case 17:
                QueueChangeCommand queueChangeCommand = (QueueChangeCommand) obj;
                throw null;
            case 18:
                TrackChangeCommand trackChangeCommand = (TrackChangeCommand) obj;
                throw null;
            case 19:
                KeyValuePair keyValuePair = (KeyValuePair) obj;
                // Joins key and value with "="; for example, key a and value 1 give "a=1".
                return TextUtils2.join(keyValuePair.key, "=", keyValuePair.value);
            case 20:
                // Formats two lowercase hex digits, and a negative byte prints as unsigned. So 10
                // gives "0a" and -1 gives "ff".
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 21:
                return ((WebStoreState) obj).extras;
            case 22:
                String str = ((WebStoreState) obj).url;
                // Tags the url with the provider label so it can be told apart from other string
                // values.
                return new TaggedValue(str, "WebStoreModule::provideUrlDataStateFlow");
            case 23:
                return ((WebStoreState) obj).data;
            case 24:
                NavigationEvent navigationEvent = (NavigationEvent) obj;
                boolean isUrlChanged = navigationEvent instanceof UrlChangedEvent;
                // A URL change becomes a UrlNavigationAction with false and the
                // "doUpdateVisitedHistory" tag. SECONDARY and PRIMARY map to their singletons, and
                // any other event is reported and returns null.
                if (isUrlChanged) {
                    return new UrlNavigationAction(((UrlChangedEvent) navigationEvent).url, false, "doUpdateVisitedHistory");
                }
                if (navigationEvent.equals(SimpleNavigationEvent.SECONDARY)) {
                    return SecondaryNavigationAction.INSTANCE;
                }
                if (navigationEvent.equals(SimpleNavigationEvent.PRIMARY)) {
                    return PrimaryNavigationAction.INSTANCE;
                }
                ErrorReporter3.noWhenBranchMatched();
                return null;
            case 25:
                WebStoreState webStoreState = (WebStoreState) obj;
                String str2 = webStoreState.url;
                boolean isLoading = webStoreState.isLoading;
                boolean canGoBack = webStoreState.canGoBack;
                boolean canGoForward = webStoreState.canGoForward;
                WebViewStateModel stateModel = new WebViewStateModel();
                stateModel.url = str2;
                stateModel.isLoading = isLoading;
                stateModel.canGoBack = canGoBack;
                stateModel.canGoForward = canGoForward;
                Logger6.trace();
                return stateModel;
            case 26:
                Context context = (Context) obj;
                // Each call creates a new WebView on the given context.
                return new WebView(context);
            case 27:
                WebContext webContext = (WebContext) obj;
                KProperty[] descriptors = WebViewFragment.g;
                // The returned holder wraps a DelegatingHandler that targets the given web
                // context.
                HandlerHolder handlerHolder = new HandlerHolder();
                DelegatingHandler delegatingHandler = new DelegatingHandler();
                delegatingHandler.target = webContext;
                Logger6.trace();
                handlerHolder.handler = delegatingHandler;
                Logger6.trace();
                return handlerHolder;
            case 28:
                String str3 = (String) obj;
                // The string is ignored and Unit is returned.
                return Unit.INSTANCE;
            default:
                String str4 = (String) obj;
                return Unit.INSTANCE;
        }
    }
}
