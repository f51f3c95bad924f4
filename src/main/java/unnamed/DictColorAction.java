/*
 * Shared singleton option, built with code 14, whose name is getDictColor.
 */
package unnamed;

public final class DictColorAction extends BaseOption {

    public DictColorAction(byte z) {
        super(z);
    }

    public static final DictColorAction INSTANCE = new DictColorAction((byte) 14);
    public static final String methodName = "getDictColor";

    @Override
    public final String getName() {
        return methodName;
    }
}
