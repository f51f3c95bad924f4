/*
 * Effect declaration that is also usable as an EffectHandle. It passes its identifier, block,
 * dispatcher and output signal unchanged to EffectDeclaration.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DeclarativeEffect extends EffectDeclaration implements EffectHandle {

    public DeclarativeEffect(
            final String identifier,
            final Function2 block,
            final EventDispatcher7 dispatcher,
            final EffectSignal outputSignal
    ) {
        super(identifier, block, dispatcher, outputSignal);
    }
}
