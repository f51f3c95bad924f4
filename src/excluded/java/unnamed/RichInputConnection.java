/*
 * Wraps an InputConnection and keeps a local mirror of the editor: the committed text before the
 * composing region, the composing text, the composing and selection offsets, and a list of spans.
 * Edit methods such as replaceTextAt, setComposingText and deleteSurroundingText first update that
 * mirror and shift the spans, then forward the edit to the wrapped connection when the connection
 * field is non-null. Reads are answered from the local buffers when they hold enough text,
 * otherwise from the TextCache when one is set and flags are 0, otherwise from the wrapped
 * connection. The word, caps and punctuation queries are built on getTextBeforeCursor and
 * getTextAfterCursor, so their answers depend on how current those buffers are.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.CorrectionInfo;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Enriches the communication with the application using the input connection.
 */
public final class RichInputConnection extends InputConnectionWrapper implements ExtendedInputConnection {
/** The cache for the text before the composing text. The text is updated when an edit is made. */
public StringBuffer textBeforeComposing;

/** The composing text, independent of the text cache. */
public StringBuffer composingText;

/** Spans tracked over the text, shifted as the text is edited. */
public ArrayList spanList;

/**
 * Set by setComposingEnabled. When true, setComposingText replaces the whole composing range on
 * every call, and replaceTextAt moves the cursor to the range end after committing unchanged text.
 */
public boolean restoreSelection;
/**
 * Set by finishInput, cleared by setSuggestions, and reported by hasPendingEdits.
 */
public boolean spansDirty;
/**
 * Absolute editor offsets of the composing region, or -1 for both when there is no region; every
 * path that empties composingText resets them.
 */
public int composingStart;
public int composingEnd;
/**
 * Local copy of the editor selection in absolute offsets; edits update it before the editor
 * confirms anything.
 */
public int selectionStart;
public int selectionEnd;
/**
 * Nesting counter, so only the outermost beginBatchEdit and endBatchEdit reach the editor.
 */
public int batchEditDepth;
/**
 * Receives postDelayedUpdate after each accepted setSelection.
 */
public KeyboardUiHandler selectionListener;
/**
 * When null, forwarding is skipped and most methods return false, null or an empty result.
 */
public InputConnection connection;

/** The read-only cache. */
public TextCache textCache;

/** An unmodifiable copy of spanList. */
public List spanView;

/** Create a RichInputConnection linked to an InputConnection. */
public RichInputConnection(final InputConnection connection, final boolean restoreSelection) {
    // The second argument is the wrapper's mutable flag. spanView is not set here, so
    // getSuggestions returns null until setSuggestions runs or shiftSpans handles a non-empty
    // list.
    super(connection, restoreSelection);
    this.textBeforeComposing = new StringBuffer();
    this.composingText = new StringBuffer();
    this.spanList = new ArrayList();
}

/** {@inheritDoc} */
@Override
public boolean appendText(CharSequence charSequence) {
    // True when the last text.length() characters before the cursor equal the argument, for
    // example "ab" after "xab".
    return TextUtils.equals(charSequence, getTextBeforeCursor(charSequence.length(), 0));
}

/** {@inheritDoc} */
@Override
public boolean commitCompletion(CompletionInfo completionInfo) {
    StringBuffer buffer = this.composingText;
    CharSequence text = completionInfo.getText();
    if (text == null) {
        text = "";
    }

    this.textBeforeComposing.append(text);
    // The cursor moves by the completion length minus the replaced composing length:
    // selectionStart 10, composing "hel" and completion "hello" give 12.
    int newSelection = this.selectionStart + text.length() - buffer.length();
    this.selectionStart = newSelection;
    this.selectionEnd = newSelection;
    buffer.setLength(0);
    this.composingStart = -1;
    this.composingEnd = -1;
    if (this.connection != null) {
        return super.commitCompletion(completionInfo);
    }
    return false;
}

/** {@inheritDoc} */
@Override
public boolean commitCorrection(CorrectionInfo correctionInfo) {
    if (this.connection != null) {
        return super.commitCorrection(correctionInfo);
    } else {
        return false;
    }
}

/** {@inheritDoc} */
@Override
public boolean commitText(CharSequence text, int newCursorPosition) {
    // forceReplace is false, so text equal to the current composing text leaves the editor content
    // as it is.
    return this.replaceTextAt(text, newCursorPosition, false);
}

/** {@inheritDoc} */
@Override
public boolean beginBatchEdit() {
    // Only the first level is forwarded; nested calls only log, and they return false just as
    // calls without a connection do.
    if (++this.batchEditDepth == 1) {
        if (this.connection != null) {
            return super.beginBatchEdit();
        }
    } else {
        Log.d("RichInputConnectionNew", "batchEdit nest level: " + this.batchEditDepth);
    }
    return false;
}

/** {@inheritDoc} */
@Override
public ContextResult createSelectionHandle(CodePointFilter filter, boolean direction, boolean alternate, boolean commit) {
    if (this.connection == null) {
        return ContextResult.EMPTY;
    }

    // With commit set, the text excludes the composing region; otherwise it is up to 309
    // characters before the cursor, composing text included.
    CharSequence text = commit ? this.getTextBeforeComposing() : this.getTextBeforeCursor(309, 0);
    return ContextResults.create(text, filter, direction, alternate);
}

/** {@inheritDoc} */
@Override
public boolean deleteRange(int start, int end, boolean clear) {
    // The selection is changed only locally, not in the editor; the composing state is cleared
    // only when clear is set and a connection exists.
    this.selectionStart = start;
    this.selectionEnd = end;
    if (this.connection != null && clear) {
        this.composingText.setLength(0);
        this.composingStart = -1;
        this.composingEnd = -1;
    }

    // The before-text buffer is refilled with up to 1024 characters; false means neither the cache
    // nor the editor could supply them.
    if (!reloadTextBeforeCursor()) {
        Log.d("RichInputConnectionNew", "Will try to retrieve text later.");
        return false;
    }
    return true;
}

/** {@inheritDoc} */
@Override
public boolean deleteSurroundingText(int before, int after) {
    StringBuffer textBefore = this.textBeforeComposing;
    // shiftSpans treats offset minus shift, here selectionStart plus after, as the old end, so
    // spans touching the whole deleted range go away. With selectionStart 10, before 2 and after
    // 1, spans touching 8..11 are dropped and a span at 12..15 becomes 9..12.
    this.shiftSpans(this.selectionStart - before, -(before + after));
    // composeLength is the composing part before the cursor and composeDiff the part after it.
    int composeLength = this.getComposingTextBeforeCursor().length();
    StringBuffer composing = this.composingText;
    int composeDiff = composing.length() - composeLength;
    // Delete Forward
    if (after > 0) {
        // A forward delete first removes composing characters after the cursor, at most
        // composeDiff of them; the text after the composing region has no local buffer.
        int shrink = Math.min(after, composeDiff);
        composing.delete(composeLength, composeLength + shrink);
        this.composingEnd -= shrink;
    }
    // Delete backward
    int shrink = Math.min(before, composeLength);
    if (shrink > 0) {
        composing.delete(composeLength - shrink, composeLength);
        this.composingEnd -= shrink;
    }
    if (before > composeLength) {
        int sizeBefore = textBefore.length();
        int newSize = sizeBefore - (before - composeLength);
        newSize = Math.max(newSize, 0);
        textBefore.setLength(newSize);
        int textShrink = sizeBefore - newSize;
        if (this.composingStart >= 0) {
            this.composingStart -= textShrink;
            this.composingEnd -= textShrink;
        }
    }
    // An emptied composing buffer means there is no longer a composing region.
    if (composing.length() == 0) {
        this.composingStart = -1;
        this.composingEnd = -1;
    }
    // The selection moves back by before; if that would pass 0 it is pinned at 0 and keeps its
    // width.
    if (this.selectionStart > before) {
        this.selectionEnd -= before;
        this.selectionStart -= before;
    } else {
        this.selectionEnd -= this.selectionStart;
        this.selectionStart = 0;
    }

    if (this.connection != null) {
        return this.deleteSurroundingTextCompat(before, after);
    }
    return false;
}

/** {@inheritDoc} */
@Override
public boolean endBatchEdit() {
    // An unbalanced call only logs and still decrements; the editor is told only when the depth
    // comes back to exactly 0.
    if (this.batchEditDepth <= 0) {
        Log.e("RichInputConnectionNew", "Batch edit not in progress!");
    }
    if (--this.batchEditDepth == 0 && this.connection != null) {
        return super.endBatchEdit();
    }
    return false;
}

/** {@inheritDoc} */
@Override
public boolean finishComposingText() {
    // Only the composing part before the cursor joins the committed text; nothing is sent to the
    // editor and the result is true.
    this.textBeforeComposing.append(this.getComposingTextBeforeCursor());
    this.composingText.setLength(0);
    this.composingStart = -1;
    this.composingEnd = -1;
    return true;
}

/** {@inheritDoc} */
@Override
public int getCapsMode(int requestedModes, CodePointFilter filter, boolean includeWords, int options) {
    StringBuffer textBefore = this.textBeforeComposing;
    if (this.connection == null) {
        return 0;
    }
    if (!TextUtils.isEmpty(this.composingText)) {
        // While composing, only the character (and optionally word) caps modes are kept.
        if (includeWords) {
            // In TextUtils terms 0x1000 is CAP_MODE_CHARACTERS and 0x2000 is CAP_MODE_WORDS, so
            // sentence mode is dropped: a request of 0x7000 with includeWords gives 0x3000.
            return requestedModes & 0x3000;
        }
        return requestedModes & 0x1000;
    }
    TextUtils.isEmpty(textBefore);
    // Without composing text, the mode is computed from the whole local before-text buffer.
    return CapsModeUtils.getCapsMode(textBefore.toString(), requestedModes, filter, includeWords, options);
}

/** {@inheritDoc} */
@Override
public WordContext getSpanAt(CodePointFilter filter) {
    CharSequence text = this.getSelectedText(0);
    if (text == null) {
        return null;
    }
    int count = text.length();
    if (count == 0) {
        return null;
    }
    // The selection must contain only word code points, or no word context is returned.
    for (int index = 0; index < count; index++) {
        if (!UrlSearchUtils.isWordCodePoint(Character.codePointAt(text, index), filter)) {
            return null;
        }
    }
    // Flag 1 (GET_TEXT_WITH_STYLES) skips the TextCache and reads from the editor.
    CharSequence beforeText = this.fetchTextBeforeCursor(1024, 1);
    if (beforeText == null) {
        return null;
    }
    CharSequence afterText = this.getTextAfterCursor(1024, 1);
    if (afterText == null) {
        return null;
    }
    int beforeSize = UrlSearchUtils.findWordEnd(beforeText, filter);
    int afterSize = UrlSearchUtils.findWordStart(afterText, filter);
    // Goes on only when findWordEnd returns the full before-text length and findWordStart returns
    // 0.
    if (beforeText.length() != beforeSize || afterSize != 0) {
        return null;
    }
    boolean composing = ComposingUtils.isComposingRange(beforeSize, beforeText.length(), beforeText)
            || ComposingUtils.isComposingRange(0, text.length(), text)
            || ComposingUtils.isComposingRange(0, afterSize, afterText);

    // The context text is before, selection and after joined, and the range runs from beforeSize
    // to the end of the selected text.
    return new WordContext(ComposingUtils.composeText(beforeText, text, afterText), beforeSize, beforeText.length() + text.length(), beforeSize, composing);
}

/** {@inheritDoc} */
@Override
public WordContext getSpanAfter(CodePointFilter filter) {
    CharSequence beforeText = this.fetchTextBeforeCursor(1024, 1);
    if (beforeText == null) {
        return null;
    }
    int textLength = beforeText.length();
    int cursor = textLength;
    if (textLength > 0) {
        cursor = textLength;
        // One trailing separator is left out of the word: for "foo " the cursor becomes 3.
        if (filter.isSeparator(Character.codePointBefore(beforeText, textLength))) {
            cursor = textLength - 1;
        }
    }

    int wordStart = cursor;
    // Walks back over word code points, stepping two chars for a supplementary code point so
    // surrogate pairs are not split.
    while (wordStart > 0) {
        int codePoint = Character.codePointBefore(beforeText, wordStart);
        if (!UrlSearchUtils.isWordCodePoint(codePoint, filter)) {
            break;
        }
        wordStart -= Character.isSupplementaryCodePoint(codePoint) ? 2 : 1;
    }
    return new WordContext(beforeText, wordStart, cursor, cursor, ComposingUtils.isComposingRange(wordStart, beforeText.length(), beforeText));
}

/** {@inheritDoc} */
@Override
public WordContext getSpanBefore(CodePointFilter filter) {
    CharSequence text = this.fetchTextBeforeCursor(1024, 1);
    if (text == null) {
        return null;
    }
    CharSequence afterText = this.getTextAfterCursor(1024, 1);
    if (afterText == null) {
        return null;
    }
    // The word spans from beforeTextSize in the before-text to afterTextSize in the after-text,
    // and the cursor sits at the join, text.length().
    int beforeTextSize = UrlSearchUtils.findWordEnd(text, filter);
    int afterTextSize = UrlSearchUtils.findWordStart(afterText, filter);
    boolean composing;
    // The word counts as composing if either side overlaps a composing range.
    if (!ComposingUtils.isComposingRange(beforeTextSize, text.length(), text) && !ComposingUtils.isComposingRange(0, afterTextSize, afterText)) {
        composing = false;
    } else {
        composing = true;
    }

    return new WordContext(ComposingUtils.composeText(text, afterText), beforeTextSize, text.length() + afterTextSize, text.length(), composing);
}

/** {@inheritDoc} */
@Override
public ExtractedText getExtractedSnapshot() {
    return this.getExtractedText(new ExtractedTextRequest(), 0);
}

/** {@inheritDoc} */
@Override
public ExtractedText getExtractedText(ExtractedTextRequest request, int flags) {
    ExtractedText extractedText = null;
    // The cache is used only for a request with no flags; otherwise the editor is asked with
    // GET_EXTRACTED_TEXT_MONITOR (1) added.
    if (this.textCache != null && request.flags == 0) {
        extractedText = this.textCache.getExtracted(false);
    } else if (this.connection != null) {
        extractedText = super.getExtractedText(request, flags | 1);
    }

    if (extractedText != null) {
        // The reported selection is replaced by the local one, made relative to startOffset and
        // clamped at 0: selectionStart 120 with startOffset 100 gives 20.
        extractedText.selectionStart = Math.max(0, this.selectionStart - extractedText.startOffset);
        extractedText.selectionEnd = Math.max(0, this.selectionEnd - extractedText.startOffset);
    }
    return extractedText;
}

/** {@inheritDoc} */
@Override
public CharSequence getSelectedText(int flags) {
    int start = this.selectionStart;
    int end = this.selectionEnd;
    // A collapsed or negative selection has no selected text.
    if (start != end && start >= 0) {
        if (this.textCache != null && flags == 0) {
            return this.textCache.getSelectedTextCached(start, end);
        } else {
            InputConnection delegate = this.connection;
            return delegate == null ? null : delegate.getSelectedText(flags);
        }
    } else {
        return null;
    }
}

/** {@inheritDoc} */
@Override
public CharSequence getTextAfterCursor(int length, int flags) {
    if (this.textCache != null && flags == 0) {
        // The cache is read from selectionEnd, so text after a non-empty selection excludes the
        // selection itself.
        return this.textCache.getTextAfter(this.selectionEnd, length);
    } else {
        if (this.connection != null) {
            return super.getTextAfterCursor(length, flags);
        }
        return null;
    }
}

/** {@inheritDoc} */
@Override
public CharSequence getTextBeforeCursor(int preLength, int flags) {
    CharSequence composeText = getComposingTextBeforeCursor();
    StringBuffer textBefore = this.textBeforeComposing;
    int sizeBefore = textBefore.length();
    int composeSize = composeText.length();
    // The local text is refilled only when it is shorter than the request and shorter than
    // selectionStart, meaning more text exists than is held: with 50 local chars, selectionStart
    // 200 and a request of 100, it fetches.
    if (sizeBefore + composeSize < preLength && sizeBefore + composeSize < this.selectionStart) {
        CharSequence text = this.fetchTextBeforeCursor(preLength, flags);
        if (text != null) {
            textBefore.setLength(0);
            // The fetched text includes the composing part, so that tail is cut off before it is
            // stored as committed text.
            textBefore.append(text, 0, Math.max(text.length() - composeSize, 0));
        }
        return text;
    } else {
        StringBuilder builder = new StringBuilder(textBefore.toString());
        builder.append(composeText);
        // Otherwise the last preLength characters of the committed plus composing text are
        // returned.
        if (builder.length() > preLength) {
            builder.delete(0, builder.length() - preLength);
        }

        return builder;
    }
}

/** {@inheritDoc} */
@Override
public boolean hasPendingEdits() {
    return this.spansDirty;
}

/** {@inheritDoc} */
@Override
public boolean hasRange(int begin, int end) {
    int compEnd = this.composingEnd;
    // begin is not used; true when a composing region exists and its end differs from end.
    return compEnd != -1 && compEnd != end;
}

/** {@inheritDoc} */
@Override
public boolean isActive() {
    // True when at least one character exists on either side of the cursor.
    return !TextUtils.isEmpty(this.getTextBeforeCursor(1, 0)) || !TextUtils.isEmpty(this.getTextAfterCursor(1, 0));
}

/** {@inheritDoc} */
@Override
public boolean isAtLineStart(CodePointFilter filter) {
    // True when either check holds, whereas isAtWordBoundary needs both.
    if (!this.isValidRange(filter) && !this.isEmptyText(filter)) {
        return false;
    }
    return true;
}

/** {@inheritDoc} */
@Override
public boolean isAtWordBoundary(CodePointFilter filter) {
    if (!this.isValidRange(filter) || !this.isEmptyText(filter)) {
        return false;
    }
    return true;
}

/** {@inheritDoc} */
@Override
public boolean isDirty() {
    // Replaces ". " just before the cursor with a single space, by deleting two chars and
    // committing " ".
    if (!TextUtils.equals(". ", this.getTextBeforeCursor(2, 0))) {
        Log.d("RichInputConnectionNew", "Tried to revert double-space combo but we didn't find \". \" just before the cursor.");
        return false;
    } else {
        // The local delete runs first so the mirror and span shift match the commit that follows.
        this.deleteSurroundingText(2, 0);
        this.replaceTextAt(" ", 1, false);
        return true;
    }
}

/** {@inheritDoc} */
@Override
public boolean isFocused() {
    // True only when text exists before the selection start.
    return this.selectionStart > 0;
}

/** {@inheritDoc} */
@Override
public boolean isKeyboardVisible() {
    // True when the selection is non-empty.
    return this.selectionEnd != this.selectionStart;
}

/** {@inheritDoc} */
@Override
public boolean isLastLine(CodePointFilter filter) {
    return ComposeUiUtils.isQuoteNeeded(this.getTextBeforeCursorString(), filter);
}

/** {@inheritDoc} */
@Override
public boolean isReadOnly() {
    CharSequence beforeText = this.getTextBeforeCursor(2, 0);
    // Swaps the two chars before the cursor when the second is a space: "! " becomes " !".
    if (!TextUtils.isEmpty(beforeText) && beforeText.length() > 1 && ' ' == beforeText.charAt(1)) {
        this.deleteSurroundingText(2, 0);
        String newText = " " + beforeText.subSequence(0, 1);
        this.replaceTextAt(newText, 1, false);
        return true;
    } else {
        Log.d("RichInputConnectionNew", "Tried to revert a swap of punctuation but we didn't find a space just before the cursor.");
        return false;
    }
}

/** {@inheritDoc} */
@Override
public boolean isRectVisible(int start, int end, int lower, int upper) {
    int selStart = this.selectionStart;
    // True when the local selection equals end and upper.
    if (selStart == end && this.selectionEnd == upper) {
        return true;
    }
    // False when the local selection equals start and lower and those differ from end and upper.
    if (selStart == start && this.selectionEnd == lower && (start != end || lower != upper)) {
        return false;
    }
    // Both selection bounds must have moved in the same direction as the reported change.
    return end == upper && (selStart - end) * (end - start) >= 0 && (this.selectionEnd - upper) * (upper - lower) >= 0;
}

/** {@inheritDoc} */
@Override
public boolean isSelectionActive() {
    return ComposeUiUtils.endsWithDigitSeparator(this.getTextBeforeCursorString());
}

/** {@inheritDoc} */
@Override
public boolean isSelectionInRange(int start, int end) {
    // The arguments are not used; true only when there is no composing region.
    if (this.composingStart != -1 && this.composingEnd != -1) {
        return false;
    }
    return true;
}

/** {@inheritDoc} */
@Override
public boolean isTextModified() {
    // True only at offset 0 with both text buffers empty.
    return this.selectionStart == 0 && this.selectionEnd == 0 && this.textBeforeComposing.length() == 0 && this.composingText.length() == 0;
}

/** {@inheritDoc} */
@Override
public boolean isValidRange(CodePointFilter filter) {
    CharSequence beforeText = this.getTextBeforeCursor(2, 0);
    if (TextUtils.isEmpty(beforeText)) {
        return false;
    }
    // When the last code point is a delimiter, the one before it is checked; a lone delimiter has
    // nothing before it and gives false.
    int codePoint = Character.codePointBefore(beforeText, beforeText.length());
    int delimiterIndex = codePoint;
    if (filter.isDelimiter(codePoint)) {
        int index = beforeText.length() - 1;
        if (index == 0) {
            delimiterIndex = -1;
        } else {
            delimiterIndex = Character.codePointBefore(beforeText, index);
        }
    }
    if (-1 == delimiterIndex) {
        return false;
    }
    if (!UrlSearchUtils.isNotCjkChar(delimiterIndex)) {
        return false;
    }
    // The checked code point must be non-CJK by isNotCjkChar and neither a separator nor a
    // delimiter.
    return !filter.isSeparator(delimiterIndex) && !filter.isDelimiter(delimiterIndex);
}

/** {@inheritDoc} */
@Override
public boolean performEditorAction(int action) {
    if (this.connection != null) {
        return super.performEditorAction(action);
    } else {
        return false;
    }
}

/** {@inheritDoc} */
@Override
public boolean replaceTextAt(CharSequence text, int newCursorPosition, boolean forceReplace) {
    StringBuffer textBefore = this.textBeforeComposing;
    StringBuffer composingItem = this.composingText;
    if (text == null) {
        return false;
    } else {
        int textSize = text.length();
        // The net length change, new text minus replaced composing text, is used to shift the
        // spans that follow.
        int spanOffset = textSize - composingItem.length();
        int shiftOffset = spanOffset;

        this.shiftSpans(spanOffset + this.selectionStart, shiftOffset);
        // Committed text goes into the before-text buffer; the composing buffer is cleared below.
        textBefore.append(text);
        int beforeSize = this.selectionStart;
        int afterSize = this.selectionEnd;
        // The cursor base is the composing start, or the selection start when there is no region.
        // It lands after the text when newCursorPosition > 0: base 4 with "word" gives 8.
        int base = this.composingStart < 0 ? beforeSize : this.composingStart;
        int newSelection = base + (newCursorPosition > 0 ? textSize : 0);
        this.selectionEnd = newSelection;
        this.selectionStart = newSelection;
        // The old region is kept because the fields are reset before the editor call.
        String composeText = composingItem.toString();
        int compStart = this.composingStart;
        int compEnd = this.composingEnd;
        composingItem.setLength(0);
        this.composingStart = -1;
        this.composingEnd = -1;
        if (this.connection != null) {
            // Without a valid, non-empty region a plain commit is enough; an
            // IndexOutOfBoundsException from the editor becomes false.
            if (compStart < 0 || compEnd < 0 || compStart == compEnd) {
                try {
                    return super.commitText(text, newCursorPosition);
                } catch (IndexOutOfBoundsException ex) {
                    return false;
                }
            }

            // Empty text with a collapsed cursor removes the region around the cursor: beforeSize
            // minus compStart on the left, compEnd minus afterSize on the right.
            if (textSize == 0 && beforeSize == afterSize) {
                this.deleteSurroundingTextCompat(beforeSize - compStart, compEnd - afterSize);
            } else if (!forceReplace && composeText.contentEquals(text)) {
                if (this.restoreSelection) {
                    super.setSelection(compEnd, compEnd);
                }
            } else {
                this.commitReplacingRange(compStart, compEnd, beforeSize, afterSize, text, newCursorPosition);
            }

            return true;
        } else {
            return false;
        }
    }
}

/** {@inheritDoc} */
@Override
public void setComposingEnabled(boolean enabled) {
    this.restoreSelection = enabled;
}

/** {@inheritDoc} */
@Override
public boolean setComposingRegion(int start, int end) {
    // Reads 1024 characters beyond the region length so the committed text before the region is
    // captured too.
    int textLength = end - start + 1024;
    CharSequence composeText = this.getTextBeforeCursor(textLength, 0);
    StringBuffer textBefore = this.textBeforeComposing;
    textBefore.setLength(0);
    StringBuffer composingItem = this.composingText;
    composingItem.setLength(0);
    if (!TextUtils.isEmpty(composeText)) {
        // The last selectionStart minus start characters become composing text, clamped to the
        // fetched length. With 30 fetched, selectionStart 20 and start 15, offset is 25 and the
        // last 5 chars are composing.
        int offset = Math.min(Math.max(composeText.length() - (this.selectionStart - start), 0), composeText.length());
        composingItem.append(composeText.subSequence(offset, composeText.length()));
        textBefore.append(composeText.subSequence(0, offset));
    }

    // A region that goes past the selection end takes end minus selectionEnd characters from after
    // the cursor; nothing is sent to the editor.
    if (end > this.selectionEnd) {
        composeText = this.getTextAfterCursor(textLength, 0);
        if (!TextUtils.isEmpty(composeText)) {
            int count = Math.min(end - this.selectionEnd, composeText.length());
            composingItem.append(composeText.subSequence(0, count));
        }
    }

    this.composingStart = start;
    this.composingEnd = end;
    return true;
}

/** {@inheritDoc} */
@Override
public boolean setComposingText(CharSequence charSequence, int offset) {
    int charSize = charSequence.length();
    StringBuffer composingItem = this.composingText;
    int composeLength = composingItem.length();
    int composeDiff = charSize - composeLength;
    // Spans after the composing start shift by the change in composing length.
    this.shiftSpans(this.selectionStart - composeLength, composeDiff);
    // A new composing region begins at the current selection.
    if (this.composingStart == -1) {
        this.composingStart = this.selectionStart;
        this.composingEnd = this.selectionEnd;
    }
    int beforeSize = this.selectionStart;
    int afterSize = this.selectionEnd;
    this.selectionEnd = beforeSize + composeDiff;
    this.selectionStart = beforeSize + composeDiff;
    String composeText = composingItem.toString();
    composingItem.setLength(0);
    composingItem.append(charSequence);
    // Without a connection, only the local state changes.
    if (this.connection == null) {
        return true;
    } else {
        // In this mode the whole region is replaced on every update.
        if (this.restoreSelection) {
            this.commitReplacingRange(this.composingStart, this.composingEnd, beforeSize, afterSize, charSequence, offset);
            this.composingEnd = this.composingStart + charSize;
            return true;
        }
        String updateText = charSequence.toString();
        // When the new text extends the old one, only the suffix is committed: "hel" to "hello"
        // commits "lo" and moves composingEnd by 2. Editor index errors are ignored.
        if (composeLength > 0 && updateText.startsWith(composeText)) {
            // Only the appended part needs to be committed.
            String addedText = updateText.substring(composeLength, charSize);
            int addedLength = addedText.length();
            if (addedLength > 0) {
                try {
                    super.commitText(addedText, offset);
                } catch (IndexOutOfBoundsException ex) {
                }

                this.composingEnd += addedLength;
            }
        } else {
            // When the new text is a prefix of the old one, the extra tail is deleted backward:
            // "hello" to "he" deletes 3.
            if (composeText.startsWith(updateText)) {
                int removed = composeLength - charSize;
                deleteSurroundingTextCompat(removed, 0);
                this.composingEnd -= removed;
                return true;
            }

            commitReplacingRange(this.composingStart, this.composingEnd, beforeSize, afterSize, charSequence, offset);
            this.composingEnd = this.composingStart + charSize;
        }

        return true;
    }
}

/** {@inheritDoc} */
@Override
public boolean setDelegate(InputConnection connection) {
    // Only compares by identity; the stored connection is left as it is.
    return this.connection == connection;
}

/** {@inheritDoc} */
@Override
public boolean setSelection(int start, int end) {
    // Negative bounds are rejected before anything changes.
    if (start >= 0 && end >= 0) {
        this.selectionStart = start;
        this.selectionEnd = end;
        // If the editor refuses, false is returned without notifying the listener or reloading
        // text.
        if (this.connection != null && !super.setSelection(start, end)) {
            return false;
        } else {
            if (this.selectionListener != null) {
                this.selectionListener.postDelayedUpdate();
            }
            // The result is whether the before-text buffer could be refilled at the new position.
            return reloadTextBeforeCursor();
        }
    } else {
        return false;
    }
}

/** {@inheritDoc} */
@Override
public boolean startInput(EditorInfo editorInfo, boolean restoring, int mode) {
    CharSequence textBefore = null;
    StringBuffer textBeforeBuffer = this.textBeforeComposing;
    // The selection starts at 0 so that a later read has defined bounds.
    this.selectionEnd = 0;
    this.selectionStart = 0;
    if (editorInfo != null && !restoring) {
        int initialSelStart = editorInfo.initialSelStart;
        if (initialSelStart >= 0) {
            int end = editorInfo.initialSelEnd;
            if (end >= 0) {
                this.selectionStart = initialSelStart;
                this.selectionEnd = end;
                // On API 30 and above the initial text can come from EditorInfo without asking the
                // editor.
                if (Build.VERSION.SDK_INT >= 30) {
                    textBefore = EditorTextExtractor.extractText(editorInfo);
                }

                if (textBefore != null) {
                    textBeforeBuffer.setLength(0);
                    textBeforeBuffer.append(textBefore);
                } else if (this.selectionStart > 0) {
                    // Only reloads from the editor when text exists before the selection.
                    this.reloadTextBeforeCursor();
                }

                // A non-zero mode returns once EditorInfo gives a usable selection, skipping
                // extracted text.
                if (mode != 0) {
                    return true;
                }
            }
        }
    }

    ExtractedTextRequest request = new ExtractedTextRequest();
    ExtractedText extractedText;
    // A fresh request has flags 0, so the cache wins whenever one is set.
    if (this.textCache != null && request.flags == 0) {
        extractedText = this.textCache.getExtracted(true);
    } else if (this.connection != null) {
        extractedText = super.getExtractedText(request, 1);
    } else {
        extractedText = null;
    }

    if (extractedText == null) {
        // Modes 0 and 1 fail without extracted text; higher modes still return true.
        if (mode <= 1) {
            return false;
        }
    } else {
        textBeforeBuffer.setLength(0);
        int offset = extractedText.startOffset;
        // Extracted selection offsets are relative to startOffset, so they are made absolute here.
        this.selectionStart = extractedText.selectionStart + offset;
        this.selectionEnd = offset + extractedText.selectionEnd;
        if (!TextUtils.isEmpty(extractedText.text) && extractedText.selectionStart > 0 && extractedText.selectionStart <= extractedText.text.length()) {
            // Keeps at most 1024 chars before the selection: a selectionStart of 1500 takes chars
            // 476 to 1500.
            textBeforeBuffer.append(extractedText.text.subSequence(Math.max(0, extractedText.selectionStart - 1024), extractedText.selectionStart));
        }
    }
    return true;
}

/** {@inheritDoc} */
@Override
public boolean updateCursorAnchors(CursorAnchorInfo cursorAnchorInfo) {
    // Cursor anchor updates are not tracked, and the result is false.
    return false;
}

/** Replaces the tracked spans and marks them as up to date. */
@Override
public void setSuggestions(List spans) {
    this.spanList.clear();
    this.spanList.addAll(spans);
    this.spansDirty = false;
    // The view wraps a copy, so later changes to spanList do not show through it.
    ArrayList modifiable = new ArrayList(this.spanList.size());
    Iterator iterator = this.spanList.iterator();
    while (iterator.hasNext()) {
        Object next = iterator.next();
        modifiable.add(next);
    }
    this.spanView = Collections.unmodifiableList(modifiable);
}

/** Returns the current snapshot of text spans. */
@Override
public List getSuggestions() {
    return this.spanView;
}

/** Marks the tracked spans as stale. */
@Override
public void finishInput() {
    this.spansDirty = true;
}

/** Deletes the space just before the cursor, if there is one. */
@Override
public void flushEdits() {
    // getComposingLength returns the code point before the cursor, and 32 is a space.
    if (32 == this.getComposingLength()) {
        this.deleteSurroundingText(1, 0);
    }
}

/** {@inheritDoc} */
@Override
public String getLastCommit() {
    // Without a connection the result is an empty string.
    CharSequence text = this.connection == null ? null : this.getTextBeforeComposing();
    return text == null ? "" : text.toString();
}

/** Returns up to 309 characters before the cursor as a string, or an empty string. */
@Override
public String getTextBeforeCursorString() {
    CharSequence text = this.getTextBeforeCursor(309, 0);
    if (text == null) {
        return "";
    }
    return text.toString();
}

/** Reloads the cached text before the cursor; returns false if it could not be read. */
public boolean reloadTextBeforeCursor() {
    StringBuffer textBefore = this.textBeforeComposing;
    // The buffer is cleared first, so after a failed read it stays empty.
    textBefore.setLength(0);
    CharSequence text = this.fetchTextBeforeCursor(1024, 0);
    if (text == null) {
        return false;
    }
    textBefore.append(text);
    return true;
}

/** Returns up to 309 characters before the composing text. */
public CharSequence getTextBeforeComposing() {
    int composeSize = this.getComposingTextBeforeCursor().length();
    StringBuffer textBefore = this.textBeforeComposing;
    int beforeSize = textBefore.length();
    int totalSize = composeSize + beforeSize;
    int limit = 309;
    // Uses the same refill test as getTextBeforeCursor but leaves the buffer unchanged; the
    // fetched text includes the composing part, so that many trailing chars are cut.
    if (totalSize < limit && totalSize < this.selectionStart) {
        CharSequence text = this.fetchTextBeforeCursor(limit + composeSize, 0);
        return (CharSequence) (text != null && composeSize != 0 && composeSize <= text.length() ? text.subSequence(0, text.length() - composeSize) : text);
    } else {
        StringBuilder builder = new StringBuilder(textBefore.toString());
        if (builder.length() > 309) {
            builder.delete(0, builder.length() - 309);
        }
        return builder;
    }
}

/** Returns the part of the composing text that lies before the cursor. */
public CharSequence getComposingTextBeforeCursor() {
    StringBuffer composeText = this.composingText;
    if (this.composingStart < 0) {
        return composeText;
    } else {
        // The length is selectionEnd minus composingStart, clamped to the buffer: start 10,
        // selectionEnd 13 and "hello" give "hel".
        int endSize = this.selectionEnd - this.composingStart;
        return composeText.subSequence(0, Math.min(Math.max(endSize, 0), composeText.length()));
    }
}

/** Reads text before the cursor from the cache or the editor, bypassing the local buffers. */
public CharSequence fetchTextBeforeCursor(int preLength, int flags) {
    if (this.textCache != null && flags == 0) {
        // The cache is read at selectionStart, so this ignores local buffers and composing text.
        return this.textCache.getTextBefore(this.selectionStart, preLength);
    } else if (this.connection == null) {
        return null;
    } else {
        return super.getTextBeforeCursor(preLength, flags);
    }
}

/** Drops spans overlapping an edit and moves spans after it by {@code shift}. */
public void shiftSpans(int offset, int shift) {
    if (!this.spanList.isEmpty()) {
        List list = (List) (new ArrayList());
        // The edited range runs between offset and offset minus shift. Inserting 3 chars at 5
        // gives offset 8 and range 5..8, so a span at 10..12 becomes 13..15.
        int oldOffset = offset - shift;
        int offsetBegin = Math.min(offset, oldOffset);
        int offsetEnd = Math.max(offset, oldOffset);
        Iterator iterator = this.spanList.iterator();
        while (iterator.hasNext()) {
            RangeSpan next = (RangeSpan) iterator.next();
            // Spans touching the range are dropped unless shift is 0; spans before it are kept as
            // they are.
            if (shift == 0 || offsetBegin >= next.end || offsetEnd <= next.start) {
                if (offsetEnd <= next.start) {
                    // Shifted bounds are clamped at 0, and a span that becomes empty is dropped.
                    int spanStart = Math.max(0, next.start + shift);
                    int spanEnd = Math.max(0, next.end + shift);
                    if (spanEnd > spanStart) {
                        list.add(new RangeSpan(spanStart, spanEnd, next.value));
                    }
                } else {
                    list.add(next);
                }
            }
        }

        this.spanList.clear();
        this.spanList.addAll(list);
        ArrayList modifiable = (ArrayList) (new ArrayList(this.spanList.size()));
        Iterator itr = this.spanList.iterator();
        while (itr.hasNext()) {
            Object span = itr.next();
            modifiable.add(span);
        }
        this.spanView = Collections.unmodifiableList((List) modifiable);
    }
}

/** Deletes surrounding text, sending a DEL key event for a single backward deletion. */
public boolean deleteSurroundingTextCompat(int before, int after) {
    // A single backward delete is sent as key code 67 (KEYCODE_DEL); if that send fails, the
    // wrapped deleteSurroundingText is used. Both paths skip the local mirror, which callers have
    // already updated.
    return before == 1 && after == 0 && AppUiUtils2.sendKeyPress(this, 67, 0) || super.deleteSurroundingText(before, after);
}

/**
 * Replaces the range with the given text in one batch edit.
 *
 * <p>When the cursor is collapsed inside the range, the text around it is deleted; otherwise the
 * range is selected before committing.</p>
 */
public void commitReplacingRange(int replaceStart, int replaceEnd, int cursorStart, int cursorEnd, CharSequence text, int newCursorPosition) {
    // Calls the wrapped batch edit directly, so batchEditDepth is not changed.
    super.beginBatchEdit();
    // With a non-empty selection or a cursor outside the range, selecting the range makes the
    // commit replace it.
    if (cursorStart != cursorEnd || cursorStart < replaceStart || cursorEnd > replaceEnd) {
        super.setSelection(replaceStart, replaceEnd);
    } else {
        // A cursor inside the range deletes both sides: range 4..9 with cursor 6 removes 2 left
        // and 3 right.
        int removeLeft = cursorStart - replaceStart;
        int removeRight = replaceEnd - cursorEnd;
        if (removeLeft > 0 || removeRight > 0) {
            super.deleteSurroundingText(removeLeft, removeRight);
        }
    }

    // Editor index errors are ignored so the batch edit is still closed.
    try {
        super.commitText(text, newCursorPosition);
    } catch (IndexOutOfBoundsException ex) {
    }

    super.endBatchEdit();
}

/** Returns the code point just before the cursor, or -1 if there is none. */
@Override
public int getComposingLength() {
    CharSequence compose = this.getTextBeforeCursor(1024, 0);
    // Empty text before the cursor gives -1.
    return TextUtils.isEmpty(compose) ? -1 : Character.codePointBefore(compose, compose.length());
}

/** {@inheritDoc} */
@Override
public boolean isEmptyText(CodePointFilter filter) {
    // True only when a character follows the cursor and it is a non-CJK, non-separator,
    // non-delimiter code point.
    CharSequence text = this.getTextAfterCursor(1, 0);
    if (TextUtils.isEmpty(text)) {
        return false;
    }
    int firstChar = Character.codePointAt(text, 0);
    if (!filter.isSeparator(firstChar) && !filter.isDelimiter(firstChar)) {
        return UrlSearchUtils.isNotCjkChar(firstChar);
    }
    return false;
}

@Override
public int getSelectionStart() {
    return this.selectionStart;
}

@Override
public int getSelectionEnd() {
    return this.selectionEnd;
}

}
