/*
 * Continuation for SuggestLoader.load. On resume it stores the result, sets the sign bit of label
 * and re-enters load with itself.
 */
package unnamed;

import ru.yandex.searchplugin.navigation.suggest.SuggestLoader;

public final class SuggestContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    public SuggestContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = label | Integer.MIN_VALUE;
        return SuggestLoader.load(null, this);
    }
}
