/*
 * Extends the base input handler with a kind switch. Kind 1 normalizes the text into the current
 * token on each change and on commit, then places the cursor; other kinds defer to the base class
 * for changes and commits.
 */
package unnamed;

import java.util.List;
import java.util.regex.PatternSyntaxException;

import kotlin.jvm.functions.Function1;

public final class RegexInputHandler extends InputHandlerBase {

    public final byte kind;
    public Function1 errorHandler;

    public RegexInputHandler(TextToken characterToken, byte kind) {
        super(characterToken);
        this.kind = kind;
    }

    @Override
    public void onTextChanged(String s, Integer num) {
        switch (kind) {
            case 1:
                // Unchanged text is ignored. The offset is num minus the diff length, floored at
                // zero: num 5 with a 2-character diff gives 3, and num 1 with a 3-character diff
                // gives 0.
                if (!s.equals(getText())) {
                    TextDiff textDiff = DiffUtils.diff(getText(), s);
                    int length = num.intValue() - textDiff.length;
                    if (length < 0) {
                        length = 0;
                    }
                    TextDiff textDiff2 = new TextDiff(length,
                    textDiff.length, textDiff.inserted);
                    // The snapshots taken before and after findOffset are diffed below to find how
                    // far the change reaches.
                    String text = snapshot();
                    int findOffset = findOffset(textDiff2, s);
                    String newText = snapshot();

                    String normalized = Normalizer.normalize(newText);
                    // A normalized value equal to the token's value means no replacement, so
                    // control falls through to the plain cursor update.
                    if (normalized.equals(token.value)) {
                        normalized = null;
                    }
                    if (normalized != null) {
                        replaceToken(new TextToken(normalized, Normalizer.defaultForm,
                        token.mode), false);
                        insertText(0, null, newText);

                        TextDiff textDiff3 = DiffUtils.diff(text, newText);
                        // Counts TokenItems until i of them have been passed and puts the cursor
                        // at that item index. Example: i = 2 over token, other, token, token stops
                        // at index 3. With no items, or with i = 0, the cursor maps from index 0.
                        int i = textDiff3.offset + textDiff3.length;
                        int i2 = 0;
                        int i3 = 0;
                        while (true) {
                            List items = this.items;
                            if (i2 >= items.size() || i3 >= i) {
                                this.cursor = mapOffset(i2);
                                return;
                            }
                            if (items.get(i2) instanceof TokenItem) {
                                i3++;
                            }
                            i2++;
                        }
                    }

                    // When the offset reaches the end, the cursor goes to the total length;
                    // otherwise the mapped offset is capped at the text length.
                    int totalLength = getLength();
                    if (length < totalLength) {
                        this.cursor = Math.min(mapOffset(findOffset), getText().length());
                    } else {
                        this.cursor = totalLength;
                    }
                }
                return;
            default:
                super.onTextChanged(s, num);
                break;
        }
    }

    @Override
    public final void onPatternError(PatternSyntaxException e) {
        // Every kind forwards to errorHandler, which must be assigned before a pattern error
        // arrives.
        switch (this.kind) {
            case 0:
                ((RegexErrorHandler) errorHandler).invoke(e);
                return;
            default:
                ((RegexErrorHandler) errorHandler).invoke(e);
                return;
        }
    }

    @Override
    public void onTextCommitted(String str) {
        switch (kind) {
            case 1:
                // A commit replaces the token only when normalization changes it, and always
                // continues to the base commit.
                String normalized = Normalizer.normalize(str);
                if (normalized.equals(token.value)) {
                    normalized = null;
                }

                if (normalized != null) {
                    replaceToken(new TextToken(normalized, Normalizer.defaultForm,
                    token.mode), false);
                }
                super.onTextCommitted(str);
                break;
            default:
                super.onTextCommitted(str);
                break;
        }
    }
}
