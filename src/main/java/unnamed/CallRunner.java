package unnamed;

/**
 * The owner of the suspend call that SuspendableCall continues: call is re-entered with the
 * continuation, which carries the label and the resumed result.
 */
public interface CallRunner {
    Object call(Object request, Object client, kotlin.coroutines.Continuation continuation);
}
