/*
 * A single Function1 whose behaviour is fixed by a byte opcode chosen at construction. Each case
 * casts the stored receiver and the argument to the types it expects. The cases range widely:
 * running or deferring a callback on a ready flag, turning camera characteristics into yes/no
 * capability checks, mapping a numeric field to its name, producing labelled models,
 * post-processing recognized text items (merging nearby parts, narrowing squeezed parts,
 * recomputing bounds, rebuilding text), building an OkHttp client with timeouts, raising
 * recognition errors, tracking network state and filtering search results. Pairing an opcode with
 * the wrong receiver type throws ClassCastException.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;

/**
 * Bound function reference whose behaviour is chosen by the opcode passed at construction.
 */
public final class OpcodeDispatcher extends FunctionReference2 implements Function1 {
    /**
     * Set once in the constructor and read on every invoke; any value without its own case,
     * negatives included, goes to the default branch, which treats the receiver as a
     * SearchViewModel.
     */
    public final byte $opcode;

    /**
     * The first six arguments go to FunctionReference2 unchanged; only the opcode is kept here.
     */
    public OpcodeDispatcher(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.$opcode = b;
    }

    /**
     * Cases that return Unit act only through side effects; the rest return the computed value, or
     * null after ErrorReporter3.fail when a text item has no parts.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$opcode) {
            case 0:
                Function0 function0 = (Function0) obj;
                AdItemState adItemState = (AdItemState) this.receiver;
                // Until the state is ready the action is only queued, not run; once ready is true
                // it runs at once.
                if (!adItemState.ready) {
                    adItemState.pendingActions.add(function0);
                    return Unit.INSTANCE;
                }
                function0.invoke();
                return Unit.INSTANCE;
            case 1:
                CameraCharacteristics cameraCharacteristics = (CameraCharacteristics) obj;
                ((CameraFeatureCheck) this.receiver).getClass();
                Integer num2 = cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
                // A missing hardware level defaults to 2, so it gives false, the same as levels 2
                // and 4 (the Camera2 LEGACY and EXTERNAL levels).
                int iIntValue = 2;
                if (num2 != null) {
                    iIntValue = num2.intValue();
                }
                return Boolean.valueOf(iIntValue != 2 && iIntValue != 4);
            case 2:
                CameraCharacteristics cameraCharacteristics2 = (CameraCharacteristics) obj;
                ((CameraFeatureCheck) this.receiver).getClass();
                Integer num3 = cameraCharacteristics2.get(CameraCharacteristics.REQUEST_PARTIAL_RESULT_COUNT);
                // A missing key counts as 0, so the check is true only when more than one partial
                // result is reported.
                return Boolean.valueOf((num3 != null ? num3.intValue() : 0) > 1);
            case 3:
                CameraCharacteristics cameraCharacteristics3 = (CameraCharacteristics) obj;
                ((CameraFeatureCheck) this.receiver).getClass();
                Integer num4 = cameraCharacteristics3.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
                // A missing key counts as 0, so the check is true only when at least one autofocus
                // region is supported.
                return Boolean.valueOf((num4 != null ? num4.intValue() : 0) > 0);
            case 4:
                EnumNameFormat format = (EnumNameFormat) this.receiver;
                EnumField field = format.field;
                int index = ((Number) field.accessor.get(obj)).intValue();
                List names = format.names;
                // For a oneBased field the value is shifted down by one before the lookup, so a
                // value of 3 looks up position 2. When the lookup yields null, a descriptive
                // message is returned in place of a name rather than throwing.
                String str5 = (String) CollectionsKt.U(index - (field.oneBased ? 1 : 0), names);
                return str5 == null
                        ? new StringBuilder("The value ").append(index).append(" of ").append(field.name)
                        .append(" does not have a corresponding string representation").toString()
                        : str5;
            case 5:
                // Opcodes 5 and 7 to 11 ignore both receiver and argument and return an empty
                // model with an empty label.
                return LabelledModels.of(ModelKind.EMPTY, "");
            case 6:
                LabelledConverter labelledConverter = (LabelledConverter) this.receiver;
                // Only ConvertibleEntry arguments are converted; anything else, null included,
                // gives the empty model.
                return obj instanceof ConvertibleEntry ? labelledConverter.toModel(obj) : LabelledModels.of(ModelKind.EMPTY, "");
            case 7:
                return LabelledModels.of(ModelKind.EMPTY, "");
            case 8:
                return LabelledModels.of(ModelKind.EMPTY, "");
            case 9:
                return LabelledModels.of(ModelKind.EMPTY, "");
            case 10:
                return LabelledModels.of(ModelKind.EMPTY, "");
            case 11:
                return LabelledModels.of(ModelKind.EMPTY, "");
            case 12:
                LabelledConverter labelledConverter3 = (LabelledConverter) this.receiver;
                // Same pattern as opcode 6, but for ConvertibleCard arguments.
                return obj instanceof ConvertibleCard ? labelledConverter3.toModel(obj) : LabelledModels.of(ModelKind.EMPTY, "");
            case 13:
                return ((SuspendingAction) this.receiver).execute((kotlin.coroutines.Continuation) obj);
            case 14:
                // Merges parts lying next to each other into a single part.
                TextItem textItem = (TextItem) obj;
                LoggingInterceptor2 loggingInterceptor2 = (LoggingInterceptor2) this.receiver;
                loggingInterceptor2.getClass();
                ArrayList arrayList = textItem.parts;
                if (arrayList != null) {
                    // Single pass: each incoming part is checked against the merged parts in
                    // order. The first one that isNear accepts under either of the two argument
                    // pairs absorbs it; otherwise the part is appended as a new merged part.
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        QueryHolder queryHolder = (QueryHolder) it.next();
                        int size = arrayList2.size();
                        int i = -1;
                        int i2 = 0;
                        while (true) {
                            if (i2 < size) {
                                QueryHolder queryHolder2 = (QueryHolder) arrayList2.get(i2);
                                if (!LoggingInterceptor2.isNear(queryHolder2, queryHolder, 0, 16) && !LoggingInterceptor2.isNear(queryHolder2, queryHolder, 4, 8)) {
                                    i2++;
                                } else {
                                    i = i2;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        if (i != -1) {
                            QueryHolder queryHolder3 = (QueryHolder) arrayList2.get(i);
                            // Union box: parts at left 10 width 20 and left 25 width 30 give left
                            // 10 and width max(30, 55) - 10 = 45; vertical works the same way.
                            int iMin = Math.min(queryHolder3.left, queryHolder.left);
                            int iMin2 = Math.min(queryHolder3.top, queryHolder.top);
                            int iMax = Math.max(queryHolder3.left + queryHolder3.width, queryHolder.left + queryHolder.width) - Math.min(queryHolder3.left, queryHolder.left);
                            int iMax2 = Math.max(queryHolder3.top + queryHolder3.height, queryHolder.top + queryHolder.height) - Math.min(queryHolder3.top, queryHolder.top);
                            String strV = queryHolder3.text;
                            String str = queryHolder.text;
                            // When both texts exist they are joined with a space; when one side is
                            // null the other's value is kept, which may also be null. Secondary
                            // text follows the same rule.
                            if (strV == null) {
                                strV = str;
                            } else if (str != null) {
                                strV = Strings.concat(strV, " ", str);
                            }
                            String strV2 = queryHolder3.secondaryText;
                            String str2 = queryHolder.secondaryText;
                            if (strV2 == null) {
                                strV2 = str2;
                            } else if (str2 != null) {
                                strV2 = Strings.concat(strV2, " ", str2);
                            }
                            List list = queryHolder3.items;
                            List list2 = queryHolder.items;
                            // When only one list is non-null that one is kept; when both are,
                            // CollectionsKt.n0 builds the result with the incoming part's list as
                            // its first argument.
                            if (list != null) {
                                if (list2 != null) {
                                    list = CollectionsKt.n0(list2, list);
                                }
                            } else {
                                list = list2;
                            }
                            // The format is taken from the wider part; on equal widths the
                            // incoming part's format wins.
                            if (queryHolder3.width > queryHolder.width) {
                                queryHolder = queryHolder3;
                            }
                            TextFormat textFormat = queryHolder.format;
                            // The merged part is changed in place, so later incoming parts are
                            // compared against its grown box.
                            queryHolder3.left = iMin;
                            queryHolder3.top = iMin2;
                            queryHolder3.width = iMax;
                            queryHolder3.height = iMax2;
                            queryHolder3.text = strV;
                            queryHolder3.secondaryText = strV2;
                            queryHolder3.items = list;
                            queryHolder3.format = textFormat;
                            arrayList2.set(i, queryHolder3);
                        } else {
                            arrayList2.add(queryHolder);
                        }
                    }
                    // Parts that merged earlier are never compared with each other again, so two
                    // merged boxes that later grow to touch stay separate.
                    textItem.parts = arrayList2;
                } else {
                    ErrorReporter3.fail("Required value was null.");
                    return null;
                }
                return textItem;
            case 15:
                // Narrows a part squeezed between two wider, vertically aligned neighbours.
                TextItem textItem2 = (TextItem) obj;
                LoggingInterceptor2 loggingInterceptor22 = (LoggingInterceptor2) this.receiver;
                loggingInterceptor22.getClass();
                ArrayList arrayList3 = textItem2.parts;
                if (arrayList3 != null) {
                    ArrayList arrayList4 = new ArrayList(CollectionsUtil.sizeOrDefault(arrayList3, 10));
                    int i3 = 0;
                    for (Object obj2 : arrayList3) {
                        int i4 = i3 + 1;
                        // Guards the running index against wrapping past Integer.MAX_VALUE.
                        if (i3 < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        QueryHolder queryHolder4 = (QueryHolder) obj2;
                        // The first and last parts have only one neighbour and are never changed.
                        if (i3 > 0 && i3 < CollectionsKt.getLastIndex(arrayList3)) {
                            int i5 = i3 - 1;
                            QueryHolder queryHolder5 = (QueryHolder) arrayList3.get(i5);
                            QueryHolder queryHolder6 = (QueryHolder) arrayList3.get(i4);
                            int i6 = queryHolder4.width;
                            int i7 = queryHolder4.height;
                            // All must hold: the part is wider than tall, both neighbours are
                            // wider, the previous one ends above it, the next starts below it, and
                            // both neighbours' left edges lie within 8 of its own.
                            if (i6 > i7 && queryHolder5.width > i6 && queryHolder6.width > i6 && queryHolder5.top + queryHolder5.height < queryHolder4.top && queryHolder6.top > queryHolder4.top + i7 && Math.abs(queryHolder5.left - queryHolder4.left) <= 8 && Math.abs(queryHolder6.left - queryHolder4.left) <= 8) {
                                int i8 = queryHolder5.width;
                                int i9 = queryHolder6.width;
                                int i10 = queryHolder4.left;
                                // Width is the narrower neighbour's right edge minus this part's
                                // left. Example: previous left 100 width 200, next left 104 width
                                // 180, part left 102, giving 180 - (102 - 104) = 182.
                                queryHolder4.width = i8 < i9 ? i8 - (i10 - queryHolder5.left) : i9 - (i10 - queryHolder6.left);
                            }
                        }
                        arrayList4.add(queryHolder4);
                        i3 = i4;
                    }
                    textItem2.parts = arrayList4;
                } else {
                    ErrorReporter3.fail("Required value was null.");
                    return null;
                }
                return textItem2;
            case 16:
                // Sets the item bounds to the box enclosing all of its parts.
                TextItem textItem3 = (TextItem) obj;
                LoggingInterceptor2 loggingInterceptor23 = (LoggingInterceptor2) this.receiver;
                loggingInterceptor23.getClass();
                ArrayList arrayList5 = textItem3.parts;
                if (arrayList5 != null) {
                    Iterator it2 = arrayList5.iterator();
                    int iMax3 = 0;
                    int iMax4 = 0;
                    int iMax5 = Integer.MAX_VALUE;
                    int iMax6 = Integer.MAX_VALUE;
                    while (it2.hasNext()) {
                        QueryHolder queryHolder7 = (QueryHolder) it2.next();
                        // Example: parts (left 10, top 5, w 20, h 8) and (40, 2, 10, 6) give left
                        // 10, top 2, width 50 - 10 = 40, height 13 - 2 = 11.
                        iMax5 = Math.min(iMax5, queryHolder7.left);
                        iMax6 = Math.min(iMax6, queryHolder7.top);
                        iMax3 = Math.max(iMax3, queryHolder7.left + queryHolder7.width);
                        iMax4 = Math.max(iMax4, queryHolder7.top + queryHolder7.height);
                    }
                    textItem3.left = iMax5;
                    textItem3.top = iMax6;
                    textItem3.width = iMax3 - iMax5;
                    textItem3.height = iMax4 - iMax6;
                } else {
                    ErrorReporter3.fail("Required value was null.");
                    return null;
                }
                return textItem3;
            case 17:
                TextItem textItem4 = (TextItem) obj;
                LoggingInterceptor2 loggingInterceptor24 = (LoggingInterceptor2) this.receiver;
                loggingInterceptor24.getClass();
                ArrayList arrayList6 = textItem4.parts;
                if (arrayList6 != null) {
                    // The text is rebuilt from the parts only when every part has text;
                    // otherwise the existing text is kept.
                    if (UiHelpers2.allTextPresent(arrayList6)) {
                        textItem4.text = UiHelpers2.joinTexts("<wbr>", arrayList6, true);
                    }
                } else {
                    ErrorReporter3.fail("Required value was null.");
                    return null;
                }
                return textItem4;
            case 18:
                RequestTimeouts timeouts = (RequestTimeouts) obj;
                HttpClientConfig config = ((HttpClientFactory) this.receiver).config;
                OkHttpClient okHttpClient = config.client;
                // Starts from the configured client when one is set, otherwise from
                // HttpClientFactory.defaultClient.
                HttpClientBuilder builder = (okHttpClient == null ? (OkHttpClient) HttpClientFactory.defaultClient.getValue() : okHttpClient).newBuilder();
                builder.eventListener = new ClientEventListener();
                // The event listener is set before the customizer runs, so the customizer can
                // replace it. Timeouts applied afterwards override any the customizer set.
                config.customizer.invoke(builder);
                // A null timeouts argument leaves the timeouts from the base client and the
                // customizer untouched.
                if (timeouts != null) {
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    Number number = timeouts.connectMillis;
                    if (number != null) {
                        long length = number.longValue();
                        TimeoutConverter converter = TimeoutValues.converter;
                        // Long.MAX_VALUE is mapped to 0, which OkHttp treats as no timeout.
                        builder.connectTimeout(length == Long.MAX_VALUE ? 0L : length, timeUnit);
                    }
                    Number number2 = timeouts.socketMillis;
                    if (number2 != null) {
                        long length2 = number2.longValue();
                        TimeoutConverter converter2 = TimeoutValues.converter;
                        // The socket value sets both the read and the write timeout, with the same
                        // MAX_VALUE-to-0 mapping.
                        builder.readTimeout(length2 == Long.MAX_VALUE ? 0L : length2, timeUnit);
                        if (length2 == Long.MAX_VALUE) {
                            length2 = 0;
                        }
                        builder.writeTimeout(length2, timeUnit);
                    }
                }
                return new OkHttpClient(builder);
            case 19:
                ((OcrRecognizer) this.receiver).getClass();
                return Unit.INSTANCE;
            case 20:
                RecognitionError recognitionError = (RecognitionError) obj;
                ((OcrRecognizer) this.receiver).getClass();
                // Always throws: with the error's code and message when present, otherwise with
                // code -1 and a generic message.
                if (recognitionError != null) {
                    throw new RecognitionException(recognitionError.code, recognitionError.message);
                }
                throw new RecognitionException(-1, "Unknown recognize error");
            case 21:
                String str3 = (String) obj;
                Metadata2 metadata2 = ((OcrRecognizer) this.receiver).metadata;
                synchronized (metadata2) {
                    // The new value is written while holding metadata2's monitor.
                    metadata2.value = str3;
                }
                return Unit.INSTANCE;
            case 22:
                RecognitionError recognitionError2 = (RecognitionError) obj;
                ((OcrRecognizer) this.receiver).getClass();
                if (recognitionError2 != null) {
                    throw new RecognitionException(recognitionError2.code, recognitionError2.message);
                }
                throw new RecognitionException(-1, "Unknown crop ocr error");
            case 23:
                NetworkState networkState = (NetworkState) obj;
                NetworkStateTracker tracker = (NetworkStateTracker) this.receiver;
                NetworkStateDispatcher stateDispatcher = tracker.dispatcher;
                // The latest state is recorded on every call, even after the dispatcher is closed.
                tracker.lastState = networkState;
                NetworkCallbackRegistration registration = tracker.registration;
                // The registered flag makes the connectivity callback register only once across
                // all later states.
                if (!registration.registered) {
                    // 12 is the internet capability.
                    NetworkRequest request = new NetworkRequest.Builder().addCapability(12).build();
                    ((ConnectivityManager) registration.connectivityManager).registerNetworkCallback(request, (NetworkCallbackAdapter) registration.callback);
                    registration.registered = true;
                }
                // The channel and dispatch job are created on the first state. The channel is made
                // with capacity Integer.MAX_VALUE, and the job runs on the IO dispatcher.
                if (stateDispatcher.job == null) {
                    stateDispatcher.channel = Launcher2.createChannel(Integer.MAX_VALUE, 6, null);
                    TaskScope scope = stateDispatcher.scope;
                    EmptyContext emptyContext = EmptyContext.INSTANCE;
                    stateDispatcher.job = kotlinx.coroutines.BuildersKt.launch$default(scope, IoDispatcher.INSTANCE, null, new DispatchBlock(stateDispatcher, null, (byte) 7), 2, null);
                }
                // Once the dispatcher is closed, states are no longer offered to the channel.
                if (!stateDispatcher.closed) {
                    EventChannel channel = stateDispatcher.channel;
                    if (channel != null) {
                        ChannelResults.consume(channel.offer(networkState));
                    }
                }
                return Unit.INSTANCE;
            case 24:
                return ((RequiredFieldStore) this.receiver).store.get(obj);
            case 25:
                return Boolean.valueOf(((ObjectPredicate) this.receiver).test(obj));
            case 26:
                ((AcceptAllFilter) this.receiver).getClass();
                return Boolean.TRUE;
            case 27:
                int iIntValue2 = ((Number) obj).intValue();
                ((Function1) ((IntCallbackHolder) this.receiver).callback.getValue()).invoke(Integer.valueOf(iIntValue2));
                return Unit.INSTANCE;
            case 28:
                String str4 = (String) obj;
                Object value = ((SearchViewModel) this.receiver).state.getValue();
                // Filtering runs only when the view model's state is a LoadedState, and both lists
                // are filtered by the same query. Any other state gives two empty lists.
                LoadedState loadedState = value instanceof LoadedState ? (LoadedState) value : null;
                if (loadedState != null) {
                    FilteredLists filteredLists = (FilteredLists) loadedState.value;
                    return new FilteredLists(BlendModeMapper.wrap(QueryFilters.filter(filteredLists.first, str4)), BlendModeMapper.wrap(QueryFilters.filter(filteredLists.second, str4)));
                }
                return new FilteredLists(EmptyItems.INSTANCE, EmptyItems.INSTANCE);
            default:
                ((SearchViewModel) this.receiver).onEvent((UiEvent) obj, true);
                return Unit.INSTANCE;
        }
    }
}
