/*
 * A MarkerBlock that consumes a run of lines one call at a time. Each line first has to match the
 * block's constraints, and a line that doesn't ends the block with DONE. A line for which the
 * delimiter check passes is emitted as a CLOSING_LINE range and stored as the end. Any other line
 * becomes a CONTENT_LINE range that starts after the indent. searchIndex carries the progress from
 * one call to the next.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;

import kotlin.ranges.IntRange;
import kotlin.text.Regex;

public final class RegexTokenizer extends MarkerBlock {
    public Regex delimiter;
    public KeyboardPool output;
    /**
     * Offset of the next line to handle; calls at offsets below it return CONTINUE without output.
     */
    public int searchIndex;

    public RegexTokenizer(Resource2 resource2, TypedHolder6 typedHolder6) {
        super(resource2, typedHolder6);
    }

    @Override // unnamed.MarkerBlock
    public final int nextOffset(Response2 response2) {
        // Progress always moves one whole line at a time.
        return response2.nextLineOffset();
    }

    @Override // unnamed.MarkerBlock
    public final boolean canSkip() {
        return false;
    }

    @Override // unnamed.MarkerBlock
    public final BlockResult process(Response2 response2) {
        KeyboardPool output = this.output;
        String str = response2.currentLine;
        int offset = response2.offset;
        int searchIndex = this.searchIndex;
        BlockResult continueResult = BlockResult.CONTINUE;
        // Positions inside a line that was already handled fall through here, so each line
        // produces output at most once.
        if (offset >= searchIndex) {
            int localPos = response2.localPos;
            if (localPos == -1) {
                // always false at this point
                if (localPos != -1) {
                    throw new ParseStateException("");
                }
                Resource2 resource2 = this.constraints;
                // The constraints are recomputed for the current line and compared with the
                // block's own; if they do not start with the block's constraints, DONE ends the
                // block without consuming the line.
                Resource2 lineConstraints = ButtonGroup.forPosition(resource2, response2);
                boolean continues = ButtonGroup.startsWith(lineConstraints, resource2);
                BlockResult doneResult = BlockResult.DONE;
                if (!continues) {
                    return doneResult;
                }
                int nextLine = response2.nextLineOffset();
                // searchIndex moves past this line before the delimiter check, so the following
                // offsets on this line are skipped.
                this.searchIndex = nextLine;
                CharSequence content = ButtonGroup.contentOf(lineConstraints, str);
                // Runs when this.delimiter.e returns true for the line content left after the
                // constraints.
                if (this.delimiter.e(content)) {
                    // The closing range runs from offset+1 to the next line's offset; DONE goes
                    // into pendingResult, so this call still reports CONTINUE and the closing line
                    // stays inside the block.
                    output.addNodes((Collection) Collections.singletonList(new RangeNode(new IntRange(offset + 1, response2.nextLineOffset()), TokenTypes.CLOSING_LINE)));
                    this.endOffset = nextLine;
                    this.pendingResult = doneResult;
                    return continueResult;
                }
                int min;
                // The start is clamped to the line end. Example: offset 10, indent 4, nextLine 30
                // give start 15; with nextLine 12 the start becomes 12.
                IntRange range = new IntRange(min = Math.min(ButtonGroup.indentOf(resource2, str) + (offset + 1), nextLine), nextLine, 1);
                // A line whose clamped start reaches its end adds no node.
                if (min < range.b) {
                    output.addNodes((Collection) Collections.singletonList(new RangeNode(range, TokenTypes.CONTENT_LINE)));
                }
            }
        }
        return continueResult;
    }

    @Override // unnamed.MarkerBlock
    public final TypedText getDefaultResult() {
        return TypedTexts.DEFAULT;
    }

    @Override // unnamed.MarkerBlock
    public final boolean accepts(Response2 response2) {
        return true;
    }
}
