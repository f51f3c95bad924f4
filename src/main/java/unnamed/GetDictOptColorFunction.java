/*
 * Singleton DictFunction named "getDictOptColor", whose INSTANCE passes kind byte 7 to the
 * superclass constructor.
 */
package unnamed;

public final class GetDictOptColorFunction extends DictFunction {
    public static final String NAME = "getDictOptColor";
    public static final GetDictOptColorFunction INSTANCE = new GetDictOptColorFunction((byte) 7);

    @Override
    public final String getFunctionName() {
        return NAME;
    }

    public GetDictOptColorFunction(final byte kind) {
        super(kind);
    }
}
