/*
 * Handles each incoming value, cast to String, by launching a coroutine in its TaskScope on the IO
 * dispatcher that works with the text and the reply. Failures are described as "Parse error".
 */
package unnamed;

public final class ParseTask extends BaseCallback {
    public IoParser parser;
    public TaskScope scope;

    public ParseTask(TypeArg typeArg, PlaybackStatusProvider provider, PlaybackStatusProvider fallbackProvider) {
          super(typeArg, provider, fallbackProvider);}

    @Override
    public final Object errorMessage(Throwable error) {
        return "Parse error";
    }

    @Override
    public final void process(Object value, Reply reply) {
        String text = (String) value;
        TaskScope scope = this.scope;
        Dispatchers dispatchers = Dispatchers.DEFAULT;
        // The launch returns at once; the reply is passed into the launched continuation.
        kotlinx.coroutines.BuildersKt.launch$default(scope, IoDispatcher.IO, null, new TaskContinuation3(this, text, reply, null, (byte)12), 2, null);

    }
}
