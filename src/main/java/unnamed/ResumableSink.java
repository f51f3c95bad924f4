/*
 * A Continuation that also reports whether it is active or cancelled, can be cancelled with a
 * cause, and can be resumed either in two token-based steps or directly, with an onCancellation
 * handler.
 */
package unnamed;

public interface ResumableSink extends kotlin.coroutines.Continuation {

    boolean cancelWith(Throwable cause);

    boolean isActive();

    boolean isCancelled();

    kotlinx.coroutines.internal.Symbol tryResume(Object value, FlagTransformFunction onCancellation);

    void completeResume(Object token);

    void completeResumeWith(Object result, FlagTransformFunction onCancellation);
}
