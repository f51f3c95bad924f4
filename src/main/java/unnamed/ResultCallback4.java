/*
 * Declares one coroutine-style method that takes a list and a continuation and returns a result
 * object.
 */
package unnamed;

import java.util.ArrayList;

public interface ResultCallback4 {
    Object processFlowRequest(ArrayList arrayList, kotlin.coroutines.Continuation continuation);
}
