/*
 * Single shared option built with byte 2 whose getName returns "getOptIntegerFromArray".
 */
package unnamed;

public final class GetOptIntegerFromArrayFunction extends BaseOption {
    public static final GetOptIntegerFromArrayFunction INSTANCE = new GetOptIntegerFromArrayFunction((byte) 2);
    public static final String functionName;

    static {
        functionName = "getOptIntegerFromArray";
    }

    public GetOptIntegerFromArrayFunction(byte b) {
        super(b);
    }

    @Override
    public final String getName() {
        return functionName;
    }
}
