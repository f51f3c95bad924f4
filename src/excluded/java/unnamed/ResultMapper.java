/*
 * Packs many small mappings into one Function1 chosen by the selector byte. Each case casts the
 * argument to its own type, then extracts a field, filters by subtype, builds a preview, reads
 * database rows or picks a retry policy for an error. Values outside 0 to 28 fall to the default
 * case. Any throwable raised inside is rethrown unchanged, checked ones included.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

import ru.yandex.video.m3.player.PreparingParams;
import ru.yandex.video.m3.player.skips.data.PlayerSkip;
import ru.yandex.video.m3.player.skips.data.SkipData;

public final class ResultMapper implements Function1 {
    /**
     * Fixed at construction, so a given instance always runs the same case.
     */
    public final byte selector;

    public ResultMapper(byte elementType) {
        selector = elementType;
    }

    @Override
    public final Object invoke(Object v1) {
        try {
            switch (selector) {
                case 28: {
                    ImagePreview preview = (ImagePreview) v1;
                    // A null preview gives null rather than throwing.
                    return preview != null ? preview.source : null;
                }
                case 27: {
                    MessagePreview it = (MessagePreview) v1;
                    // The argument is ignored, and every call returns a new PreviewActions.
                    return new PreviewActions((byte) 4);
                }
                case 26: {
                    MessageHolder message = (MessageHolder) v1;
                    // Loading messages, error messages and ImageSources.INSTANCE yield null
                    // silently; any other message that is not MessageFields is reported as
                    // unexpected and also yields null.
                    if (!(message instanceof MessageFields)) {
                        if (!(message instanceof LoadingMessage) && !message.equals(ImageSources.INSTANCE) && !(message instanceof ErrorMessage)) {
                            ErrorReporter3.reportUnexpected();
                        }
                    } else {
                        MessageFields messageFields = (MessageFields) message;
                        TextContent txtContent = messageFields.textContent;
                        MessageContentKind isChecked = messageFields.contentKind;
                        // A null contentKind maps to -1 and yields null; otherwise the kind's
                        // ordinal is translated through the kpm switch table.
                        switch (isChecked == null ? -1 : kpm.$SwitchMap$unnamed$snm[isChecked.ordinal()]) {
                            case -1:
                                break;
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                                // The second argument is true exactly when the text has no
                                // replyTo, so a message that replies to another gets false.
                                return new TextPreview(txtContent.text, txtContent.replyTo == null);
                            case 6:
                                return new ImagePreview(messageFields.image.uri, txtContent.replyTo == null);
                            case 7:
                                return new FilePreview(messageFields.file.uri, txtContent.replyTo == null);
                            default:
                                ErrorReporter3.reportUnexpected();
                                break;
                        }
                    }
                    return null;
                }
                case 25: {
                    MessagePreview preview = (MessagePreview) v1;
                    // Cases 25, 24 and 23 filter: they return the preview only when it has the
                    // matching subtype, else null.
                    return preview instanceof ImagePreview ? (ImagePreview) preview : null;
                }
                case 24: {
                    MessagePreview preview = (MessagePreview) v1;
                    return preview instanceof TextPreview ? (TextPreview) preview : null;
                }
                case 23: {
                    MessagePreview preview = (MessagePreview) v1;
                    return preview instanceof FilePreview ? (FilePreview) preview : null;
                }
                case 22: {
                    String artistId = (String) v1;
                    return artistId;
                }
                case 21: {
                    Placement placement = (Placement) v1;
                    return PreparingParams.from(placement);
                }
                case 20:
                    // True when the entry's content is not marked hidden.
                    return !((QueueEntry) v1).content.options.hidden;
                case 19: {
                    // Returns the queue's current element only when it is a QueueEntry, else null.
                    Object e = ((PushQueue) v1).current();
                    if (!(e instanceof QueueEntry)) {
                        return null;
                    }
                    return (QueueEntry) e;
                }
                case 18: {
                    SendNoteDirective sendNoteDirective = (SendNoteDirective) v1;
                    return Unit.INSTANCE;
                }
                case 17: {
                    CharSequence value = (CharSequence) v1;
                    // String.valueOf turns a null sequence into the string "null".
                    return String.valueOf(value);
                }
                case 16: {
                    DbConnection selectSyncOperations = (DbConnection) v1;
                    ArrayList pushSyncs = new ArrayList();
                    // Reads every pre_save_operation row into a PreSaveOperation holding its three
                    // text columns; an empty table gives an empty list.
                    DbStatement _stmtUpdateArtistDislikedStates = selectSyncOperations.prepare("SELECT * FROM pre_save_operation");
                    try {
                        int _columnIndexOfPreSaveId = StatementColumns.indexOf(_stmtUpdateArtistDislikedStates, "pre_save_id");
                        int _columnIndexOfArtistId = StatementColumns.indexOf(_stmtUpdateArtistDislikedStates, "artist_id");
                        int _columnIndexOfType = StatementColumns.indexOf(_stmtUpdateArtistDislikedStates, "type");
                        while (_stmtUpdateArtistDislikedStates.step()) {
                            String preSaveId = _stmtUpdateArtistDislikedStates.getText(_columnIndexOfPreSaveId);
                            String artistId = _stmtUpdateArtistDislikedStates.getText(_columnIndexOfArtistId);
                            String type = _stmtUpdateArtistDislikedStates.getText(_columnIndexOfType);
                            PreSaveOperation preSave = new PreSaveOperation();
                            preSave.preSaveId = preSaveId;
                            preSave.artistId = artistId;
                            preSave.type = type;
                            Logger6.log();
                            pushSyncs.add(preSave);
                        }
                        return pushSyncs;
                    } finally {
                        // The statement is closed on every exit, including when a step or column
                        // read throws.
                        _stmtUpdateArtistDislikedStates.close();
                    }
                }
                case 15:
                    return ((HttpErrorException) v1).statusCode;
                case 14: {
                    Long duration = (Long) v1;
                    // Grows a duration by half, as a double: 2000 gives 3000.0. Cases 9 and 8 do
                    // the same, and case 11 pairs this case with a start of 2000 in its
                    // BackoffPolicy.
                    return duration.longValue() * 1.5d;
                }
                case 13: {
                    IOException it = (IOException) v1;
                    // The exception is ignored; every call returns the same delays of 100, 500 and
                    // 1000.
                    return new DelaysPolicy(100L, 500L, 1000L);
                }
                case 12: {
                    IOException it2 = (IOException) v1;
                    RetryPolicy throttledPolicy = PolicyType.PRIMARY;
                    PolicyType internalErrorPolicy = PolicyType.SECONDARY;
                    // A wrapped exception is judged by its inner exception. Non-network inner
                    // errors give PRIMARY, throttled ones fall through to SECONDARY, HTTP ones get
                    // a status-code policy, and other network errors get a 60000 delay before
                    // PRIMARY.
                    if (it2 instanceof WrappedException4) {
                        IOException wrapped = ((WrappedException4) it2).wrapped;
                        if (!(wrapped instanceof NetworkFailureException)) {
                            return throttledPolicy;
                        }
                        if (!(wrapped instanceof ThrottledRequestPolicy)) {
                            if (wrapped instanceof HttpErrorException) {
                                ErrorFieldExtractor extractor = new ErrorFieldExtractor((byte) 2);
                                extractor.error = wrapped;
                                Logger6.log();
                                // Reads the status from the wrapped HTTP error: 400 to 499 give
                                // SECONDARY, 500 to 599 give PRIMARY, and any other code the
                                // SECONDARY default.
                                return new StatusCodePolicy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WrappedException4.class), extractor, new Pair[]{new Pair(new IntRange(400, 499), internalErrorPolicy), new Pair(new IntRange(500, 599), throttledPolicy)}, internalErrorPolicy);
                            }
                            return new DelayedPolicy(60000L, throttledPolicy);
                        }
                    } else if (it2 instanceof NetworkFailureException) {
                        if (!(it2 instanceof ThrottledRequestPolicy)) {
                            if (it2 instanceof HttpErrorException) {
                                // Status codes come from case 15 of this class; an
                                // HttpErrorException with status 503 falls in the second range.
                                return new StatusCodePolicy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HttpErrorException.class), new ResultMapper((byte) 15), new Pair[]{new Pair(new IntRange(400, 499), internalErrorPolicy), new Pair(new IntRange(500, 599), new DelaysPolicy(500L, 1000L, 2000L, 4000L, 8000L))}, internalErrorPolicy);
                            }
                            return new DelayedPolicy(60000L, new DelaysPolicy(500L, 1000L, 2000L, 4000L, 8000L));
                        }
                    }
                    // Errors that are neither wrapped nor network failures also end here.
                    return internalErrorPolicy;
                }
                case 11: {
                    LoadError error = (LoadError) v1;
                    // Terminal errors get FixedPolicy(true, TERTIARY). Other errors map 400 to 499
                    // to FixedPolicy(false, TERTIARY) and everything else to a backoff starting at
                    // 2000 and grown by case 14.
                    return error instanceof TerminalLoadError ? new FixedPolicy(true, PolicyType.TERTIARY) : new StatusCodePolicy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LoadError.class), new ByteDispatchFunction2((byte) 29), new Pair[]{new Pair(new IntRange(400, 499), new FixedPolicy(false, PolicyType.TERTIARY))}, new BackoffPolicy(2000L, new ResultMapper((byte) 14)));
                }
                case 10: {
                    RequestInfo request = (RequestInfo) v1;
                    // The request is ignored, so the policy is the same for every request.
                    return new FixedPolicy(false, PolicyType.TERTIARY);
                }
                case 9: {
                    Long time = (Long) v1;
                    return time.longValue() * 1.5d;
                }
                case 8: {
                    Long time2 = (Long) v1;
                    return time2.longValue() * 1.5d;
                }
                case 7: {
                    CommandBuilder command = (CommandBuilder) v1;
                    // Mutates the builder in place and returns Unit.
                    command.handled = true;
                    return Unit.INSTANCE;
                }
                case 6:
                    return ((PlaylistTrackDbRow) v1).addedAt;
                case 5:
                    return ((PlaylistTrackDbRow) v1).albumId;
                case 4:
                    return ((PlaylistTrackDbRow) v1).trackId;
                case 3:
                    return ((PlaylistTrackDbRow) v1).playlistUid;
                case 2:
                    return ((ValueWrapper) v1).value;
                case 1: {
                    SkipData it3 = (SkipData) v1;
                    return PlayerSkip.from(it3);
                }
                case 0:
                    return ((LoadError) v1).payload;
                default: {
                    // Any selector not matched above, including negative bytes, wraps the search
                    // params in a new SearchRequestHolder.
                    SearchParams v = (SearchParams) v1;
                    SearchRequestHolder holder = new SearchRequestHolder((byte) 4);
                    holder.params = v;
                    Logger6.log();
                    return holder;
                }
            }
        } catch (Throwable undeclared) {
            // sneakyThrow never returns; the throw only lets this branch end without a value, and
            // the original throwable reaches the caller unwrapped.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
