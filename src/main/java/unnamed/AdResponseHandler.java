package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending call that a continuation resumes: detectDeviceVendor(argument, continuation). */
public interface AdResponseHandler {
    Object detectDeviceVendor(String argument, Continuation continuation);
}
