package unnamed;

/**
 * Signals that a parse error has occurred.
 */
public final class ParseError extends ParserException {
    /**
     * Shared instance whose message is always "Parse error".
     */
    public static final ParseError PARSE_ERROR = new ParseError("Parse error");

    public ParseError(String str) {
        super(str);
    }
}
