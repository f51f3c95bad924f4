/*
 * Runs one of twenty-nine numbered actions, 0 to 28, or a default branch, chosen by the byte
 * ordinal fixed at construction. Every branch reads the single mutable int field value at the
 * moment invoke runs. The branches seek a playback session, bind named values on a statement, hand
 * value to player and login callbacks, build an animated content transition, read database rows
 * into entity lists, convert PDF annotations, form widgets, links, text and selections for one
 * page, emit an audio error, and set a batching size on a config builder. Callers construct with
 * an ordinal, assign value if needed, then call invoke with the argument type that branch casts
 * to. Results differ by branch: Unit, Boolean, a list, a PDF result object, null, the boxed value,
 * or a thrown exception.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.pdf.component.HighlightAnnotation;
import android.graphics.pdf.component.PdfAnnotation;
import android.graphics.pdf.component.StampAnnotation;
import android.graphics.pdf.content.PdfPageGotoLinkContent;
import android.graphics.pdf.content.PdfPageImageContent;
import android.graphics.pdf.content.PdfPageLinkContent;
import android.graphics.pdf.content.PdfPageTextContent;
import android.graphics.pdf.models.FormWidgetInfo;
import android.graphics.pdf.models.selection.PageSelection;
import android.net.Uri;
import android.util.Pair;

import androidx.pdf.annotation.models.KeyedPdfAnnotation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One function whose behaviour is chosen by ordinal. Each case casts arg to a different type, so
 * passing an argument that does not match the ordinal throws ClassCastException. Most cases read
 * value when invoked, not when constructed.
 */
public final class OrdinalDispatchLambda implements Function1 {
    /**
     * Fixed at construction and used only as the switch key in invoke. Because it is a byte it
     * ranges from -128 to 127, and anything outside 0 to 28 falls to the default branch.
     */
    public final byte ordinal;
    /**
     * The one integer input shared by every branch, with a meaning that depends on the ordinal:
     * seconds for 0 to 2, a bound count for 3 and 10 to 15 and 28, a duration for 16, a page
     * argument for 24 to 27, and a LIMIT for 20. It is public and not final, so a later assignment
     * changes the result of the next invoke on the same instance.
     */
    public int value;

    /**
     * value stays 0 until it is assigned, so set it before invoke for any case that reads it.
     */
    public OrdinalDispatchLambda(byte ordinal) {
        // Only the ordinal is set here, so any ordinal from -128 to 127 can be chosen.
        this.ordinal = ordinal;
    }

    /**
     * This constructor always selects case 4, the out-of-range index thrower.
     */
    public OrdinalDispatchLambda(int value) {
        this.ordinal = 4;
        // Here value is the index that case 4 puts into its exception message.
        this.value = value;
    }

