/*
 * Implements both parse entry points the same way. The parser's name, listener, cache and executor
 * are copied into a new task along with the input stream, plus the metadata for the header
 * variant. The task is then run through Tracing.trace under the parser's name, and its result is
 * returned.
 */
package unnamed;

import java.io.InputStream;
import java.util.Map;

public final class NetworkResponseParser implements ResponseParser {
    public String name;
    public ParseListener listener;
    public ParseCache cache;
    public ParseExecutor executor;
    public ParserOptions options;

    @Override
    public final Object parse(ParseRequest request, InputStream stream) {
        // Fields are read once into locals, so each task captures the values current at call time.
        String name = this.name;
        ParseListener listener = this.listener;
        ParseCache cache = this.cache;
        ParseExecutor executor = this.executor;
        ParseTask task = new ParseTask();
        task.listener = listener;
        task.cache = cache;
        task.executor = executor;
        task.name = name;
        task.stream = stream;
        Logger6.log();
        // The traced result is cast to ParseResult; any other type throws ClassCastException.
        return (ParseResult) Tracing.trace(name, task);
    }

    @Override
    public final Object parseWithHeaders(Map headers, InputStream stream, ParseMetadata metadata) {
        String name = this.name;
        ParseListener listener = this.listener;
        ParseCache cache = this.cache;
        ParseExecutor executor = this.executor;
        HeaderParseTask task = new HeaderParseTask();
        task.listener = listener;
        task.cache = cache;
        task.executor = executor;
        task.name = name;
        task.metadata = metadata;
        task.stream = stream;
        Logger6.log();
        return (ParseResult) Tracing.trace(name, task);
    }
}
