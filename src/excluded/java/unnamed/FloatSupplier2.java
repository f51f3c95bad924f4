/*
 * Supplies a float taken from the untyped source object: kind 0 reads a stored value through a
 * holder and store, and any other kind reads an animation's current value.
 */
package unnamed;

public final class FloatSupplier2 implements FloatProvider {
    public final byte kind;
    public Object source;

    public FloatSupplier2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final float invoke() {
        byte b = kind;
        Object obj = source;
        switch (b) {
            case 0 -> {
                FactoryHolder holder = ((FactoryOwner) obj).factoryHolder;
                // A null holder or store leaves the result at 0.0f.
                if (holder != null) {
                    FactoryStore store = holder.store;
                    return store != null ? store.value.getFloat() : 0.0f;
                }
            }
            default -> {
                return ((Number) ((AnimatedFloatHolder) obj).animation.getCurrentValue()).floatValue();
            }
        }
        return 0.0f;
    }
}
