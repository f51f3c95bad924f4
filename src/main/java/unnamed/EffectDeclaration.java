package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * An effect declared under an identifier: the block that it runs, where it reports and the
 * signal that it emits on.
 */
public abstract class EffectDeclaration {
    public final String identifier;
    public final Function2 block;
    public final EventDispatcher7 dispatcher;
    public final EffectSignal outputSignal;

    public EffectDeclaration(String identifier, Function2 block, EventDispatcher7 dispatcher, EffectSignal outputSignal) {
        this.identifier = identifier;
        this.block = block;
        this.dispatcher = dispatcher;
        this.outputSignal = outputSignal;
    }
}
