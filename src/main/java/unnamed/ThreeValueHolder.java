package unnamed;

/**
 * Mutable holder of three ValueSlot references, each null until assigned.
 */
public final class ThreeValueHolder {
    public ValueSlot first;
    public ValueSlot second;
    public ValueSlot third;
}
