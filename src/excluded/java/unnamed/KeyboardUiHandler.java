/*
 * Runs deferred keyboard UI work on the thread that creates it, reaching its target only through a
 * weak reference so queued messages do not keep it alive. The mode fixed at construction decides
 * how handleMessage reads each message code: one branch dismisses key previews, one drives
 * suggestions, composing text and span highlighting on the input host, and one runs per-pointer
 * timers for key repeat, long press and frame ticks. The post helpers remove any pending message
 * with the same code before sending. Several branches re-post messages to keep timer chains or
 * retries going.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.SuggestionSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;

import androidx.collection.ArrayMap;
import androidx.collection.ArrayMapKt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import ru.yandex.androidkeyboard.inputmethod.keyboard.MainKeyboardView;
import ru.yandex.androidkeyboard.inputmethod.keyboard.moreKeys.MoreKeysKeyboardView;
import ru.yandex.androidkeyboard.newcursor.view.CursorTipView;
import ru.yandex.androidkeyboard.views.keyboard.layout.KeyBackgroundView;

/* The mode picks what the referenced object is: 0 and default a MainKeyboardView, 1 an InputHost. */
public final class KeyboardUiHandler extends Handler {
    /**
     * Picks the branch of handleMessage; final, so one instance serves one kind of target for its
     * whole life.
     */
    public final byte mode;
    /**
     * Weak, so a view or host can be collected while messages are still queued; each branch reads
     * it once and returns when it is null.
     */
    public final WeakReference viewRef;

    public KeyboardUiHandler(KeyEvent.Callback callback, byte mode) {
        // Binds the handler to the constructing thread's looper, so every message is handled on
        // that thread; build it on a thread that has a looper.
        super(Looper.myLooper());
        this.mode = mode;
        this.viewRef = new WeakReference(callback);
    }

    /**
     * Cancels the repeat code 1 and both long-press codes 2 and 3 for one pointer only: the object
     * argument limits removal to messages whose obj is this tracker, so other pointers' timers
     * keep running.
     */
    public final void removeMessagesFor(PointerTracker tracker) {
        removeMessages(1, tracker);
        removeMessages(2, tracker);
        removeMessages(3, tracker);
    }

    public final void cancelResumeSuggestions() {
        Log.d("LatinIMEUIHandler", "LatinIMEUIHandler.cancelResumeSuggestions");
        // Removes a queued resume, whether it was posted at once or with the 100 ms delay.
        removeMessages(4);
    }

    public final void cancelUpdateSuggestionStrip() {
        Log.d("LatinIMEUIHandler", "LatinIMEUIHandler.cancelUpdateSuggestionStrip");
        // Only a queued code 2 is dropped; an update already handled is not undone.
        removeMessages(2);
    }

    /**
     * z true delays the resume by 100 ms, false queues it at once. Pending code 2 and code 4
     * messages are removed first, so only this resume stays queued and no earlier strip update
     * runs beside it.
     */
    public final void postResumeSuggestions(boolean z) {
        removeMessages(2);
        removeMessages(4);
        if (z) {
            sendMessageDelayed(obtainMessage(4), 100L);
        } else {
            sendMessage(obtainMessage(4));
        }
    }

    public final void postShowSuggestionStrip(SuggestionResult result) {
        // Nothing is queued once the host is gone; the cast expects this instance to have been
        // built in mode 1.
        if ((InputHost) this.viewRef.get() == null) {
            return;
        }
        Log2.logFormat("LatinIMEUIHandler", "LatinIMEUIHandler.postShowSuggestionStrip %s", result);
        // Replaces any result not yet shown, so only the newest one reaches showSuggestions.
        removeMessages(3);
        obtainMessage(3, result).sendToTarget();
    }

    public final void postDelayedUpdate() {
        // Debounces selection updates: each call restarts the 100 ms wait, so calls at 0 ms and 60
        // ms give a single update at 160 ms.
        removeMessages(0);
        sendMessageDelayed(obtainMessage(0), 100L);
    }

