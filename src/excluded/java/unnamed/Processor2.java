package unnamed;

import java.util.ArrayList;

public interface Processor2 {
    /**
     * Takes the list with a continuation; the Object return carries the result.
     */
    Object process(ArrayList arrayList, kotlin.coroutines.Continuation continuation2);
}
