package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/**
 * The replacement of one regex match. Kind 20, the only kind a caller names (EncodeRegexFunction),
 * puts a backslash before the matched text, so "a.b" becomes "a\.b".
 */
public final class MatchTransform implements Function1<MatchResult, CharSequence> {
    public final byte kind;

    public MatchTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(MatchResult match) {
        return "\\" + match.getValue();
    }
}
