package unnamed;

/**
 * A rollout given by its raw number: the FeatureState2 of that ordinal, and it applies where
 * that state applies.
 */
public final class RawValue implements Rollout {
    public final byte value;

    public RawValue(byte value) {
        this.value = value;
    }

    @Override
    public boolean appliesHere() {
        return FeatureState2.values()[this.value].appliesHere();
    }
}
