package unnamed;

/**
 * The object a ForwardingCallback passes every call to.
 */
public interface CallbackTarget extends CallbackSink {
}
