package unnamed;

import ru.yandex.searchplugin.navigation.suggest.SuggestLoader;

public final class SuggestContinuation extends ContinuationBase {
    public Object result;
    public int label;

    public SuggestContinuation(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells load it is being resumed through this continuation rather than called
        // fresh.
        this.label = label | Integer.MIN_VALUE;
        return SuggestLoader.load(null, this);
    }
}
