/*
 * Runs one of 30 small deferred actions, picked by the kind byte fixed at construction, against
 * the receiver and argument objects. Each branch casts receiver and argument to the types it
 * expects, so a caller must pair a kind with matching objects or invoke fails with
 * ClassCastException. Branches run for side effects and return Unit.INSTANCE, or return a value
 * such as a Boolean, a packed position, a list of drawables, a gesture detector or mapped text.
 * Any Throwable thrown inside goes through sneakyThrow, so checked exceptions reach the caller
 * unchanged although Function0 declares none.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.GestureDetector;
import android.view.textclassifier.TextClassification;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateSet;

import com.yandex.smartcam.camera.preview.SmartcamCameraView;
import com.yandex.smartcam.tracking.view.TrackingResultsView;
import com.yandex.smartcam.view.TouchHelperLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class DispatchLambda4 implements Function0 {

    /**
     * Selects the branch in invoke; it is final, so one instance always runs the same action, and
     * kinds outside 0 to 28 all run the default branch.
     */
    public final byte kind;
    public Object receiver;
    public Object argument;

    /**
     * Leaves receiver and argument null until assigned; every branch casts and uses them, so they
     * need values before invoke.
     */
    public DispatchLambda4(byte kind) {
        this.kind = kind;
    }

    public DispatchLambda4(Object receiver, Object argument, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0: {
                    // Runs the group action for the tab group's id, tagging its origin as the tab
                    // context menu.
                    TabContextMenuHandler menuHandler = (TabContextMenuHandler) this.receiver;
                    TabGroupItem it = (TabGroupEntry) this.argument;
                    menuHandler.tabController.onGroupAction(it.getGroupId(), "tab context menu");
                    return Unit.INSTANCE;
                }
                case 1: {
                    // Calls the optional onClick first, then clears the pending screen even when
                    // no click handler is set.
                    ItemCallbacks callbacks = (ItemCallbacks) this.receiver;
                    AnalyticsContext viewHolder = (AnalyticsContext) this.argument;
                    Function0 function0 = callbacks.onClick;
                    if (function0 != null) {
                        function0.invoke();
                    }
                    viewHolder.pendingScreen = null;
                    return Unit.INSTANCE;
                }
                case 2: {
                    IntentLauncherHost launcherHost = (IntentLauncherHost) this.receiver;
                    IntentEvent event = (IntentEvent) this.argument;
                    // Maps the launcher's state for this event id to n: missing gives -1, ready 0,
                    // done 1, any other state -2.
                    Map mapLauncherMap = (Map) launcherHost.launchers.getValue();
                    String intentId = event.id;
                    LaunchState actionType = (LaunchState) mapLauncherMap.get(intentId);
                    int n = -1;
                    if (actionType != null) {
                        if (actionType instanceof LaunchStateReady) {
                            n = 0;
                        } else {
                            n = actionType instanceof LaunchStateDone ? 1 : -2;
                        }
                    }
                    // Missing or done state returns false; ready launches the launcher coroutine
                    // with BACKPRESS on the host's scope and dispatcher and returns true; -2
                    // reports an unexpected branch and returns null instead of a Boolean.
                    boolean launched = false;
                    if (n != -1) {
                        if (n != 0) {
                            if (n != 1) {
                                ErrorReporter3.unexpectedBranch();
                                return null;
                            }
                        } else {
                            CloseReason type = CloseReason.BACKPRESS;
                            kotlinx.coroutines.BuildersKt.launch$default(launcherHost.scope, launcherHost.dispatcher, null, new LauncherSuspendLambda(launcherHost, intentId, type, null, (byte) 13), 2, null);
                            launched = true;
                        }
                    }
                    return launched;
                }
                case 3:
                    ((Function1) this.receiver).invoke((ItemEvent) this.argument);
                    return Unit.INSTANCE;
                case 4: {
                    SmartCameraState cameraState = (SmartCameraState) this.receiver;
                    EffectSet effects = (EffectSet) this.argument;
                    // Only an active camera is closed and reported; the Boolean tells the caller
                    // whether anything was closed.
                    if (cameraState.active) {
                        cameraState.close();
                        EventReporter.report(effects.reporter, "IMAGE_SEARCH_SMARTCAMERA_CLOSE");
                        return true;
                    }
                    return false;
                }
                case 5: {
                    Context context = (Context) this.receiver;
                    TextClassification entity = (TextClassification) this.argument;
                    // The PendingIntent's request code is the hash of this text, or 0 when the
                    // text is null, so equal texts share a code.
                    String entityText = entity.getText();
                    // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, entityText != null ? entityText.hashCode() : 0, entity.getIntent(), 201326592);
                    // From API 34 the send carries options from ActivityOptionsHelper. A cancelled
                    // intent is only logged.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            pendingIntent.send(ActivityOptionsHelper.prepare(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException pendingIntentE) {
                            Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + pendingIntentE);
                        }
                    } else {
                        try {
                            pendingIntent.send();
                        } catch (PendingIntent.CanceledException pendingIntentE) {
                            Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + pendingIntentE);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    SmartcamController controller = (SmartcamController) this.receiver;
                    // With the bitmap taken, the camera view's G(false) runs, a screen carrying
                    // the bitmap is pushed on the router, and the overlay and gallery are
                    // dismissed before recognition starts.
                    Bitmap cameraBitmap = ((CaptureResult) (CaptureOutcome) this.argument).bitmap;
                    ((SmartcamCameraView) controller.getBinding().cameraHolder.view).G(false);
                    ViewportWrapper viewportWrapper = (ViewportWrapper) controller.router;
                    LazyViewSupplier supplier = new LazyViewSupplier((byte) 16);
                    supplier.value = cameraBitmap;
                    Logger6.mark();
                    viewportWrapper.push(supplier);
                    controller.getOverlay().hide();
                    controller.getGallery().close();
                    ResourceSource imageSource = (ResourceSource) controller.imageSource;
                    CaptureMode mode = CaptureMode.PHOTO;
                    // The same bitmap is wrapped as a PHOTO capture for recognition.
                    CapturedImage source = new CapturedImage(cameraBitmap, imageSource, mode);
                    ImageRecognizer recognizer = controller.getRecognizer();
                    TaskRunner runner = recognizer.runner;
                    // captureTarget routes results to the recognizer and resultListener pairs it
                    // with the image; errors go to the recognizer's onError.
                    DispatchingLambda captureTarget = new DispatchingLambda((byte) 16);
                    captureTarget.target = recognizer;
                    Logger6.mark();
                    DispatchFunction errorListener = new DispatchFunction(1, recognizer, ErrorCallback.class, "onError", "onError(Ljava/lang/Throwable;)V", 0, (byte) 25);
                    RecognitionTask task = new RecognitionTask(source, null, (byte) 1);
                    ResultLambda resultListener = new ResultLambda((byte) 18);
                    resultListener.handler = captureTarget;
                    resultListener.image = source;
                    Logger6.mark();
                    // Progress starts only after the task is handed to the runner, and the
                    // tracking results view is then made visible (0 is View.VISIBLE).
                    runner.run(task, resultListener, errorListener);
                    recognizer.progress.start();
                    ((TrackingResultsView) controller.trackingResults).setVisibility(0);
                    return Unit.INSTANCE;
                }
                case 7: {
                    ScrollController scrollController = (ScrollController) this.receiver;
                    IntHolder coordinates = (IntHolder) this.argument;
                    scrollController.scroller.abort();
                    // The multiplier is 1 when snapping is on and the feature flag read from the
                    // composition local is enabled, otherwise 2.
                    int multiplier = scrollController.snapEnabled
                            && ((FeatureToggle) (CompositionValue) HeapDecoder2.readCompositionLocal(scrollController, MinSizeKey.LOCAL)).isEnabled() ? 1 : 2;
                    // Returns multiplier times the stored value and negates the stored value, so
                    // successive calls alternate in sign: with value 3 and multiplier 2 the calls
                    // return 6, then -6.
                    int direction = coordinates.value;
                    coordinates.value = direction * -1;
                    return multiplier * direction;
                }
                case 8: {
                    TextFieldFlags flags = (TextFieldFlags) this.receiver;
                    TextFieldHelper helper = (TextFieldHelper) this.argument;
                    // Releases the clipboard session only for editable fields whose clipboard
                    // controller is active.
                    if (!flags.readOnly) {
                        ClipboardController clipboardController = helper.clipboard;
                        if (clipboardController.active) {
                            Selectable.release(clipboardController.session);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    HandlePositionState state = (HandlePositionState) this.receiver;
                    // textRef is a packed size; its high 32 bits, read as an int, set the distance
                    // limit used below.
                    long textRef = ((PackedSize) ((MutableState) this.argument).getValue()).packed;
                    TimeValue textPosition = state.getCursorPosition();
                    // packed "unspecified" position
                    long p = 9205357640488583168L;
                    // p keeps the unspecified value unless every step succeeds: a cursor position,
                    // non-empty text, a known dragging handle, and a layout with its text.
                    if (textPosition != null) {
                        long cursorPosition = textPosition.packed;
                        TextContent textString = state.getText();
                        if (textString != null && textString.text.length() != 0) {
                            ConnectionState2 anchor = (ConnectionState2) ((ObservableValue) state.draggingHandle).getValue();
                            int offset;
                            if (anchor == null) {
                                offset = -1;
                            } else {
                                offset = ConnectionState2SwitchMap.$SwitchMap$unnamed$ConnectionState2[anchor.ordinal()];
                            }
                            // Switch-map cases 1 and 2 take the selection start from the high 32
                            // bits of the packed range; case 3 takes the end from the low 32 bits;
                            // any other case reports an unexpected branch and returns null.
                            if (offset != -1) {
                                long boundary;
                                if (offset != 1 && offset != 2) {
                                    if (offset != 3) {
                                        ErrorReporter3.unexpectedBranch();
                                        return null;
                                    }
                                    long range = state.getSelection().range;
                                    int zeroIndex = TextRangeValue.ZERO_INDEX;
                                    boundary = range & 0xffffffffL;
                                } else {
                                    long range = state.getSelection().range;
                                    int zeroIndex = TextRangeValue.ZERO_INDEX;
                                    boundary = range >> 32;
                                }
                                int boundaryIndex = (int) boundary;
                                LayoutStateHolder layoutState = state.layoutState;
                                if (layoutState != null) {
                                    TextLayoutInfo layoutInfo = layoutState.getLayoutResult();
                                    if (layoutInfo != null) {
                                        LayoutStateHolder currentLayoutState = state.layoutState;
                                        if (currentLayoutState != null) {
                                            TextContent layoutText = currentLayoutState.input.text;
                                            if (layoutText != null) {
                                                // The boundary is mapped to transformed offsets and
                                                // clamped to [0, text length], which keeps the line
                                                // lookup in range.
                                                int transformedIndex = RangesKt.coerceIn(state.offsetMapping.originalToTransformed(boundaryIndex), 0, layoutText.text.length());
                                                // x is the float held in the high 32 bits of the
                                                // cursor position converted to layout coordinates.
                                                float x = Float.intBitsToFloat((int) (layoutInfo.toLocal(cursorPosition) >> 32));
                                                TextLayout layout = layoutInfo.layout;
                                                ParagraphSet paragraphs = layout.multiParagraph;
                                                int line = paragraphs.getLineForOffset(transformedIndex);
                                                float lineLeft = layout.getLineLeft(line);
                                                float lineRight = layout.getLineRight(line);
                                                // x is clamped between the line's left and right
                                                // edges; min and max keep this correct when right is
                                                // less than left.
                                                float clampedX = RangesKt.coerceIn(x, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                                // A position is produced only when the size is zero
                                                // or x lay within half the limit of the line: with a
                                                // limit of 40, x 25 past the line edge keeps p
                                                // unspecified, while x 15 past it is clamped to the
                                                // edge.
                                                if (PackedSize.areEqual(textRef, 0L)
                                                        || !(Math.abs(x - clampedX) > (int) (textRef >> 32) / 2)) {
                                                    float lineTop = paragraphs.getLineTop(line);
                                                    // The y is the line's vertical middle, so top 10 and
                                                    // bottom 30 give 20; x and y are packed as raw float
                                                    // bits, x high and y low.
                                                    float centerY = (paragraphs.getLineBottom(line) - lineTop) / 2.0F + lineTop;
                                                    p = (long) Float.floatToRawIntBits(clampedX) << 32
                                                            | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return TimeValue.box(p);
                }
                case 10:
                    ((GradientTextView) this.receiver).setTextGradientAnimationsEnabled$div(((TextGradientSource) this.argument).isAnimationEnabled());
                    return Unit.INSTANCE;
                case 11: {
                    Context context2 = (Context) this.receiver;
                    HandleStyle style = (HandleStyle) this.argument;
                    // Indices 0 and 1 read the first two attributes of textSelectHandleAttrs in
                    // order; both drawables are tinted with the style's handle color, and the
                    // TypedArray is recycled only after both are taken.
                    TypedArray handlesColor = context2.getTheme().obtainStyledAttributes(AppUiUtils.textSelectHandleAttrs);
                    int mainColor = style.colors.getHandleColor();
                    Drawable drawable = handlesColor.getDrawable(0);
                    drawable.setTint(mainColor);
                    Drawable drawable1 = handlesColor.getDrawable(1);
                    drawable1.setTint(mainColor);
                    ArrayList listD = kotlin.collections.CollectionsKt.arrayListOf(new Drawable[]{drawable, drawable1});
                    handlesColor.recycle();
                    return listD;
                }
                case 12: {
                    LinkRange linkRange = (LinkRange) this.receiver;
                    UriHandlerProxy handler = (UriHandlerProxy) this.argument;
                    LinkAnnotationItem annotation = (LinkAnnotationItem) linkRange.item;
                    // URL links prefer their own listener and open the URL only when none is set;
                    // clickable links call only their listener; any other annotation does nothing.
                    if (annotation instanceof LinkAnnotationUrl) {
                        LinkClickListener linkInteractionListener = ((LinkAnnotationUrl) annotation).listener;
                        if (linkInteractionListener != null) {
                            linkInteractionListener.onLinkClicked(annotation);
                        } else {
                            try {
                                handler.openUri(((LinkAnnotationUrl) annotation).url);
                            } catch (IllegalArgumentException illegalArgumentException) {
                                // URIs that cannot be opened are ignored
                            }
                        }
                    } else if (annotation instanceof LinkAnnotationClickable) {
                        LinkClickListener listener = ((LinkAnnotationClickable) annotation).listener;
                        if (listener != null) {
                            listener.onLinkClicked(annotation);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    SessionController session = (SessionController) this.receiver;
                    CoroutineScope5 scope = (CoroutineScope5) this.argument;
                    // The session is finished before the scope is cancelled.
                    session.finish();
                    kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
                    return Unit.INSTANCE;
                }
                case 14:
                    ((EventSink) this.receiver).accept((ViewEvent) this.argument);
                    return Unit.INSTANCE;
                case 15: {
                    ThemesEntryController themesController = (ThemesEntryController) this.receiver;
                    Function0 userInfo = (Function0) this.argument;
                    // Marks the themes list as current and logs the start event before branching
                    // on login.
                    ThemesScreen screen = ThemesScreen.THEMES_LIST;
                    TypedHolder2 messageSender = themesController.analytics;
                    themesController.screen = screen;
                    TypedHolder2.sendThemesEvent(messageSender, "started", null, screen, null, 10);
                    // Logged-in users get the callback and a prompt event at once; otherwise
                    // loginPending is set, login is requested when a login host exists, and a
                    // login event is sent.
                    if (themesController.isLoggedIn()) {
                        userInfo.invoke();
                        messageSender.sendPromptEvent();
                    } else {
                        themesController.loginPending = true;
                        AppServiceHub userProvider = themesController.loginHost;
                        if (userProvider != null) {
                            userProvider.requestLogin();
                        }
                        TypedHolder2.sendThemesEvent(messageSender, "login", null, null, null, 14);
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.receiver;
                    Function0 userInfo1 = (Function0) this.argument;
                    // Launches a coroutine wrapping the callback on the given scope with its
                    // default context.
                    kotlinx.coroutines.BuildersKt.launch$default(scope, null, null, new CallbackSuspendLambda(userInfo1, null, (byte) 8), 3, null);
                    return Unit.INSTANCE;
                }
                case 17: {
                    List<String> packageNames = (List) this.receiver;
                    SnapshotStateList list = (SnapshotStateList) this.argument;
                    // Appends each name not yet present, keeping input order; a name repeated in
                    // the input is added once, because the list is checked again after each add.
                    for (String packageName : packageNames) {
                        if (!list.contains(packageName)) {
                            list.add(packageName);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 18: {
                    AnalyticsContext analyticsContext = (AnalyticsContext) this.receiver;
                    String screen = (String) this.argument;
                    ((SnapshotStateSet) analyticsContext.shownScreens).remove(screen);
                    return Unit.INSTANCE;
                }
                case 19:
                    ((SnapshotStateList) this.receiver).remove((String) this.argument);
                    return Unit.INSTANCE;
                case 20: {
                    Context layoutContext = (Context) this.receiver;
                    TouchHelperLayout layout = (TouchHelperLayout) this.argument;
                    int layoutMarker = TouchHelperLayout.d;
                    GestureListenerLambda gestureListener = new GestureListenerLambda((byte) 16, layout);
                    // The detector is built with long press turned off, so no long-press callbacks
                    // reach the listener.
                    GestureDetector detector = new GestureDetector(layoutContext, gestureListener);
                    detector.setIsLongpressEnabled(false);
                    return detector;
                }
                case 21:
                    ((MediaPlayerApi) this.receiver).submit((PlaybackRequest) this.argument);
                    return Unit.INSTANCE;
                case 22: {
                    SceneController scene = (SceneController) this.receiver;
                    ResetReason cause = (ResetReason) this.argument;
                    // Posts a reset event carrying the cause on the scene's bus.
                    SceneEventBus events = scene.events;
                    ResetEvent resetEvent = new ResetEvent();
                    resetEvent.reason = cause;
                    Logger6.mark();
                    events.post(resetEvent);
                    return Unit.INSTANCE;
                }
                case 23: {
                    SceneController scene = (SceneController) this.receiver;
                    CaptureEvent matrix = (CaptureEvent) this.argument;
                    SceneEventBus events = scene.events;
                    float[] values = matrix.matrix;
                    // The event holds the capture's matrix array itself, not a copy.
                    TransformUpdated transform = new TransformUpdated();
                    transform.transform = values;
                    Logger6.mark();
                    events.post(transform);
                    return Unit.INSTANCE;
                }
                case 24: {
                    ServiceContainer appService = (ServiceContainer) this.receiver;
                    PlatformCallbackAdapter character = (PlatformCallbackAdapter) this.argument;
                    // Rewrites the current text with spans, using the argument and the container's
                    // affinity.
                    return AppUtils4.rewriteWithSpans(appService.textState.getCurrentText(), character, appService.getAffinity());
                }
                case 25: {
                    ServiceContainer container = (ServiceContainer) this.receiver;
                    IntBinaryOperation transform = (IntBinaryOperation) this.argument;
                    // Uses the already transformed text when it exists and is non-null, otherwise
                    // the current text.
                    ComputedState transformedState = container.transformedState;
                    MappedText mapped;
                    FieldText annotatedString;
                    if (transformedState != null && (mapped = (MappedText) transformedState.getValue()) != null) {
                        annotatedString = mapped.text;
                    } else {
                        annotatedString = container.textState.getCurrentText();
                    }
                    MappingAffinity affinity = container.getAffinity();
                    ChangeTracker savedTransformationMap = new ChangeTracker((byte) 1);
                    StringBuilder savedStringBuilder = new StringBuilder();
                    boolean changed = false;
                    int codePointsLengthCounter = 0;
                    int index = 0;
                    // Walks the text by code points; transform receives the code point index (not
                    // the char index) and the code point, and each changed code point is recorded
                    // at its output offset with its original and new char lengths.
                    while (index < annotatedString.chars.length()) {
                        int originCodePoint = Character.codePointAt(annotatedString, index);
                        int transformedCodePoint = transform.combine(codePointsLengthCounter, originCodePoint);
                        int originCodePointLength = Character.charCount(originCodePoint);
                        if (transformedCodePoint != originCodePoint) {
                            int transformedCodePointLength = Character.charCount(transformedCodePoint);
                            // Replacing 'a' with 'A' at output offset 4 records (4, 5, 1); a
                            // two-char code point replaced by a one-char one at the same offset
                            // records (4, 6, 1).
                            savedTransformationMap.recordChange(savedStringBuilder.length(), savedStringBuilder.length() + originCodePointLength, transformedCodePointLength);
                            changed = true;
                        }
                        savedStringBuilder.appendCodePoint(transformedCodePoint);
                        index += originCodePointLength;
                        codePointsLengthCounter++;
                    }
                    String string = savedStringBuilder.toString();
                    // When nothing changed, the original text is kept and null is returned,
                    // signalling that no transformation applies.
                    CharSequence annotatedExpected = changed ? string : annotatedString;
                    if (annotatedExpected == annotatedString) {
                        return null;
                    }
                    // Selection and any composition range are remapped through the recorded
                    // changes with the container's affinity.
                    long selection = AppUtils4.mapRange(annotatedString.selection, savedTransformationMap, affinity);
                    TextRangeValue composition = null;
                    TextRangeValue currentComposition = annotatedString.composition;
                    if (currentComposition != null) {
                        composition = TextRangeValue.box(AppUtils4.mapRange(currentComposition.packed, savedTransformationMap, affinity));
                    }
                    return new MappedText(new FieldText(annotatedExpected, selection, composition, null, null, null, 56), savedTransformationMap);
                }
                case 26: {
                    SpeechRecognitionBridge bridge = (SpeechRecognitionBridge) this.receiver;
                    String text = (String) this.argument;
                    // Clears the pending resubscribe and resets the bridge first; nothing further
                    // happens when the bridge is inactive.
                    bridge.resubscribe = null;
                    Activity activity = bridge.activity;
                    bridge.reset();
                    if (bridge.isActive()) {
                        String[] permissions = RecognizerConstants.PERMISSIONS;
                        // With the microphone permission granted, recognition starts at once;
                        // without it, the text is kept in a pending state and permissions are
                        // requested with request code 85.
                        if (StringRes.hasPermission(activity, "android.permission.RECORD_AUDIO")) {
                            RecognizerProvider provider = bridge.recognizerProvider;
                            RecognitionRequest request = bridge.createRequest(text);
                            ((RecognizerHost) provider).startRecognition(request, 2);
                        } else {
                            RecognitionState recognitionState = new RecognitionState();
                            recognitionState.text = text;
                            Logger6.mark();
                            bridge.state = recognitionState;
                            StringRes.requestPermissions(85, activity, RecognizerConstants.PERMISSIONS);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 27: {
                    ContactsScreenModel model = (ContactsScreenModel) this.receiver;
                    MutableState status = (MutableState) this.argument;
                    // Dispatches the show-list action and switches the screen mode to List.
                    model.dispatch(ShowListAction.INSTANCE);
                    status.setValue(ScreenMode.List);
                    return Unit.INSTANCE;
                }
                case 28: {
                    ContactsNavigator navigator = (ContactsNavigator) this.receiver;
                    MutableState status2 = (MutableState) this.argument;
                    ErrorNotifier notifier = (ErrorNotifier) navigator.host.delegate;
                    ContactAction action = ContactAction.ADD_CONTACT;
                    // Shows the notifier with an empty contact draft, then switches the mode to
                    // Become.
                    notifier.show(null, new ContactDraft(null, null, null, null, 510));
                    status2.setValue(ScreenMode.Become);
                    return Unit.INSTANCE;
                }
                default: {
                    DeviceLookup lookup = (DeviceLookup) this.receiver;
                    RequestParamsHelper request = (RequestParamsHelper) this.argument;
                    // Looks up the device by the request's UUID source; the result is its id, or
                    // null when no device is found.
                    DeviceInfo deviceInfoC = lookup.registry.find((UUID) request.source);
                    return deviceInfoC != null ? deviceInfoC.getId() : null;
                }
            }
        } catch (Throwable undeclared) {
            // Each failure, from any branch, leaves invoke as the same Throwable object, not
            // wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions (such as PendingIntent.CanceledException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so this throws the original object; the
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
