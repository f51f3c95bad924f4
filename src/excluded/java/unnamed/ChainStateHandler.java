/*
 * A state handler that only passes control on by calling the chain's proceed.
 */
package unnamed;

public final class ChainStateHandler implements StateHandler {
    @Override
    public final void handle(Chain chain) {
        chain.proceed();
    }
}
