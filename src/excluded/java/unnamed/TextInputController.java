/*
 * Bundles several unrelated callbacks whose three fields, enabled, handler and owner, mean
 * something different for each role. handler and owner are stored as Object and each method casts
 * them to the types it expects, so a method works only on an instance set up for its role and
 * otherwise throws ClassCastException. Keyboard methods post message 9 through a KeyboardUiHandler
 * and then act on an ActionHolder. Selection methods share a pending TextRangeValue in handler,
 * which updateSelection invalidates and flushPendingSelection applies. The surface, payload and
 * composing-text callbacks use enabled as their own flag.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;

import java.util.concurrent.CancellationException;

import org.chromium.url.GURL;

public final class TextInputController implements ValueProvider3, InputMessageListener, SizeCalculator, Renderer,
        ResultCallback, SelectionGestureListener, PayloadSource {
    public boolean enabled;
    public Object handler;
    public Object owner;

    public TextInputController(boolean enabled, Float f, ControllerOwner controllerOwner) {
        this.enabled = enabled;
        this.handler = f;
        this.owner = controllerOwner;
    }

    /**
     * Setup for createTouchController. handler is the Context used for touch slop and gestures,
     * owner is the TouchTarget, and enabled is the high-performance flag.
     */
    public TextInputController(Context context, TouchTarget touchTarget, boolean highPerformanceMode) {
        this.handler = context;
        this.owner = touchTarget;
        this.enabled = highPerformanceMode;
    }

    /**
     * Setup for getSnapshot and get. The snapshot reference and the enabled flag are read from
     * config once, so a later reassignment in config is not seen. The StateHolder is kept and read
     * on every call.
     */
    public TextInputController(UrlSnapshotSource config, StateHolder stateHolder) {
        UrlSnapshot snapshot = config.snapshot;
        boolean isEnabled = config.isEnabled();
        this.handler = snapshot;
        this.enabled = isEnabled;
        this.owner = stateHolder;
    }

    /**
     * Setup for onMeasure. enabled is true when bit 2 of flags is clear: flags 0 gives full screen
     * height, while flags 2 caps height at 350dp. owner is the application context, not the
     * activity.
     */
    public TextInputController(Activity activity, int flags) {
        DeviceTypeResolver resolver = new DeviceTypeResolver((byte) 26);
        boolean z = (flags & 2) == 0;
        this.enabled = z;
        this.handler = resolver;
        this.owner = activity.getApplicationContext();
    }

    @Override
    public final UrlSnapshot getSnapshot() {
        return (UrlSnapshot) this.handler;
    }

    /**
     * Gives the suggest presenter of the keyboard's input view the ad component held by owner.
     * With no input view, nothing happens.
     */
    public final void applyEditorSelection() {
        ActionHolder component = (ActionHolder) this.owner;
        InputKeyboardController inputKeyboardController = (InputKeyboardController) component.keyboardController;
        AdComponent nativeInteractor = (AdComponent) component.adComponent;
        KeyboardInputController2 view = (KeyboardInputController2) inputKeyboardController.inputView;
        if (view != null) {
            view.getSuggestPresenter2()
                    .interactor = nativeInteractor;
        }
    }

    @Override
    public final void handleMessage(InputMessage m) {
        int type = m.type;
        int detail = m.detail;
        String text = m.text;
        // Only type 12 with a detail other than 0 or 1 is handled. Detail 257 deletes surrounding
        // text, 258 goes straight to refreshHeader, and any other detail commits text first.
        // refreshHeader runs in every handled case, so detail 5 runs handleCommitText and then
        // refreshHeader.
        if (type == 12 && detail != 0 && detail != 1) {
            if (detail != 257) {
                if (detail != 258) {
                    text.getClass();
                    handleCommitText(detail, text);
                }
            } else {
                text.getClass();
                handleDeleteSurrounding(detail, text);
            }
            // Each getClass call on text throws NullPointerException for a null text, before
            // anything is posted.
            text.getClass();
            refreshHeader(detail, text);
        }
    }

    /**
     * Sets enabled to true even when words is null. With words, queued strip updates and resumes
     * are cancelled before the new strip info is posted.
     */
    public final void submitRequest(SuggestedWords words) {
        KeyboardUiHandler handler = (KeyboardUiHandler) this.handler;
        this.enabled = true;
        if (words != null) {
            SuggestionExtras extras = new SuggestionExtras();
            SuggestionStripInfo info = new SuggestionStripInfo(words, "", false, extras, 10, null, false);
            handler.cancelUpdateSuggestionStrip();
            handler.cancelResumeSuggestions();
            handler.postShowSuggestionStrip(info);
        }
    }

    @Override
    public final MeasureSpecPair onMeasure(int widthSpec, int heightSpec) {
        Context context = (Context) this.owner;

        int size = View.MeasureSpec.getSize(widthSpec);
        int mode = View.MeasureSpec.getMode(widthSpec);
        int size2 = View.MeasureSpec.getSize(heightSpec);
        int mode2 = View.MeasureSpec.getMode(heightSpec);

        // Mode 0 is MeasureSpec.UNSPECIFIED, which leaves widthSpec as given. Otherwise the screen
        // width is capped at 420dp unless the device is a phone in portrait (orientation 1), then
        // bounded by the spec size and made EXACTLY (1073741824). Example: a tablet 1600px wide at
        // density 2 gives min(1600, 840) = 840, and an AT_MOST spec of 1000 yields EXACTLY 840.
        if (mode != 0) {
            int width = ScreenMetrics.getWidth(context);
            int widthLimit = DensityUtils2.dpToPx(context, 420.0f);
            int orientation = context.getResources().getConfiguration().orientation;

            // Phones in portrait use the full screen width; everything else is capped.
            width = ((DeviceTypeResolver) this.handler).resolve(context) != DeviceType.PHONE || orientation != 1
                    ? (int) Math.min((double) width, (double) widthLimit)
                    : width;
            widthSpec = View.MeasureSpec.makeMeasureSpec((int) Math.min((double) width, (double) size), 1073741824);
        }

        // Height follows the same steps: take the screen height, cap it at 350dp only when enabled
        // is false, then bound it by the spec size. With a 2000px screen, 350dp = 700px and a
        // 1200px spec, the result is EXACTLY 700, or 1200 when enabled.
        if (mode2 != 0) {
            boolean fullHeight = this.enabled;
            int height = ScreenMetrics.getHeight(context);
            int heightLimit = DensityUtils2.dpToPx(context, 350.0f);
            if (!fullHeight) {
                height = (int) Math.min((double) height, (double) heightLimit);
            }
            heightSpec = View.MeasureSpec.makeMeasureSpec((int) Math.min((double) height, (double) size2), 1073741824);
        }

        MeasureSpecPair result = new MeasureSpecPair((byte) 26, false);
        result.heightSpec = heightSpec;
        result.widthSpec = widthSpec;
        return result;
    }

    @Override
    public final ParameterizedValue createTouchController(CallbackAdapter callbackAdapter, TouchHandle start, TouchHandle end) {
        Context context = (Context) this.handler;
        TouchTarget touchTarget = (TouchTarget) this.owner;
        boolean highPerformanceMode = this.enabled;
        TouchSelectionController controller = new TouchSelectionController(start, end, (byte) 23);
        controller.target = touchTarget;
        controller.highPerformanceMode = highPerformanceMode;
        controller.startPoint = new PointF();
        controller.currentPoint = new PointF();
        controller.mode = TouchMode.NORMAL;
        controller.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        GestureDispatcher gestureDispatcher = new GestureDispatcher((byte) 15, controller);
        controller.gestureHelper = new GestureHelper(context, gestureDispatcher, null);
        Logger8.trace();
        return controller;
    }

    /**
     * Removes any message 9 still queued on the handler before sending a new one. The code goes in
     * arg2 and the text in obj.
     */
    public final void postMessage(int code, String text) {
        KeyboardUiHandler keyboardUiHandler = (KeyboardUiHandler) this.handler;
        keyboardUiHandler.removeMessages(9);
        Message handlerMessage = keyboardUiHandler.obtainMessage(9, 10, code, text);
        keyboardUiHandler.sendMessage(handlerMessage);
    }

    @Override
    public final PageInfo get() {
        UrlSnapshot snapshot = (UrlSnapshot) this.handler;
        GURL gurl = snapshot.url;
        StateHolder stateHolder = (StateHolder) this.owner;
        PageState state = stateHolder.state;
        boolean z = this.enabled;
        PageInfoImpl info = new PageInfoImpl();
        info.url = gurl;
        info.state = state;
        info.enabled = z;
        Logger8.trace();
        return info;
    }

    /**
     * Posts the same message 9 as postMessage, then marks the owner's editor active.
     */
    public final void handleCommitText(int code, String text) {
        KeyboardUiHandler keyboardUiHandler = (KeyboardUiHandler) this.handler;
        keyboardUiHandler.removeMessages(9);
        Message handlerMessage = keyboardUiHandler.obtainMessage(9, 10, code, text);
        keyboardUiHandler.sendMessage(handlerMessage);

        ActionHolder editorActivity = (ActionHolder) this.owner;
        editorActivity.getEditor()
                .setActive(true);
    }

    public final void handleDeleteSurrounding(int code, String text) {
        KeyboardUiHandler keyboardUiHandler = (KeyboardUiHandler) this.handler;
        keyboardUiHandler.removeMessages(9);
        Message handlerMessage = keyboardUiHandler.obtainMessage(9, 10, code, text);
        keyboardUiHandler.sendMessage(handlerMessage);

        MultiComponentHolder tWText = (MultiComponentHolder) ((ActionHolder) this.owner).textHandler;
        ActionHolder activity = (ActionHolder) tWText.primary;
        InputConnection inputConnection = activity.getEditor().inputConnection;
        ExtractedTextRequest extractedTextRequest = new ExtractedTextRequest();
        ExtractedText extractedText = inputConnection.getExtractedText(extractedTextRequest, 0);

        // With text present, content means startOffset plus the text length is above zero and the
        // text is not blank. Without text, content means startOffset plus selectionEnd is nonzero.
        boolean handled = false;
        if (extractedText != null) {
            CharSequence charSequence = extractedText.text;
            int startOffset = extractedText.startOffset;
            boolean hasContent = charSequence != null
                    ? startOffset + charSequence.length() > 0 && !StringSanitizer.isBlank(extractedText.text.toString())
                    : startOffset + extractedText.selectionEnd != 0;
            if (hasContent) {
                startOffset = extractedText.startOffset;
                CharSequence currentText = extractedText.text;
                int length = currentText != null
                        ? currentText.length()
                        : extractedText.selectionEnd;
                // The cursor moves to the end of the extracted text, so startOffset 4 with text
                // "abc" gives end 7. The selection change and key code are grouped in a batch
                // edit, which is closed only if beginBatchEdit reported opening one.
                int end = startOffset + length;
                boolean batchStarted = inputConnection.beginBatchEdit();
                inputConnection.setSelection(end, end);
                tWText.sendKeyCode(end);
                if (batchStarted) {
                    inputConnection.endBatchEdit();
                }
                CharSequence finalText = extractedText.text;
                if (finalText != null) {
                    activity.getEditor().commitText(finalText.toString());
                }
                handled = true;
            }
        }
        // enabled ends false after a handled extraction, and true when there was no extracted text
        // or no content.
        this.enabled = !handled;
    }

    public final void refreshHeader(int code, String text) {
        KeyboardUiHandler keyboardUiHandler = (KeyboardUiHandler) this.handler;
        keyboardUiHandler.removeMessages(9);
        Message handlerMessage = keyboardUiHandler.obtainMessage(9, 10, code, text);
        keyboardUiHandler.sendMessage(handlerMessage);

        ActionHolder formatSettings = (ActionHolder) this.owner;
        InputKeyboardController inputKeyboardController = (InputKeyboardController) formatSettings.keyboardController;
        KeyboardInputController2 view = (KeyboardInputController2) inputKeyboardController.inputView;
        // The input view may be null and is passed on unchanged.
        KeyboardInputController2.pauseVoiceInput(view == null ? null : view);
    }

    @Override
    public final void flushPendingSelection() {
        // Applies the range stored in handler only while enabled is set. onLongPress sets it after
        // a double click, and updateSelection clears it once the computed selection differs from
        // the stored range.
        if (this.enabled) {
            ((EditorSelectionController) this.owner).applySelection((TextRangeValue) this.handler);
        }
    }

    /**
     * Copies the ad data into a ResourceKey2 and resolves the uri through owner. The title is the
     * handler formatter's result, or fallbackTitle when firstNonEmpty passes over the first
     * candidate. The last argument is false.
     */
    public final ResourceKey2 buildPayload(AdData2 gc) {
        String uri = gc.uri;
        int type = gc.type;
        String resolveUriString = ((ControllerBridge) this.owner).resolveUriString(uri);
        int[] sizes = gc.sizes;
        int flags = gc.flags;
        String mimeType = gc.mimeType;
        String firstNonEmpty = ControllerBridge.firstNonEmpty(((AdDataFormatter) this.handler).format(gc), gc.fallbackTitle);
        boolean isLocal = gc.isLocal;
        String extra = gc.extra;
        return new ResourceKey2(uri, type, resolveUriString, sizes, flags, mimeType, firstNonEmpty, isLocal, extra, false);
    }

    @Override
    public final boolean onLongPress(long packedLocation, SelectionAdjustmentMode adjustment, int clickCount) {
        EditorSelectionController selectionController = (EditorSelectionController) this.owner;
        // Both guards return false without side effects: first for non-editable or empty text,
        // then for a missing layout or layout result.
        if (!selectionController.isEditable() || selectionController.getTextValue().annotatedText.text.length() == 0) {
            return false;
        }
        LayoutHolder layoutHolder = selectionController.layoutHolder;
        if (layoutHolder == null || layoutHolder.getLayoutResult() == null) {
            return false;
        }
        // A pending job is cancelled before the drag start is recorded, and dragStartOffset is
        // reset to -1.
        PendingJob pendingJob = selectionController.pendingJob;
        if (pendingJob != null) {
            PendingJob.cancel(pendingJob);
        }
        selectionController.dragStartPosition = packedLocation;
        selectionController.dragStartOffset = -1;
        selectionController.showSelection(true);
        // The first selection pass runs with initial true. With two or more clicks, the resulting
        // range is stored in handler and enabled is set after updateSelection. That makes this
        // range the one flushPendingSelection will apply.
        long packed = updateSelection(selectionController.getTextValue(), selectionController.dragStartPosition, true, adjustment);
        if (clickCount >= 2) {
            this.enabled = true;
            this.handler = TextRangeValue.fromPacked(packed);
        }
        return true;
    }

    @Override
    public final boolean onDoubleTap(long packedLocation, SelectionAdjustmentMode adjustment) {
        EditorSelectionController selectionController = (EditorSelectionController) this.owner;
        if (!selectionController.isEditable() || selectionController.getTextValue().annotatedText.text.length() == 0) {
            return false;
        }
        LayoutHolder layoutHolder = selectionController.layoutHolder;
        if (layoutHolder == null || layoutHolder.getLayoutResult() == null) {
            return false;
        }
        updateSelection(selectionController.getTextValue(), packedLocation, false, adjustment);
        return true;
    }

    /**
     * Replaces the whole editor text with text inside one batch edit and returns true. It returns
     * false when there is no active editor, no extracted text, or a failed step.
     */
    public final boolean commitComposingText(String text) {
        ActionHolder editorActivity = (ActionHolder) this.handler;
        if (((EditorSession) this.owner).activeEditor == null) {
            return false;
        }
        TextEditor editorInput = editorActivity.getEditor();
        ExtractedText extractedText = editorInput.inputConnection.extractText();
        if (extractedText != null && extractedText.text != null) {
            editorInput.inputConnection.beginBatchEdit();
            boolean success;
            try {
                if (editorInput.composer.isActive()) {
                    editorInput.finishComposing(true);
                }
                // The && chain stops at the first false step: finish composing, move the cursor to
                // 0, then delete that many characters after it, skipped for empty text. For
                // "hello" the calls are setSelection(0, 0) and then deleteSurroundingText(0, 5).
                success = editorInput.inputConnection.finishComposingText() &&
                        editorInput.inputConnection.setSelection(0, 0) &&
                        (extractedText.text.length() == 0
                                || editorInput.inputConnection.deleteSurroundingText(0, extractedText.text.length()));

                if (success) {
                    editorInput.cursorPosition = 0;
                }
            } catch (Throwable th) {
                editorInput.inputConnection.endBatchEdit();
                throw th;
            }
            if (!success) {
                editorInput.inputConnection.endBatchEdit();
                return false;
            }
            // The batch edit stays open until the new text has been committed.
            try {
                ((CompositeCallback) editorActivity.commitCallback).onTextCommitted(text, text.length() > 0, false, false);
            } finally {
                editorActivity.getEditor().inputConnection.endBatchEdit();
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onFailure(Throwable th) {
        if (th instanceof CancellationException) {
            return;
        }
        Log.w("VideoCapture", "Surface update completed with unexpected exception", th);
    }

    @Override
    public final void onSuccess(Object obj) {
        Void result = (Void) obj;
        SurfaceToken surface = (SurfaceToken) this.handler;
        ClockController clockController = (ClockController) this.owner;
        boolean isSameClock = surface == clockController.currentSurface;
        if (isSameClock) {
            int currentState = clockController.sourceState;
            if (currentState == 3) {
                return;
            }
            int newState = this.enabled
                    ? 1
                    : 2;
            if (newState != currentState) {
                clockController.sourceState = newState;
                clockController.getStateObserver().onStateChanged(newState);
            }
        }
    }

    @Override
    public final boolean onSelectionStart(long packedLocation) {
        EditorSelectionController selectionController = (EditorSelectionController) this.owner;
        if (!selectionController.isEditable() || selectionController.getTextValue().annotatedText.text.length() == 0) {
            return false;
        }
        LayoutHolder layoutHolder = selectionController.layoutHolder;
        if (layoutHolder == null || layoutHolder.getLayoutResult() == null) {
            return false;
        }
        updateSelection(selectionController.getTextValue(), packedLocation, false, EmptyTrackInfoType.DEFAULT);
        return true;
    }

    @Override
    public final boolean onSelectionEnd(long packedLocation) {
        EditorSelectionController layerManager = (EditorSelectionController) this.owner;
        LayoutHolder layoutHolder = layerManager.layoutHolder;
        if (layoutHolder == null || layoutHolder.getLayoutResult() == null || !layerManager.isEditable()) {
            return false;
        }
        layerManager.dragStartOffset = -1;
        PendingJob pendingJob = layerManager.pendingJob;
        if (pendingJob != null) {
            PendingJob.cancel(pendingJob);
        }
        updateSelection(layerManager.getTextValue(), packedLocation, false, EmptyTrackInfoType.DEFAULT);
        return true;
    }

    /**
     * The owner computes the packed range. A result that differs from the stored handler range
     * clears enabled, so that range is no longer flushed. The handle mode becomes Cursor for a
     * collapsed range and Selection otherwise.
     */
    public final long updateSelection(EditorTextValue textValue, long position, boolean initial, SelectionAdjustmentMode adjustment) {
        EditorSelectionController selectionController = (EditorSelectionController) this.owner;
        long packed = selectionController.computeSelection(textValue, position, initial, false, adjustment, false, null);
        if (!TextRangeValue.packedEquals(packed, (TextRangeValue) this.handler)) {
            this.enabled = false;
        }
        selectionController.setHandleMode(TextRangeValue.isCollapsed(packed)
                ? SelectionHandleMode.Cursor
                : SelectionHandleMode.Selection);
        return packed;
    }

    @Override
    public final void sendUpdate(AdData2 gc, EventConsumer consumer) {
        if (gc.attachments == null) {
            consumer.accept(buildPayload(gc));
            return;
        }

        String uri = gc.uri;
        int type = gc.type;
        String resolveUriString = ((ControllerBridge) this.owner).resolveUriString(uri);
        int[] sizes = gc.sizes;
        int flags = gc.flags;
        String mimeType = gc.mimeType;
        String firstNonEmpty = ControllerBridge.firstNonEmpty(gc.title, gc.fallbackTitle);
        boolean isLocal = gc.isLocal;
        String extra = gc.extra;
        Attachment[] attachments = gc.attachments;

        ResourceKeyWithAttachments payload = new ResourceKeyWithAttachments(uri, type, resolveUriString, sizes, flags,
                mimeType, firstNonEmpty, isLocal, extra, false);
        payload.attachments = attachments;
        Logger8.trace();
        consumer.accept(payload);

        if (this.enabled) {
            consumer.accept(buildPayload(gc));
        }
    }

    /**
     * Leaves handler and owner null and enabled false. The public fields must be assigned before
     * any method that casts them is called.
     */
    public TextInputController() {}
}