    @Override
    public final Object invoke(Object arg) {
        // A ClassCastException comes from the first cast in a branch when arg does not match that
        // branch's type. Nothing else in invoke checks the type of arg first.
        switch (ordinal) {
            case 0:

            {
                // The three seek branches convert value with TimeUnit.SECONDS.toMillis on a long.
                // Even an int maximum of 2147483647 seconds gives 2147483647000 ms, which still
                // fits.
                AliceSession session = (AliceSession) arg;
                // value is in seconds; for example, 15 becomes 15000 ms. Cases 0 to 2 differ only
                // in seek mode.
                session.seek(TimeUnit.SECONDS.toMillis(this.value), SeekMode.BACKWARD);
            }

            return Unit.INSTANCE;
            case 1:

            {
                AliceSession session = (AliceSession) arg;
                // Worked example: value 90 seeks to the absolute position 90000 ms. Case 0 moves
                // back by the same amount, and case 2 moves forward by it.
                session.seek(TimeUnit.SECONDS.toMillis(this.value), SeekMode.ABSOLUTE);
            }

            return Unit.INSTANCE;
            case 2:

            {
                AliceSession session = (AliceSession) arg;
                session.seek(TimeUnit.SECONDS.toMillis(this.value), SeekMode.FORWARD);
            }

            return Unit.INSTANCE;
            case 3:

            {
                BindableStatement stmt = (BindableStatement) arg;
                // The value comes first and the name second, the same argument order as the count
                // bindings in later branches.
                stmt.bindInt(this.value, "fps");
            }

            return Unit.INSTANCE;
            // Case 4 never returns. The cast makes a non-Integer argument fail with
            // ClassCastException before the index message is built from value.
            case 4:

            {
                ((Integer) arg).intValue();
                throw new IndexOutOfBoundsException(Strings.joinInt('.', this.value, "Collection doesn't contain element at index "));
            }
            // Cases 5 to 8 each pass value unchanged to a different player method. Unlike the seek
            // branches, no unit conversion is applied.
            case 5:

            {
                MediaPlayerApi player = (MediaPlayerApi) arg;
                player.applyIndex(this.value);
            }

            return Unit.INSTANCE;
            case 6:

            {
                MediaPlayerApi player = (MediaPlayerApi) arg;
                player.applyLevel(this.value);
            }

            return Unit.INSTANCE;
            case 7:

            {
                MediaPlayerApi player = (MediaPlayerApi) arg;
                player.applyOffset(this.value);
            }

            return Unit.INSTANCE;
            case 8:

            {
                MediaPlayerApi player = (MediaPlayerApi) arg;
                player.applyMode(this.value);
            }

            return Unit.INSTANCE;
            case 9:

            {
                LoginCallback loginCallback = (LoginCallback) arg;
                // The int is forwarded as is. No range check is made on it here.
                loginCallback.onAmActivityResult(this.value);
            }

            return Unit.INSTANCE;
            // Cases 10 to 14 are identical: count is bound to value, plus the same fixed string
            // pair. Cases 15 and 28 bind only count.
            case 10:

            {
                BindableStatement stmt = (BindableStatement) arg;
                stmt.bindInt(this.value, "count");
                stmt.bindString("picture", "view");
            }

            return Unit.INSTANCE;
            case 11:

            {
                BindableStatement stmt = (BindableStatement) arg;
                stmt.bindInt(this.value, "count");
                stmt.bindString("picture", "view");
            }

            return Unit.INSTANCE;
            case 12:

            {
                BindableStatement stmt = (BindableStatement) arg;
                stmt.bindInt(this.value, "count");
                stmt.bindString("picture", "view");
            }

            return Unit.INSTANCE;
            case 13:

            {
                BindableStatement stmt = (BindableStatement) arg;
                stmt.bindInt(this.value, "count");
                stmt.bindString("picture", "view");
            }

            return Unit.INSTANCE;
            case 14:

            {
                BindableStatement stmt = (BindableStatement) arg;
                stmt.bindInt(this.value, "count");
                stmt.bindString("picture", "view");
            }

            return Unit.INSTANCE;
            case 15:

            {
                BindableStatement stmt = (BindableStatement) arg;
                stmt.bindInt(this.value, "count");
            }

            return Unit.INSTANCE;
            // value is the duration of both animation specs and of the size transform. If the
            // target state is above the initial state, one slide pair (converters 25 and 26) is
            // used. Equal or lower states use the else pair (27 and 28).
            case 16:

            {
                // arg must be the concrete TransitionScopeImpl, not just any TransitionScope. A
                // different implementation fails this cast.
                TransitionScopeImpl scope = (TransitionScopeImpl) (TransitionScope) arg;
                // Both states must be IntValue instances. For example, initial 1 and target 2
                // takes the first slide pair, while initial 2 and target 2 takes the else pair.
                int i = ((IntValue) scope.getInitialState()).value;
                int i2 = ((IntValue) scope.getTargetState()).value;
                // Two specs are built with the same arguments: the first drives both slides and
                // the second drives both fades.
                BufferConfig bufferConfigCreateAnimationSpec = AliceUtils.createAnimationSpec(this.value, 0, null, 6);
                BufferConfig bufferConfigCreateAnimationSpec2 = AliceUtils.createAnimationSpec(this.value, 0, null, 6);
                ContentTransition transition;
                if (i2 > i) {
                    // The enter side is slide-in plus fade-in, and the exit side is slide-out plus
                    // fade-out. togetherWith joins the two into one ContentTransition.
                    transition = AnimationUtils.togetherWith(EnterExitTransitions.slideIn(bufferConfigCreateAnimationSpec, new ConverterLambda((byte) 25)).plus(EnterExitTransitions.fadeIn(bufferConfigCreateAnimationSpec2, 2)), EnterExitTransitions.slideOut(bufferConfigCreateAnimationSpec, new ConverterLambda((byte) 26)).plus(EnterExitTransitions.fadeOut(bufferConfigCreateAnimationSpec2, 2)));
                } else {
                    transition = AnimationUtils.togetherWith(EnterExitTransitions.slideIn(bufferConfigCreateAnimationSpec, new ConverterLambda((byte) 27)).plus(EnterExitTransitions.fadeIn(bufferConfigCreateAnimationSpec2, 2)), EnterExitTransitions.slideOut(bufferConfigCreateAnimationSpec, new ConverterLambda((byte) 28)).plus(EnterExitTransitions.fadeOut(bufferConfigCreateAnimationSpec2, 2)));
                }
                ComposeLambda4 sizeLambda = new ComposeLambda4((byte) 1);
                // The duration is set before the lambda is handed to sizeTransform, so the size
                // animation uses the same value as the specs.
                sizeLambda.duration = this.value;
                Logger6.log();
                // This case returns the transition itself, not Unit.
                transition.sizeTransform = AnimationUtils.sizeTransform(sizeLambda, 1);
                return transition;
            }
            case 17:

            {
                ItemSetHolder item = (ItemSetHolder) arg;
                // value is boxed to Integer, so it only matches Integer elements.
                return Boolean.valueOf(item.items.contains(this.value));
            }
            case 18:

            {
                PdfDocumentSession session = (PdfDocumentSession) arg;
                // Each bookmark element must be a Pair of a key and a framework PdfAnnotation.
                // Other element types fail the cast in the loop header.
                Iterable iterable = (Iterable) session.getBookmarks();
                // The number given to ArrayList is only an initial capacity, so it does not limit
                // how many entries are added.
                ArrayList destination = new ArrayList(CollectionsUtil.sizeOrDefault(iterable, 10));
                for (Pair it : (Iterable<Pair>) iterable) {
                    // String.valueOf turns a null key into the text "null".
                    String key = String.valueOf(it.first);
                    PdfAnnotation pdfAnnotation = (PdfAnnotation) it.second;
                    InvokeChannel converter;
                    if (pdfAnnotation instanceof StampAnnotation) {
                        converter = AppUtils5.stampConverter;
                    } else if (pdfAnnotation instanceof HighlightAnnotation) {
                        converter = AppUtils5.highlightConverter;
                    } else {
                        // One unsupported annotation type makes the whole call return null, and
                        // entries already converted are dropped.
                        ErrorReporter3.error(Strings.join("PdfAnnotation :: ", pdfAnnotation.getClass().getSimpleName(), " is not supported!"));
                        return null;
                    }
                    // Each converter receives value, boxed as the only extra argument, together
                    // with the framework annotation. The result is cast to the androidx annotation
                    // type.
                    androidx.pdf.annotation.models.PdfAnnotation pdfAnnotationInvoke = (androidx.pdf.annotation.models.PdfAnnotation) converter.invoke(new Object[]{Integer.valueOf(this.value)}, pdfAnnotation);
                    // Entries keep the bookmark iteration order, one KeyedPdfAnnotation per
                    // supported pair.
                    destination.add(new KeyedPdfAnnotation(key, pdfAnnotationInvoke));
                }
                return destination;
            }
            case 19:

            {
                DbConnection _connection = (DbConnection) arg;
                // value is bound as the track_list_type filter.
                ConnectionConfig _statement = _connection.prepare("SELECT * FROM phonotekaSyncSavedTrack WHERE track_list_type = ?");
                try {
                    _statement.bindLong(1, this.value);
                    // Column positions are resolved by name once, before stepping, so every row is
                    // read by index instead of by name.
                    int _columnIndexOfId = StatementUtils.getColumnIndexOrThrow(_statement, "_id");
                    int _columnIndexOfTrackId = StatementUtils.getColumnIndexOrThrow(_statement, "track_id");
                    int _columnIndexOfAlbumId = StatementUtils.getColumnIndexOrThrow(_statement, "album_id");
                    int _columnIndexOfTimestamp = StatementUtils.getColumnIndexOrThrow(_statement, "timestamp");
                    int _columnIndexOfTrackListType = StatementUtils.getColumnIndexOrThrow(_statement, "track_list_type");
                    List<SyncSavedTrackEntity> _result = new ArrayList<>();
                    // step returns false after the last row. An empty match returns an empty list,
                    // not null.
                    while (_statement.step()) {
                        long id = _statement.getLong(_columnIndexOfId);
                        String trackId = _statement.getText(_columnIndexOfTrackId);
                        // album_id and timestamp are read as nullable. track_id is read with no
                        // null check.
                        String albumId = _statement.isNull(_columnIndexOfAlbumId) ? null : _statement.getText(_columnIndexOfAlbumId);
                        String timestamp = _statement.isNull(_columnIndexOfTimestamp) ? null : _statement.getText(_columnIndexOfTimestamp);
                        // The long is narrowed to int, so out-of-range stored values wrap; for
                        // example 4294967297 becomes 1.
                        int trackListType = (int) _statement.getLong(_columnIndexOfTrackListType);
                        // The constructor takes trackId before id, which is not the column order
                        // used above.
                        _result.add(new SyncSavedTrackEntity(trackId, id, albumId, timestamp, trackListType));
                    }
                    return _result;
                } finally {
                    // The finally block closes the statement on both the normal return and on any
                    // exception thrown while reading rows.
                    _statement.close();
                }
            }
            case 20:

            {
                DbConnection _connection = (DbConnection) arg;
                // value is the LIMIT. Only rows with is_pre_saved = 1 are returned, newest
                // pre_save_date first.
                ConnectionConfig _statement = _connection.prepare("SELECT * FROM pre_saves WHERE is_pre_saved = 1 ORDER BY pre_save_date DESC LIMIT ?");
                try {
                    // For example, value 5 yields at most five rows, the five most recent
                    // pre_save_date entries that have is_pre_saved set to 1.
                    _statement.bindLong(1, this.value);
                    // Twelve columns are resolved up front. The constructor call below takes them
                    // in this same order.
                    int _columnIndexOfOriginalId = StatementUtils.getColumnIndexOrThrow(_statement, "original_id");
                    int _columnIndexOfArtists = StatementUtils.getColumnIndexOrThrow(_statement, "artists");
                    int _columnIndexOfReleaseDate = StatementUtils.getColumnIndexOrThrow(_statement, "release_date");
                    int _columnIndexOfPreSaveDate = StatementUtils.getColumnIndexOrThrow(_statement, "pre_save_date");
                    int _columnIndexOfMillisecondsUntilRelease = StatementUtils.getColumnIndexOrThrow(_statement, "milliseconds_until_release");
                    int _columnIndexOfCoverUri = StatementUtils.getColumnIndexOrThrow(_statement, "cover_uri");
                    int _columnIndexOfTitle = StatementUtils.getColumnIndexOrThrow(_statement, "title");
                    int _columnIndexOfTypeRaw = StatementUtils.getColumnIndexOrThrow(_statement, "type_raw");
                    int _columnIndexOfWarningContent = StatementUtils.getColumnIndexOrThrow(_statement, "warning_content");
                    int _columnIndexOfIsPreSaved = StatementUtils.getColumnIndexOrThrow(_statement, "is_pre_saved");
                    int _columnIndexOfAvailable = StatementUtils.getColumnIndexOrThrow(_statement, "available");
                    int _columnIndexOfDisclaimers = StatementUtils.getColumnIndexOrThrow(_statement, "disclaimers");
                    List<PreSaveEntity> _result = new ArrayList<>();
                    while (_statement.step()) {
                        String _tmpOriginalId = _statement.getText(_columnIndexOfOriginalId);
                        String _tmpArtists = _statement.getText(_columnIndexOfArtists);
                        String _tmpReleaseDate = _statement.getText(_columnIndexOfReleaseDate);
                        String _tmpPreSaveDate = _statement.getText(_columnIndexOfPreSaveDate);
                        long _tmpMillisecondsUntilRelease = _statement.getLong(_columnIndexOfMillisecondsUntilRelease);
                        String _tmpCoverUri = _statement.getText(_columnIndexOfCoverUri);
                        // Only title, type_raw and disclaimers are read as nullable. The remaining
                        // text columns are read directly with getText.
                        String _tmpTitle = _statement.isNull(_columnIndexOfTitle) ? null : _statement.getText(_columnIndexOfTitle);
                        String _tmpTypeRaw = _statement.isNull(_columnIndexOfTypeRaw) ? null : _statement.getText(_columnIndexOfTypeRaw);
                        String _tmpWarningContent = _statement.getText(_columnIndexOfWarningContent);
                        // Integer columns become booleans: any nonzero value is true.
                        boolean _tmpIsPreSaved = ((int) _statement.getLong(_columnIndexOfIsPreSaved)) != 0;
                        boolean _tmpAvailable = ((int) _statement.getLong(_columnIndexOfAvailable)) != 0;
                        String _tmpDisclaimers = _statement.isNull(_columnIndexOfDisclaimers) ? null : _statement.getText(_columnIndexOfDisclaimers);
                        // Rows are appended in query order, so the list stays newest first.
                        _result.add(new PreSaveEntity(_tmpOriginalId, _tmpArtists, _tmpReleaseDate, _tmpPreSaveDate, _tmpMillisecondsUntilRelease, _tmpCoverUri, _tmpTitle, _tmpTypeRaw, _tmpWarningContent, _tmpIsPreSaved, _tmpAvailable, _tmpDisclaimers));
                    }
                    return _result;
                } finally {
                    _statement.close();
                }
            }
            case 21:

            {
                ErrorSink sink = (ErrorSink) arg;
                // The message is the fixed prefix followed by value.
                String message = "AudioRecord.read failed: " + this.value;
                // One error is emitted per invoke. For example, value -3 yields the message
                // "AudioRecord.read failed: -3".
                sink.emit(new AudioCaptureError(message));
            }

            return Unit.INSTANCE;

            case 22:

            {
                BatchingConfigScope scope = (BatchingConfigScope) arg;
                // A fresh builder is made on each invoke, so the size from one call never carries
                // over into the next.
                ProtoBuilder configBuilder = BatchingConfig.newBuilder();
                // copyOnWrite must come before touching instance, so a message already built from
                // this builder is not changed.
                configBuilder.copyOnWrite();
                ((BatchingConfig) configBuilder.instance).setSize(this.value);
                // The nested config is fully built before the parent builder is touched. The
                // parent then receives the finished message.
                BatchingConfig config = (BatchingConfig) configBuilder.buildMessage();
                ProtoBuilder parentBuilder = scope.builder;
                // The same copy-before-write step is applied to the parent builder before its
                // instance is changed.
                parentBuilder.copyOnWrite();
                ((ClientConfig) parentBuilder.instance).setIncomingBatchingConfig(config);
            }

            return Unit.INSTANCE;
            case 23:

            {
                // Strictly less than, so a value equal to size gives false.
                return Boolean.valueOf(this.value < ((SizeProvider) arg).size());
            }
            case 24:

            {
                PdfRendererAdapter session = (PdfRendererAdapter) arg;
                // value is passed as the page argument. The empty array is passed through
                // unchanged.
                Iterable iterable = (Iterable) session.getFormWidgetInfos(this.value, new int[0]);
                // The list is sized from the returned widgets, and an empty iterable gives an
                // empty list.
                ArrayList destination = new ArrayList(CollectionsUtil.sizeOrDefault(iterable, 10));
                for (FormWidgetInfo info : (Iterable<FormWidgetInfo>) iterable) {
                    // Each FormWidgetInfo becomes one converted widget, and the session's order is
                    // kept.
                    destination.add(PdfConverters.toFormWidget(info));
                }
                return destination;
            }
            case 25:

            {
                PdfRendererAdapter session = (PdfRendererAdapter) arg;
                // Goto links are read first for page value, then plain links. Both lists end up in
                // one PageLinks.
                List gotoLinks = session.getGotoLinks(this.value);
                List gotoLinkResults;
                // A null list from the session becomes an empty list, not null.
                if (gotoLinks != null) {
                    Iterable iterable = (Iterable) gotoLinks;
                    ArrayList destination = new ArrayList(CollectionsUtil.sizeOrDefault(iterable, 10));
                    gotoLinkResults = destination;
                    for (PdfPageGotoLinkContent gotoLink : (Iterable<PdfPageGotoLinkContent>) iterable) {
                        // The SDK check runs only per item. An empty link list never reaches it,
                        // but one item on an older SDK makes the whole call return null.
                        if (CompatUtils.isSdkAtLeast(13)) {
                            List<RectF> bounds = gotoLink.getBounds();
                            PdfPageGotoLinkContent.Destination linkDestination = gotoLink.getDestination();
                            if (CompatUtils.isSdkAtLeast(13)) {
                                // The destination's page number, x and y coordinates and zoom are
                                // copied field by field into the PaddingConfig.
                                int pageNumber = linkDestination.getPageNumber();
                                float f = linkDestination.getXCoordinate();
                                float f2 = linkDestination.getYCoordinate();
                                float f3 = linkDestination.getZoom();
                                PaddingConfig padding = new PaddingConfig();
                                padding.pageNumber = pageNumber;
                                padding.xCoordinate = f;
                                padding.yCoordinate = f2;
                                padding.zoom = f3;
                                Logger6.log();
                                // Each Offsets keeps the link's bounds list and then has the
                                // destination attached.
                                Offsets offsets = new Offsets(bounds);
                                offsets.destination = padding;
                                Logger6.log();
                                destination.add(offsets);
                                // continue moves to the next goto link; it is reached only when
                                // both SDK checks pass.
                                continue;
                            }
                            ErrorReporter3.error("Operation supported above S");
                            return null;
                        }
                        ErrorReporter3.error("Operation supported above S");
                        return null;
                    }
                } else {
                    gotoLinkResults = EmptyList.INSTANCE;
                }
                // getLinks is called only after every goto link converted, because any earlier
                // null return ends invoke first.
                List linkLinks = session.getLinks(this.value);
                List linkResults;
                if (linkLinks != null) {
                    Iterable iterable = (Iterable) linkLinks;
                    ArrayList destination = new ArrayList(CollectionsUtil.sizeOrDefault(iterable, 10));
                    linkResults = destination;
                    for (PdfPageLinkContent linkLink : (Iterable<PdfPageLinkContent>) iterable) {
                        if (CompatUtils.isSdkAtLeast(13)) {
                            List<RectF> bounds = linkLink.getBounds();
                            Uri uri = linkLink.getUri();
                            // Each LinkHolder holds the link's bounds, with its Uri assigned just
                            // after.
                            LinkHolder linkHolder = new LinkHolder(bounds);
                            linkHolder.uri = uri;
                            Logger6.log();
                            destination.add(linkHolder);
                            continue;
                        }
                        ErrorReporter3.error("Operation supported above S");
                        return null;
                    }
                } else {
                    linkResults = EmptyList.INSTANCE;
                }
                // Each of the two lists is either a converted list or EmptyList.INSTANCE, never
                // null.
                return new PageLinks(gotoLinkResults, linkResults);
            }
            case 26:

            {
                PdfRendererAdapter session = (PdfRendererAdapter) arg;
                // value selects the page for both the text and the image queries.
                List textContents = session.getTextContents(this.value);
                List textResults;
                if (textContents != null) {
                    Iterable iterable = (Iterable) textContents;
                    ArrayList destination = new ArrayList(CollectionsUtil.sizeOrDefault(iterable, 10));
                    textResults = destination;
                    for (PdfPageTextContent textContent : (Iterable<PdfPageTextContent>) iterable) {
                        // Text contents are converted one for one, keeping the session's order.
                        destination.add(PdfConverters.toTextContent(textContent));
                    }
                } else {
                    textResults = EmptyList.INSTANCE;
                }
                List imageContents = session.getImageContents(this.value);
                if (imageContents != null) {
                    Iterable iterable = (Iterable) imageContents;
                    ArrayList destination = new ArrayList(CollectionsUtil.sizeOrDefault(iterable, 10));
                    for (PdfPageImageContent imageContent : (Iterable<PdfPageImageContent>) iterable) {
                        // A non-empty image list on an older SDK returns null for the whole call,
                        // even when text was read. Only textContents is set on the result.
                        if (CompatUtils.isSdkAtLeast(13)) {
                            PdfAccessibilityReader.readAltText(imageContent);
                            destination.add(new BrowserBridge2());
                            continue;
                        }
                        ErrorReporter3.error("Operation supported above S");
                        return null;
                    }
                }
                PageContents r1 = new PageContents();
                r1.textContents = textResults;
                Logger6.log();
                return r1;
            }
            case 27:

            {
                PdfRendererAdapter session = (PdfRendererAdapter) arg;
                // The selection spans from SelectionDefaults.startPoint to
                // SelectionDefaults.endPoint on page value.
                PageSelection pageSelection = session.selectText(this.value, SelectionDefaults.startPoint(), SelectionDefaults.endPoint());
                // A null selection is passed through as null.
                if (pageSelection != null) {
                    // Only a non-null selection is converted. The converter is never given null.
                    return PdfConverters.toPageSelection(pageSelection);
                }
                return null;
            }
            case 28:
                BindableStatement stmt = (BindableStatement) arg;
                // Only count is bound here, with no string pair, the same as case 15.
                stmt.bindInt(this.value, "count");
                return Unit.INSTANCE;
            // Ordinals 29 and above, and negative bytes, return value boxed. A non-Integer
            // argument still fails the cast.
            default:

            {
                ((Integer) arg).getClass();
            }

            // Worked example: value 7 returns Integer 7, and arg itself is otherwise ignored.
            return Integer.valueOf(this.value);
        }
    }
}
