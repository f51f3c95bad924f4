/*
 * Function reference to NavigationState's constructor that takes a NavigationScreen. invoke builds
 * a new state and stores the given screen in it. INSTANCE is the shared one-argument reference.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NavigationScreenMapper extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {

    public static final NavigationScreenMapper INSTANCE =
            new NavigationScreenMapper(1, NavigationState.class, "<init>",
                    "<init>(Lcom/yandex/iot/navigation/state/NavigationScreen;)V", 0);

    public NavigationScreenMapper(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object obj) {
        // Any other type throws ClassCastException. A null argument passes the cast and yields a
        // state with a null screen.
        NavigationScreen screen = (NavigationScreen) obj;
        NavigationState state = new NavigationState();
        state.screen = screen;
        Logger6.created();
        return state;
    }
}
