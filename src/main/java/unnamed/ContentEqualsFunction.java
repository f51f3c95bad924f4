/*
 * Singleton function reference to TextContentState.contentEquals(CharSequence), usable wherever a
 * two-argument function is expected. invoke casts its receiver and argument, compares the state's
 * text with the argument's characters, and returns a boxed Boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContentEqualsFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function2 {
    public static final ContentEqualsFunction INSTANCE = new ContentEqualsFunction(2, TextContentState.class, "contentEquals", "contentEquals(Ljava/lang/CharSequence;)Z", 0);

    @Override
    public final Object invoke(Object receiver, Object argument) {
        TextContentState state = (TextContentState) receiver;
        CharSequence other = (CharSequence) argument;
        return Boolean.valueOf(kotlin.text.StringsKt.contentEquals(state.text, other));
    }

    public ContentEqualsFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
