/*
 * Extends the platform InputConnection with extra operations for editing, text queries, selection,
 * suggestions and input lifecycle that an implementation must provide. Several queries take a
 * CodePointFilter to decide which characters count when looking around the cursor. Only signatures
 * are declared here, so results, side effects and any needed call order are set by each
 * implementation.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputConnection;

import java.util.List;

/**
 * An implementer must also supply every InputConnection method, not just the ones below.
 */
public interface ExtendedInputConnection extends InputConnection {

    boolean appendText(CharSequence text);

    boolean replaceTextAt(CharSequence text, int pos, boolean commit);

    boolean deleteRange(int before, int after, boolean beforeCursor);

    boolean isActive();

    boolean isReadOnly();

    boolean hasPendingEdits();

    void flushEdits();

    boolean hasRange(int start, int end);

    boolean isEmptyText(CodePointFilter filter);

    WordContext getSpanBefore(CodePointFilter filter);

    WordContext getSpanAt(CodePointFilter filter);

    WordContext getSpanAfter(CodePointFilter filter);

    String getLastCommit();

    int getSelectionStart();

    int getCursorPosition();

    int getComposingLength();

    int findOffset(int from, CodePointFilter filter, boolean flag, int count);

    boolean isAtWordBoundary(CodePointFilter code);

    boolean isAtLineStart(CodePointFilter code);

    boolean isLastLine(CodePointFilter code);

    boolean isRectVisible(int left, int top, int right, int bottom);

    boolean isValidRange(CodePointFilter code);

    void setSuggestions(List suggestions);

    List getSuggestions();

    boolean isSelectionActive();

    boolean isSelectionInRange(int start, int end);

    String getSelectedText2();

    ContextResult createSelectionHandle(
            CodePointFilter code,
            boolean includeStart,
            boolean includeEnd,
            boolean byLimit
    );

    boolean isKeyboardVisible();

    boolean isFocused();

    ExtractedText getExtractedSnapshot();

    void setComposingEnabled(boolean enabled);

    boolean isDirty();

    void finishInput();

    boolean isTextModified();

    boolean setDelegate(InputConnection connection);

    boolean startInput(EditorInfo editorInfo, boolean isFinishing, int size);

    boolean updateCursorAnchors(CursorAnchorInfo info);
}
