package unnamed;

/**
 * A shared default marked by its kind (SharedDefaults2 keeps the one of kind 4).
 */
public final class KindedLambda {
    public final byte kind;

    public KindedLambda(byte kind) {
        this.kind = kind;
    }
}
