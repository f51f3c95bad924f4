package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The kind of DependencyFactory that ChannelKeys uses: kind 8 is the default of the div view
 * context, which has none and always throws.
 */
public final class MissingDivViewContextFactory implements Function0 {
    public final byte kind;

    public MissingDivViewContextFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("DivViewContext not provided");
    }
}
