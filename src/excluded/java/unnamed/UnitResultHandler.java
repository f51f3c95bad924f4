/*
 * A bridge callback that answers every call with a UnitResult holding Unit.INSTANCE, whatever
 * input it received. It maps every error to UnitActionError.UNKNOWN_ERROR.
 */
package unnamed;

import kotlin.Unit;

public final class UnitResultHandler extends BaseCallback {
    public UnitAction owner;

    @Override
    public final void handle(Object unit, Reply reply) {
        Unit result = (Unit)unit;
        this.owner.getClass();
        reply.send(new UnitResult(Unit.INSTANCE));
    }

    @Override
    public final Object mapError(Throwable t) {
        return UnitActionError.UNKNOWN_ERROR;
    }

    public UnitResultHandler(BridgeMethod method, BridgeType inputType, BridgeType outputType) {
        super(method, inputType, outputType);
    }
}
