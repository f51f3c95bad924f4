package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending call that a continuation resumes: emit(argument, continuation). */
public interface AutofillPopupProvider {
    Object emit(Object argument, Continuation continuation);
}