    public final void postUpdateSuggestionStrip(int i) {
        Log.d("LatinIMEUIHandler", "LatinIMEUIHandler.postUpdateSuggestionStrip");
        // i travels in arg1 to the second argument of updateSuggestions in the code 2 branch;
        // removing the pending message first means only the latest i is used.
        removeMessages(2);
        sendMessage(obtainMessage(2, i, 0));
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        // Mode 0 reacts to code 0 only, mode 1 to codes 0 and 2 to 10, and any other mode value
        // falls to the pointer-timer branch at the end.
        byte b2 = this.mode;
        switch (b2) {
            case 0:
                MainKeyboardView view = (MainKeyboardView) this.viewRef.get();
                // Mode 0 ignores every code but 0, and does nothing once the view is gone.
                if (view == null || message.what != 0) {
                    return;
                }
                // obj must be the Key whose preview should be dismissed.
                view.dismissKeyPreview((Key) message.obj);
                return;
            case 1:
                InputHost host = (InputHost) this.viewRef.get();
                if (host == null) {
                    return;
                }
                // The host must be a BaseLatinIME; the controller and editors are read from its
                // fields on each message instead of being cached.
                BaseLatinIME ime = (BaseLatinIME) host;
                InputKeyboardController controller = ime.handleSuggestedWords;
                if (controller == null) {
                    controller = null;
                }
                switch (message.what) {
                    case 0:
                        // postDelayedUpdate sends code 0, so this runs only after a 100 ms gap
                        // without further calls.
                        controller.updateSelection(ime.getCurrentCursorPosition(), ime.getSelectionEnd());
                        return;
                    case 2:
                        // postUpdateSuggestionStrip sends code 2 with its int argument in arg1.
                        TextEditor editor = ime.clearSuggestions;
                        (editor == null ? null : editor).updateSuggestions(ime.getKeyboardState(), message.arg1);
                        return;
                    case 3:
                        // postShowSuggestionStrip sends code 3 with the SuggestionResult in obj.
                        ime.showSuggestions((SuggestionResult) message.obj);
                        return;
                    case 4:
                        // Resumes suggestions for the word around the cursor.
                        TextEditor resumeEditor = ime.clearSuggestions;
                        if (resumeEditor == null) {
                            resumeEditor = null;
                        }
                        // keyboardState supplies the resume check and the code point filter;
                        // keyboard may be null, and then every composing coordinate falls back to
                        // -1.
                        ThemeKeyboardHelper keyboardState = ime.getKeyboardState();
                        KeyboardProximityLayout keyboard = controller.getCurrentKeyboard();
                        // Read once up front because it decides both where the word comes from and
                        // whether composing is rebuilt.
                        boolean hasSelection = resumeEditor.connection.hasSelection();
                        resume:
                        {
                            // Every exit from this labeled block falls through to
                            // onSuggestionsResumed, so the controller hears of the resume whether
                            // suggestions were shown, hidden or left alone.
                            if (!keyboardState.canResumeSuggestions()) {
                                resumeEditor.presenter.hideSuggestions();
                                break resume;
                            }
                            SyncState syncState = resumeEditor.syncState;
                            boolean busy;
                            // busy is read while holding syncState.lock; a busy editor or a
                            // negative selection start hides the strip.
                            synchronized (syncState.lock) {
                                busy = syncState.busy;
                            }
                            if (busy || resumeEditor.connection.getSelectionStart() < 0) {
                                resumeEditor.presenter.hideSuggestions();
                                break resume;
                            }
                            int cursor = resumeEditor.connection.getSelectionStart();
                            // A collapsed cursor outside a word does not resume; a normal strip
                            // update with argument 5 is queued on the editor's own handler
                            // instead.
                            if (!hasSelection && !resumeEditor.connection.isCursorInsideWord((CodePointFilter) keyboardState.codePointFilter)) {
                                resumeEditor.handler.postUpdateSuggestionStrip(5);
                                break resume;
                            }
                            CodePointFilter filter = (CodePointFilter) keyboardState.codePointFilter;
                            WordRange wordContext;
                            if (hasSelection) {
                                wordContext = resumeEditor.connection.getWordInSelection(filter);
                            } else {
                                wordContext = resumeEditor.connection.getWordAtCursor(filter);
                            }
                            // A null, empty or ignored word hides the strip.
                            if (wordContext == null || ((CharSequence) wordContext.text).length() <= 0 || wordContext.ignored) {
                                resumeEditor.presenter.hideSuggestions();
                                break resume;
                            }
                            CharSequence charSequence = (CharSequence) wordContext.text;
                            // The loop body runs at most once: non-alphabetic characters are
                            // skipped and the first alphabetic one always leaves the block. Only a
                            // word with no alphabetic character finishes the loop and reaches the
                            // hide after it.
                            for (int charIndex = 0; charIndex < charSequence.length(); charIndex++) {
                                if (!Character.isAlphabetic(charSequence.charAt(charIndex))) {
                                    continue;
                                }
                                // Any span covering the cursor, ends included, hides the strip
                                // instead of resuming. Example: a span from 5 to 9 with the cursor
                                // at 9 hides it.
                                List list = resumeEditor.connection.getSpans();
                                for (int spanIndex = 0; spanIndex < list.size(); spanIndex++) {
                                    RangeSpan rangeSpan = (RangeSpan) list.get(spanIndex);
                                    if (rangeSpan.start <= cursor && rangeSpan.end >= cursor) {
                                        resumeEditor.presenter.hideSuggestions();
                                        break resume;
                                    }
                                }
                                // Offset of the cursor inside the word: a word starting at 20 with
                                // its cursor at 23 gives 3. If this exceeds the editor cursor,
                                // cursor - beforeCursor below would be negative, so the block
                                // exits without hiding or composing.
                                int beforeCursor = wordContext.cursor - wordContext.start;
                                if (beforeCursor > cursor) {
                                    break resume;
                                }
                                String charSequence2 = ((CharSequence) wordContext.text).toString();
                                ArrayList suggestions = new ArrayList();
                                // The word's own text is filtered out of its suggestions; the rest
                                // become SuggestedWord entries of kind 9.
                                ArrayList arrayList = wordContext.getSuggestions();
                                Iterator it = arrayList.iterator();
                                while (it.hasNext()) {
                                    Object next = it.next();
                                    String str = (String) next;
                                    if (!TextUtils.equals(str, charSequence2)) {
                                        suggestions.add(new SuggestedWord(str, 9));
                                    }
                                }
                                // Composing is rebuilt only for a collapsed cursor with composing
                                // enabled; with a selection the hasContent check below sees the
                                // composer as it already was.
                                if (!hasSelection && !resumeEditor.composingDisabled) {
                                    SuggestionSpan[] spanArray = wordContext.getSpans();
                                    int length = spanArray.length;
                                    int i6 = 0;
                                    boolean highlighted;
                                    // highlighted is true when any span of the word has flag bit
                                    // 512 set, and false when there are no spans.
                                    while (true) {
                                        if (i6 >= length) {
                                            highlighted = false;
                                            break;
                                        }
                                        if ((spanArray[i6].getFlags() & 512) != 0) {
                                            highlighted = true;
                                            break;
                                        }
                                        i6++;
                                    }
                                    int[] codePoints = ComposeUiUtils.toCodePointArray(charSequence2);
                                    ComposingBuffer composer = resumeEditor.composer;
                                    int[] coordinates;
                                    // Each code point gets an x,y pair at indexes 2i and 2i+1;
                                    // -1,-1 means no known position, used for every code point
                                    // when there is no keyboard.
                                    if (keyboard == null) {
                                        coordinates = new int[codePoints.length * 2];
                                        for (int i7 = 0; i7 < codePoints.length; i7++) {
                                            coordinates[i7 * 2] = -1;
                                            coordinates[(i7 * 2) + 1] = -1;
                                        }
                                    } else {
                                        coordinates = new int[codePoints.length * 2];
                                        for (int i8 = 0; i8 < codePoints.length; i8++) {
                                            int code = codePoints[i8];
                                            Key key = null;
                                            // Code -15 skips the lookup and keeps -1,-1.
                                            if (code != -15) {
                                                // Cached lookup of the key that produces this code point.
                                                synchronized (keyboard.keyCache) {
                                                    int index = keyboard.keyCache.indexOfKey(code);
                                                    if (index < 0) {
                                                        Iterator it2 = keyboard.keys.iterator();
                                                        while (it2.hasNext()) {
                                                            Key candidate = (Key) it2.next();
                                                            if (candidate.code == code) {
                                                                key = candidate;
                                                                break;
                                                            }
                                                        }
                                                        keyboard.keyCache.put(code, key);
                                                    } else {
                                                        key = (Key) keyboard.keyCache.valueAt(index);
                                                    }
                                                }
                                            }
                                            if (key != null) {
                                                // Key centre: a key at x 100 with width 40 gives
                                                // 120, and y follows the same rule with height.
                                                coordinates[i8 * 2] = (key.width / 2) + key.x;
                                                coordinates[(i8 * 2) + 1] = (key.height / 2) + key.y;
                                            } else {
                                                coordinates[i8 * 2] = -1;
                                                coordinates[(i8 * 2) + 1] = -1;
                                            }
                                        }
                                    }
                                    // Clearing first makes the rebuilt word replace earlier
                                    // content; prepare() is called before each event is appended.
                                    composer.clear();
                                    for (int i10 = 0; i10 < codePoints.length; i10++) {
                                        int codePoint = codePoints[i10];
                                        int keyX = coordinates[i10 * 2];
                                        int keyY = coordinates[(i10 * 2) + 1];
                                        KeyEventData event = new KeyEventData(0, codePoint, 0, keyX, keyY, 1, false, false);
                                        composer.prepare();
                                        composer.append(event);
                                    }
                                    // Code points in the first beforeCursor chars give the
                                    // cursor's place in the word: "hello" with beforeCursor 3
                                    // gives 3.
                                    resumeEditor.composer.codePointCount = charSequence2.codePointCount(0, beforeCursor);
                                    resumeEditor.composer.isHighlighted = highlighted;
                                    // Region runs from the word's start to its end in editor
                                    // positions. Example: cursor 23, beforeCursor 3, and word end
                                    // minus word cursor 2, gives 20 to 25.
                                    resumeEditor.connection.setComposingRegion(cursor - beforeCursor, (wordContext.end - wordContext.cursor) + cursor);
                                }
                                boolean hasContent = resumeEditor.composer.hasContent();
                                // The filtered list is shown directly only when it is non-empty
                                // and the composer holds text; otherwise a full update with
                                // argument 1 runs.
                                if (!suggestions.isEmpty() && hasContent) {
                                    SuggestionResult result = new SuggestionResult(suggestions, charSequence2, false, new SuggestionOptions(), 5, null, false);
                                    resumeEditor.needsUpdate = false;
                                    resumeEditor.handler.postShowSuggestionStrip(result);
                                    break resume;
                                }
                                resumeEditor.updateSuggestions(keyboardState, 1);
                                break resume;
                            }
                            resumeEditor.presenter.hideSuggestions();
                        }
                        controller.onSuggestionsResumed();
                        return;
                    case 5:
                        // A 2000 ms timeout (code 8) is queued before waiting for the dictionary;
                        // code 8 only logs.
                        sendMessageDelayed(obtainMessage(8), 2000L);
                        ime.waitForDictionaryLoad();
                        return;
                    case 6:
                        TextEditor syncEditor = ime.clearSuggestions;
                        TextEditor checkedEditor = syncEditor == null ? null : syncEditor;
                        // arg1 carries the sequence a result was computed for; a result whose
                        // sequence no longer matches syncState.sequence is stale and dropped
                        // without showing anything.
                        int sequence = message.arg1;
                        SyncState e = checkedEditor.syncState;
                        boolean current;
                        synchronized (e.lock) {
                            current = sequence == e.sequence;
                        }
                        if (current) {
                            SuggestionResult obj = (SuggestionResult) message.obj;
                            // An empty result is replaced by the shared EMPTY_RESULT before
                            // showing.
                            ime.showSuggestions(obj.isEmptyResult ? SuggestionResult.EMPTY_RESULT : obj);
                            // arg2 equal to 1 also commits the first suggested word.
                            if (message.arg2 == 1) {
                                TextEditor commitEditor = ime.clearSuggestions;
                                if (commitEditor == null) {
                                    commitEditor = null;
                                }
                                ThemeKeyboardHelper editorState = ime.getKeyboardState();
                                PlayerEventListener s = commitEditor.listener;
                                List e1 = obj.words;
                                boolean g = obj.isEmptyResult;
                                String s1 = null;
                                if (!e1.isEmpty()) {
                                    s1 = obj.getWord(0);
                                }
                                SuggestedWord word = null;
                                if (!obj.words.isEmpty()) {
                                    word = obj.getSuggestedWord(0);
                                }
                                // Nothing is typed when the first word is empty: an empty result
                                // still starts a session and reports a commit of kind 10, while a
                                // missing word in a non-empty result does neither.
                                if (TextUtils.isEmpty(s1) || g) {
                                    if (g) {
                                        s.onSessionStart();
                                        commitEditor.onSuggestionCommitted(editorState, 10, s1, word);
                                        return;
                                    }
                                    return;
                                }
                                int length2 = s1.length();
                                // No return comes between here and endBatchEdit, so the begin and
                                // end calls stay paired.
                                commitEditor.connection.beginBatchEdit();
                                boolean z3 = true;
                                // z3 is true only when the previous action was 4, which this path
                                // records at its end, and the editor wants an auto space.
                                if (4 != commitEditor.lastAction || !commitEditor.shouldAutoSpace(editorState)) {
                                    z3 = false;
                                }
                                s.onFlagChanged(length2, z3);
                                ComposingBuffer l2 = commitEditor.composer;
                                l2.isBatch = true;
                                int length3 = s1.length();
                                int offset = 0;
                                // Steps by code point, not char, so a surrogate pair becomes one
                                // event; -1,-1 marks that no key position is known.
                                while (offset < length3) {
                                    int codePointAt = Character.codePointAt(s1, offset);
                                    offset = Character.offsetByCodePoints(s1, offset, 1);
                                    KeyEventData typedEvent = new KeyEventData(0, codePointAt, 0, -1, -1, 1, false, false);
                                    l2.prepare();
                                    l2.append(typedEvent);
                                }
                                // The word becomes composing text, and the commit is then reported
                                // with kind 3.
                                commitEditor.connection.setComposingText(s1, 1);
                                commitEditor.onSuggestionCommitted(editorState, 3, s1, word);
                                // When the suggestions setting is on, the dictionary load is
                                // started and any non-empty text from Request3.getText() goes to
                                // onErrorMessage.
                                if ((Boolean) ((BooleanSetting) ((SuggestionSettings) commitEditor.setup.settings.suggestions).enabled.getValue()).get()) {
                                    ((DictionaryLoader) ServiceLocator.getInstance(commitEditor.context).dictionaryFlow.getValue()).load();
                                    String s2 = Request3.getText();
                                    if (!TextUtils.isEmpty(s2)) {
                                        s.onErrorMessage(s2);
                                    }
                                }
                                InputState2 f = (InputState2) editorState.inputState;
                                // Composing is finished at once for input types that are not
                                // committable, or when finishing is forced.
                                if (!InputUtils.isCommittable(f.inputType) || f.forceFinishComposing) {
                                    commitEditor.connection.finishComposingText();
                                }
                                commitEditor.connection.endBatchEdit();
                                // Recording 4 lets the next commit meet the auto space condition
                                // at z3.
                                commitEditor.lastAction = 4;
                                controller.updateSelection(commitEditor.getCursorPosition(editorState), commitEditor.getSelectionEnd());
                                return;
                            }
                            return;
                        }
                        return;
                    case 7:
                        TextEditor retryEditor = ime.clearSuggestions;
                        if (retryEditor == null) {
                            retryEditor = null;
                        }
                        boolean resume;
                        // arg1 equal to 1 asks for a resume after success; arg2 is the number of
                        // retries left.
                        if (message.arg1 == 1) {
                            resume = true;
                        } else {
                            resume = false;
                        }
                        int retries = message.arg2;
                        KeyboardUiHandler editorHandler = retryEditor.handler;
                        // Removing pending code 7 first keeps a single retry chain on the editor's
                        // handler.
                        editorHandler.removeMessages(7);
                        // Proceeds when the cache reloads or no retries are left. Example: arg2 3
                        // failing every time re-sends with 2, 1 and 0, and that fourth attempt
                        // continues anyway, so there are at most four reloads.
                        if (retryEditor.connection.reloadTextCache(null, true, 0) || retries <= 0) {
                            if (resume) {
                                editorHandler.postResumeSuggestions(true);
                            }
                            InputKeyboardController stateController = ime.handleSuggestedWords;
                            (stateController == null ? null : stateController).updateInputState();
                            InputKeyboardController cursorController = ime.handleSuggestedWords;
                            (cursorController != null ? cursorController : null).handleCursorMove(ime.getCurrentCursorPosition(), ime.getSelectionEnd());
                            return;
                        }
                        editorHandler.removeMessages(7);
                        // Re-sent without delay and with one fewer retry, so the next attempt runs
                        // as soon as the queue reaches it.
                        editorHandler.sendMessage(editorHandler.obtainMessage(7, resume ? 1 : 0, retries - 1, null));
                        return;
                    case 8:
                        Log.i("LatinIMEUIHandler", "Timeout waiting for dictionary load");
                        return;
                    case 9:
                        // arg1 and arg2 place the accent and obj holds its text; arg1 10 sends it
                        // to voice input instead of the strip.
                        int arg1 = message.arg1;
                        int arg2 = message.arg2;
                        String accentText = (String) message.obj;
                        KeyboardInputController2 inputService = ime.getKeyboardController().getInputProcessor().inputService;
                        if (arg1 == 10) {
                            inputService.getVoiceInputController().updateSuggestion(arg2, accentText);
                            return;
                        }
                        SuggestPresenter suggestPresenter = inputService.suggestPresenter2();
                        SuggestionResult pending = suggestPresenter.pendingResult;
                        // Without a pending result that has words there is nothing to accent.
                        if (pending == null || pending.words.size() == 0) {
                            return;
                        }
                        SuggestionStrip strip = suggestPresenter.suggestStrip;
                        SuggestionResult pendingResult = suggestPresenter.pendingResult;
                        if (pendingResult != null) {
                            // The strip gets the result returned by withAccentedAt for arg1, arg2
                            // and the text.
                            strip.setSuggestAccented(pendingResult.withAccentedAt(arg1, arg2, accentText));
                            return;
                        }
                        Assertions.throwIllegalState("Required value was null.");
                        return;
                    case 10:
                        // Highlights the span under the cursor and marks the other unresolved spans.
                        TextEditor spanEditor = ime.clearSuggestions;
                        if (spanEditor == null) {
                            spanEditor = null;
                        }
                        // Both ends are read so the branch can require a collapsed cursor.
                        int selectionStart = spanEditor.connection.getSelectionStart();
                        int selectionEnd = spanEditor.connection.getSelectionEnd();
                        List spanList = spanEditor.connection.getSpans();
                        // Runs only for a collapsed cursor and at least one span.
                        if (spanList.isEmpty() || selectionStart != selectionEnd) {
                            return;
                        }
                        // spanIndex ends as the index of the first span containing the cursor,
                        // ends included, or -1 when none does.
                        int spanIndex = 0;
                        Iterator it3 = spanList.iterator();
                        while (true) {
                            if (!it3.hasNext()) {
                                spanIndex = -1;
                                break;
                            }
                            RangeSpan span = (RangeSpan) it3.next();
                            if (span.start <= selectionEnd && span.end >= selectionEnd) {
                                break;
                            }
                            spanIndex++;
                        }
                        // Skips the redraw when the highlight is on and the cursor is still in the
                        // same span.
                        if (spanEditor.connection.isHighlightActive() && spanIndex == spanEditor.highlightedSpan) {
                            return;
                        }
                        boolean outsideSpan = spanIndex == -1;
                        spanEditor.highlightedSpan = spanIndex;
                        ExtractedText extractedText = spanEditor.connection.getExtractedText();
                        CharSequence fullText;
                        // Missing extracted text counts as empty, so only spans from 0 to 0 then
                        // pass the bounds check.
                        if (extractedText == null || (fullText = extractedText.text) == null) {
                            fullText = "";
                        }
                        List spans2 = spanEditor.connection.getSpans();
                        SpannableString spannableString = new SpannableString(fullText);
                        int textLength = fullText.length();
                        for (int i21 = 0; i21 < spans2.size(); i21++) {
                            RangeSpan textSpan = (RangeSpan) spans2.get(i21);
                            int start = textSpan.start;
                            int end = textSpan.end;
                            // Out-of-range or reversed spans are skipped, since setSpan rejects
                            // ranges outside the text.
                            if (start <= textLength && end <= textLength && start >= 0 && end >= start) {
                                boolean atCursor = start <= selectionEnd && end >= selectionEnd;
                                boolean resolved = textSpan.resolved;
                                // The span at the cursor gets a background colour chosen by
                                // resolved; other unresolved spans get an empty SuggestionSpan,
                                // and other resolved spans get nothing.
                                if (atCursor) {
                                    int color = resolved ? 860082582 : -1716662544;
                                    spannableString.setSpan(new BackgroundColorSpan(color), start, end, 289);
                                } else if (!resolved) {
                                    spannableString.setSpan(new SuggestionSpan(spanEditor.context, new String[0], 4), start, end, 33);
                                }
                            }
                        }
                        // outsideSpan tells showSpans that the cursor is in no span.
                        spanEditor.showSpans(fullText, spannableString, selectionStart, selectionEnd, outsideSpan);
                        spanEditor.connection.refreshSpans();
                        return;
                    default:
                        return;
                }
            default:
                // Pointer-timer messages carry their PointerTracker in obj and are ignored once
                // the view is gone.
                MainKeyboardView keyboardView = (MainKeyboardView) this.viewRef.get();
                if (keyboardView != null) {
                    PointerTracker tracker = (PointerTracker) message.obj;
                    int what = message.what;
                    if (what == 1) {
                        // Key repeat.
                        int code = message.arg1;
                        // arg1 is the repeating key's code, arg2 how many repeats have already
                        // fired.
                        int repeatCount = message.arg2;
                        TouchTracker touchTracker = tracker.touchTracker;
                        Key key = (Key) tracker.keyState.key;
                        // The chain stops when the tracker's key is gone or has another code:
                        // repeatCode becomes -1 and no next message is posted.
                        if (key == null || key.code != code) {
                            tracker.repeatCode = -1;
                            return;
                        }
                        tracker.repeatCode = code;
                        tracker.keyMoved = false;
                        int nextCount = repeatCount + 1;
                        // Code -5 repeats through touchTracker and does not call detectAndSendKey
                        // here. The delay is 50 ms, or 400 / rate + 1 when accelerated: rate 4
                        // gives 101 ms.
                        if (code == -5) {
                            touchTracker.mode = 2;
                            touchTracker.onRepeat(repeatCount);
                            int delay;
                            if (!touchTracker.isAccelerated()) {
                                delay = 50;
                            } else {
                                delay = ((int) (400.0d / touchTracker.rate)) + 1;
                            }
                            // The next repeat goes to the tracker's shared handler, which need not
                            // be this one, with the count raised by one.
                            Handler handler = tracker.capturedSecond.handler;
                            Key key2 = (Key) tracker.keyState.key;
                            if (key2 != null && delay != 0) {
                                handler.sendMessageDelayed(handler.obtainMessage(1, key2.code, nextCount, tracker), delay);
                                return;
                            }
                            return;
                        }
                        TrackerSharedState shared = tracker.capturedSecond;
                        MoreKeysStyle moreKeysStyle = shared.repeatStyle;
                        // The first repeat (nextCount 1) waits firstDelay, later ones repeatDelay;
                        // a zero delay ends the chain after this repeat is sent.
                        int repeatDelay = nextCount == 1 ? moreKeysStyle.firstDelay : moreKeysStyle.repeatDelay;
                        Handler handler2 = shared.handler;
                        Key key3 = (Key) tracker.keyState.key;
                        if (key3 != null && repeatDelay != 0) {
                            handler2.sendMessageDelayed(handler2.obtainMessage(1, key3.code, nextCount, tracker), repeatDelay);
                        }
                        // The repeat itself is sent at the pointer's last position with the raised
                        // count, after the next one is scheduled.
                        tracker.onRepeatKey(key, repeatCount);
                        tracker.detectAndSendKey(key, code, tracker.lastX, tracker.lastY, SystemClock.uptimeMillis(), nextCount, false);
                        return;
                    } else if (what == 2 || what == 3) {
                        // Long press.
                        removeMessages(2);
                        // Both long-press codes are removed for every tracker, not only this one,
                        // so one long press drops all pending long-press timers.
                        removeMessages(3);
                        // No second panel opens while a more keys panel is showing.
                        if (keyboardView.isShowingMoreKeysPanel2()) {
                            return;
                        }
                        Key key4 = (Key) tracker.keyState.key;
                        if (key4 == null) {
                            return;
                        }
                        PlayerControls2 x = keyboardView.keyboardActionListener;
                        // A key with flag bit 268435456 emits its first more key's code directly
                        // instead of opening a panel; before that, sliding is turned off, the
                        // selection reset and the tracker taken out of the pointer queue.
                        if ((key4.flags & 268435456) != 0) {
                            int moreKeyCode = key4.moreKeys[0].code;
                            tracker.canSlide = false;
                            tracker.resetKeySelection();
                            tracker.onLongPressKey((Key) tracker.keyState.key);
                            tracker.longPressListener.onLongPress();
                            tracker.capturedSecond.pointerQueue.remove(tracker);
                            x.seekTo(moreKeyCode, 0, true);
                            x.setLayoutBounds(moreKeyCode, -1, -1, 1, false);
                            x.setVisibilityFlag(moreKeyCode, false);
                            return;
                        }
                        int pressedCode = key4.code;
                        KeyboardProximityLayout currentKeyboard = keyboardView.getKeyboard();
                        // spaceActions is true on an unrestricted keyboard that has a space panel,
                        // or that supports cursor control with it enabled.
                        boolean spaceActions = false;
                        if (currentKeyboard != null) {
                            KeyboardConfig config = currentKeyboard.config;
                            if (!config.isRestricted) {
                                if (config.hasSpacePanel()) {
                                    spaceActions = true;
                                } else {
                                    KeyboardConfig config2 = currentKeyboard.config;
                                    spaceActions = !config2.isRestricted && config2.supportsCursorControl() && currentKeyboard.cursorControlEnabled;
                                }
                            }
                        }
                        // Code 32 with spaceActions never opens the more keys panel; after perhaps
                        // entering cursor mode or showing the panel, it ends the press the same
                        // way as the direct path above.
                        if (pressedCode == 32 && spaceActions) {
                            KeyboardSwitchHandler switchHandler = keyboardView.switchHandler;
                            if (switchHandler != null) {
                                int drawX = key4.getDrawX();
                                int drawWidth = key4.getDrawWidth();
                                boolean rightHalf;
                                // rightHalf means lastX is beyond the key's drawn midpoint: drawX
                                // 100 and width 400 give 300, so lastX 320 is in the right half.
                                if (tracker.lastX > (drawWidth / 2) + drawX) {
                                    rightHalf = true;
                                } else {
                                    rightHalf = false;
                                }
                                InputKeyboardController spaceController = (InputKeyboardController) switchHandler;
                                KeyboardProximityLayout spaceKeyboard = spaceController.getCurrentKeyboard();
                                if (spaceKeyboard != null) {
                                    KeyboardConfig spaceConfig = spaceKeyboard.config;
                                    boolean cursorControl = !spaceConfig.isRestricted && spaceConfig.supportsCursorControl() && spaceKeyboard.cursorControlEnabled;
                                    // Rechecked on the switch handler's keyboard, where the space
                                    // panel also needs spacePanelEnabled(); nothing happens while
                                    // the clipboard add record is open.
                                    boolean spacePanel = spaceKeyboard.config.hasSpacePanel() && spaceKeyboard.spacePanelEnabled();
                                    KeyboardInputController2 o = (KeyboardInputController2) spaceController.inputView;
                                    boolean recordOpen = (o == null ? null : o).isClipboardAddRecordOpen();
                                    if ((cursorControl || spacePanel) && !recordOpen) {
                                        // Cursor control alone enters cursor mode and a space
                                        // panel alone shows the panel; with both, the left half
                                        // enters cursor mode and the right half shows the panel.
                                        if (!spacePanel || cursorControl && !rightHalf) {
                                            // Enters cursor mode.
                                            ((BaseLatinIME) spaceController.context).prepareCursorMode();
                                            KeyboardInputController2 o3 = (KeyboardInputController2) spaceController.inputView;
                                            if (o3 == null) {
                                                o3 = null;
                                            }
                                            // Any open secondary input panel is closed before
                                            // cursor mode starts.
                                            if (o3.isSecondaryInputActive()) {
                                                SecondaryInputPanel secondaryPanel = o3.secondaryInputPanel;
                                                if (secondaryPanel != null) {
                                                    secondaryPanel.close();
                                                }
                                            }
                                            CursorTipController tipController = o3.getEmojiPanelHolder();
                                            CursorTextSource cursorTextSource = tipController.cursorTextSource;
                                            InputConnection inputConnection = ((ConnectionProvider) cursorTextSource.connectionProvider).getInputConnection();
                                            if (inputConnection != null) {
                                                ExtractedText extractedText2 = inputConnection.getExtractedText((ExtractedTextRequest) cursorTextSource.request, 0);
                                                if (extractedText2 != null) {
                                                    CharSequence text = extractedText2.text;
                                                    if (text != null) {
                                                        EventLogger logger = (EventLogger) cursorTextSource.logger;
                                                        Pair[] pairs = new Pair[2];
                                                        int startOffset = extractedText2.startOffset;
                                                        // Logged positions are absolute: startOffset 100,
                                                        // text length 50 and selectionStart 10 give size 150
                                                        // and position 110. Nothing is logged when the
                                                        // connection or text is missing.
                                                        int textSize = text.toString().length() + startOffset;
                                                        int position = extractedText2.startOffset + extractedText2.selectionStart;
                                                        logger.cursorOpened = true;
                                                        Integer sizeValue = textSize;
                                                        pairs[0] = new Pair<>("size", sizeValue);
                                                        Integer positionValue = position;
                                                        pairs[1] = new Pair<>("position", positionValue);
                                                        ArrayMap map = ArrayMapKt.arrayMapOf(pairs);
                                                        logger.reporter.report("cursor", EventFactory.create(map, "cursor_open").toString());
                                                    }
                                                }
                                            }
                                            ((CursorModeState) tipController.state).active = true;
                                            if (o3.isCursorTipEnabled()) {
                                                CursorTipView cursorTipView = tipController.tipView;
                                                // The tip view is created on first use and reused
                                                // afterwards.
                                                if (cursorTipView == null) {
                                                    cursorTipView = (CursorTipView) tipController.tipViewFactory.create();
                                                    tipController.tipView = cursorTipView;
                                                }
                                                ViewUtils4.show(cursorTipView);
                                            }
                                            KeyboardLayoutView u2 = o3.getMainKeyboardView();
                                            // Hides the three panels, every other panel and the
                                            // editor buttons, then moves the view's move and swipe
                                            // animations onto the key background and redraws it.
                                            ViewUtils4.hide(u2.firstPanel);
                                            ViewUtils4.hide(u2.secondPanel);
                                            ViewUtils4.hide(u2.thirdPanel);
                                            o3.hideAllPanels();
                                            o3.hideEditorPanelButtons(true);
                                            KeyBackgroundView keyBackground = u2.keyBackground;
                                            AnimationConfig m = u2.moveOnAnimation;
                                            AnimationConfig m2 = u2.moveOffAnimation;
                                            AnimationConfig m3 = u2.swipeOnAnimation;
                                            AnimationConfig m4 = u2.swipeOffAnimation;
                                            keyBackground.moveOnAnimation = m;
                                            keyBackground.moveOffAnimation = m2;
                                            keyBackground.swipeOnAnimation = m3;
                                            keyBackground.swipeMoveOffAnimation = m2;
                                            keyBackground.swipeOffAnimation = m4;
                                            keyBackground.applyAnimations();
                                            u2.keyBackground.invalidate();
                                        }
                                        // Mirrors the test above, so with both features the right
                                        // half, and with no cursor control any touch, shows the
                                        // space panel.
                                        if (!cursorControl || spacePanel && rightHalf) {
                                            KeyboardInputController2 o2 = (KeyboardInputController2) spaceController.inputView;
                                            (o2 != null ? o2 : null).showPanelType(PanelType.SPACE_KEY);
                                        }
                                    }
                                }
                            }
                            // Ends the long press for this tracker whichever action ran.
                            tracker.canSlide = false;
                            tracker.resetKeySelection();
                            tracker.onLongPressKey((Key) tracker.keyState.key);
                            tracker.longPressListener.onLongPress();
                            tracker.capturedSecond.pointerQueue.remove(tracker);
                            return;
                        }
                        keyboardView.getKeyboardInputStats().onMoreKeysShown();
                        int[] touchPoint = {tracker.touchX, tracker.touchY};
                        // alignToKey needs the view's align setting and moreKeysFlags bit 2 clear.
                        // The panel is anchored at the touch x only when following touch and not
                        // aligned, else at the key's centre: x 100 and width 40 give 120.
                        boolean alignToKey = keyboardView.alignMoreKeysToKey && (key4.moreKeysFlags & 2) == 0;
                        MoreKeysKeyboardView panel = keyboardView.showMoreKeysKeyboard(key4,
                                keyboardView.moreKeysFollowTouch && !alignToKey ? touchPoint[0] : key4.x + key4.width / 2, false);
                        if (panel != null) {
                            Key trackedKey = (Key) tracker.keyState.key;
                            if (trackedKey != null) {
                                tracker.onShowMoreKeys(trackedKey);
                            }
                            // Converts the touch into panel coordinates by subtracting its origin,
                            // gives the panel this pointer id, then presses and moves onto the key
                            // under it so selection starts without lifting the finger.
                            int panelX = tracker.touchX - panel.originX;
                            int panelY = tracker.touchY - panel.originY;
                            int pointerId = tracker.pointerId;
                            SystemClock.uptimeMillis();
                            panel.activePointerId = pointerId;
                            DetectedKey detectedKey = panel.keyDetector.detectHitKey(panelX, panelY);
                            panel.onDownKey(detectedKey);
                            panel.onMoveKey(detectedKey);
                            tracker.moreKeysPanel = panel;
                        }
                        return;
                    } else if (what == 5) {
                        // Ticks the tracker's clock, then re-posts itself every 50 ms; removing
                        // first keeps at most one pending tick per tracker here. The code 6 branch
                        // ends the chain by removing code 5.
                        long uptimeMillis = SystemClock.uptimeMillis();
                        tracker.clock.tick(uptimeMillis, tracker);
                        removeMessages(5, tracker);
                        sendMessageDelayed(obtainMessage(5, tracker), 50L);
                        return;
                    } else if (what == 6) {
                        // arg1 holds the event time as an int, widened to long below.
                        int eventTime = message.arg1;
                        FrameClock clock = tracker.clock;
                        long time = eventTime;
                        int pointerCount = tracker.capturedSecond.activePointerCount();
                        ClockLock lock = FrameClock.LOCK;
                        timeout:
                        {
                            synchronized (lock) {
                                ClockState clockState = clock.state;
                                clockState.update(lock, clockState.current.value);
                                // With more than one active pointer, timing is left alone and
                                // pending stays set; onFrameTimeout still runs.
                                if (pointerCount > 1) {
                                    break timeout;
                                }
                                TrackerSharedState sharedState = tracker.capturedSecond;
                                sharedState.timing.lastEventTime = time;
                                // Without an object argument this cancels the ticks of every
                                // tracker on the shared handler.
                                sharedState.handler.removeMessages(5);
                                // A suppressed tracker keeps the scheduler running and the state
                                // active.
                                if (!tracker.suppressed) {
                                    sharedState.scheduler.cancel(lock);
                                    sharedState.active = false;
                                }
                            }
                            tracker.capturedSecond.pending = false;
                        }
                        tracker.onFrameTimeout();
                        return;
                    } else if (what != 7) {
                        return;
                    } else {
                        // Code 7 resets the shared gesture state; any other code is ignored.
                        tracker.capturedSecond.gestureState.reset();
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
